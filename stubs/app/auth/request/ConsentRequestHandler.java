// Stand-in for UMP's consent request handler.
package app.auth.request;

public interface ConsentRequestHandler {
}
