// Stand-in for a Dagger module holding a ContextModule.
package app.ads;

public class ContextSignalModule {
    public ContextModule contextModule;
}
