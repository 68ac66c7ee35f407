// Stand-in for androidx.appcompat.widget.AppCompatImageView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The framework ImageView under the appcompat name. */
public class AppCompatImageView extends ImageView {
    /**
     * Ignores srcCompat and tint, unlike AppCompat's.
     */
    public AppCompatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
