// Stand-in for a Dagger provider of a Context.
package app.ads;

import android.content.Context;

public interface ContextProvider {
    Context provide();
}
