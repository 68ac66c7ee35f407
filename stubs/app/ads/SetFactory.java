// Stand-in for Dagger's SetFactory (a provider of a set).
package app.ads;

import java.util.Set;

public abstract class SetFactory {
    public abstract Set get();
}
