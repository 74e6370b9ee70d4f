// Stands in for AndroidX's RecyclerView, built on android.widget.GridView: it shows an Adapter's
// items in a grid, reusing item views, and rebinds them when the adapter's data changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

public class RecyclerView extends GridView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setLayoutManager(GridLayoutManager layoutManager) {
        // Only the span count is used; AndroidX hands all measuring and placing of items to the
        // layout manager.
        setNumColumns(layoutManager.spanCount);
    }

    /** GridView keeps its own recycler of item views, so there is no separate cache to size. */
    public final void setItemViewCacheSize(int size) {
    }

    public final void setAdapter(Adapter<?> adapter) {
        super.setAdapter(new ItemsAdapter<>(adapter));
    }

    public final void scrollToPosition(int position) {
        setSelection(position);
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final DataSetObservable observable = new DataSetObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Tells the attached view that the data changed. */
        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }
    }

    private static final class ItemsAdapter<VH extends ViewHolder> extends BaseAdapter {
        private final Adapter<VH> adapter;

        ItemsAdapter(Adapter<VH> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getItemCount();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        @SuppressWarnings("unchecked")
        public View getView(int position, View convertView, ViewGroup parent) {
            VH holder;
            if (convertView == null) {
                // The view type is always 0, since this stub Adapter has no getItemViewType;
                // AndroidX passes each position's type, so mixed item types are kept apart there.
                holder = adapter.onCreateViewHolder(parent, 0);
                holder.itemView.setTag(holder);
            } else {
                holder = (VH) convertView.getTag();
            }
            adapter.onBindViewHolder(holder, position);
            return holder.itemView;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.observable.registerObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.observable.unregisterObserver(observer);
        }
    }
}
