// Stand-in for the request context KeyHandler.deliver receives.
package crypto;

public class RequestContext {
}
