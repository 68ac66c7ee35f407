// Stand-in for UMP's consent form callback registry.
package app.auth.request;

public interface FormCallbackRegistry {
}
