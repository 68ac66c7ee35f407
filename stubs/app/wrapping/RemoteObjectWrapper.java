// Stand-in for Play services' ObjectWrapper.
package app.wrapping;

public class RemoteObjectWrapper<T> {
    public final T object;

    public RemoteObjectWrapper(T object) {
        this.object = object;
    }
}
