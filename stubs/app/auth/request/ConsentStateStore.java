// Stand-in for UMP's consent state store.
package app.auth.request;

public interface ConsentStateStore {
}
