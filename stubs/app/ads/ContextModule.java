// Stand-in for a Dagger module providing a Context.
package app.ads;

import android.content.Context;

public interface ContextModule {
    Context provide();
}
