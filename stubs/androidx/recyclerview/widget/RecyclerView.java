// Stand-in for androidx.recyclerview.widget.RecyclerView (minified: Adapter.a the data observable with b() notifyChanged, ViewHolder.e() its position).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/** A scrolling list that holds one view per item of its adapter, rebuilt when the data change. */
public class RecyclerView extends ScrollView {
    public static final int VERTICAL = 1;
    final LinearLayout list;
    Adapter adapter;
    LayoutManager layoutManager;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** A size hint for the real widget; this list needs none. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.a.view = this;
        fill();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    void fill() {
        list.removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Every item gets a fresh holder with view type 0; unlike the real widget, nothing is
            // recycled and getItemViewType is never asked.
            ViewHolder holder = adapter.onCreateViewHolder(list, 0);
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            list.addView(holder.itemView);
        }
    }

    /** Makes and binds the item views. */
    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable a = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    /** The adapter's change notifier (the code never names this type). b() is notifyChanged. */
    public static class AdapterDataObservable {
        RecyclerView view;

        /**
         * Rebuilds every item view at once, where the real notify waits for the next layout.
         */
        public void b() {
            if (view != null) {
                view.fill();
            }
        }
    }

    /** One item's view and its position in the list. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public int e() {
            return position;
        }
    }

    /** Places the item views. */
    public abstract static class LayoutManager {
    }
}
