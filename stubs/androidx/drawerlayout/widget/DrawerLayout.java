// Stand-in for androidx.drawerlayout.widget.DrawerLayout.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose child with layout_gravity="start" is the drawer: hidden while closed, shown
 * over the content while open. Locked closed, it is closed and only the app may open it.
 */
public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    private int lockMode = LOCK_MODE_UNLOCKED;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        closeDrawer(Gravity.START);
    }

    /** The child whose layout_gravity is the given edge, or null. */
    View drawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void openDrawer(int gravity) {
        // Shows the drawer at once, without the real widget's slide animation.
        drawer(gravity).setVisibility(View.VISIBLE);
    }

    public void closeDrawer(int gravity) {
        drawer(gravity).setVisibility(View.GONE);
    }

    public void setDrawerLockMode(int mode) {
        lockMode = mode;
        if (mode == LOCK_MODE_LOCKED_CLOSED) {
            closeDrawer(Gravity.START);
        }
    }

    /**
     * The edge is ignored: one lock mode serves every edge, where the real DrawerLayout keeps one
     * per edge.
     */
    public int getDrawerLockMode(int gravity) {
        return lockMode;
    }
}
