// Stand-in for UMP's consent form source.
package app.auth.request;

public interface ConsentFormSource {
}
