// Stand-in for Dagger's Factory/Provider as SetAccountInfoRequest uses it.
package app.auth.request;

public interface InstanceFactory {
    Object create();
}
