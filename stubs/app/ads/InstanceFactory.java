// Stand-in for Dagger's Factory (what ProviderFactory implements).
package app.ads;

public interface InstanceFactory {
    Object get();
}
