// Stand-in for Firebase's remote request (its payload).
package remote;

public class RemoteRequest {
    public Object payload;
}
