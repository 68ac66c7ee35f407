// Stand-in for androidx.appcompat.widget.Toolbar (minified: n(int) inflateMenu, nested f_2 OnMenuItemClickListener).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;

/** The framework Toolbar under the appcompat name. */
public class Toolbar extends android.widget.Toolbar {

    /** Told when an item of the toolbar's menu is clicked. */
    public interface f_2 {
        boolean onMenuItemClick(MenuItem item);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void n(int menuRes) {
        inflateMenu(menuRes);
    }

    public void setOnMenuItemClickListener(f_2 listener) {
        super.setOnMenuItemClickListener(listener::onMenuItemClick);
    }
}
