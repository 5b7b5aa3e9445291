// Stand-in for the support library's RecyclerView: a ScrollView holding a vertical LinearLayout with one bound row per adapter item.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Creates and binds a view for every item at once and rebuilds all of them on each change, with no
 * recycling; the layout manager has no effect on layout.
 */
public class RecyclerView extends ScrollView {

    public abstract static class Adapter<VH extends ViewHolder> {

        RecyclerView attachedTo;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (attachedTo != null) {
                attachedTo.showRows();
            }
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    private final LinearLayout list;
    private LinearLayoutManager layoutManager;
    private Adapter<?> adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LinearLayoutManager m) {
        layoutManager = m;
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.attachedTo = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attachedTo = this;
        }
        showRows();
    }

    void showRows() {
        list.removeAllViews();
        if (adapter != null) {
            addRows(adapter);
        }
    }

    private <VH extends ViewHolder> void addRows(Adapter<VH> rowAdapter) {
        for (int position = 0; position < rowAdapter.getItemCount(); position++) {
            VH vh = rowAdapter.onCreateViewHolder(list, 0);
            rowAdapter.onBindViewHolder(vh, position);
            list.addView(vh.itemView);
        }
    }
}
