// Stand-in for UMP's application context holder.
package app.auth.request;

public interface AppContextHolder {
}
