/*
 * Mirrors a BaseAdapter as plain child views of a LinearLayout, with no view recycling. setAdapter
 * moves the observer over to the new adapter and builds the children. After that, each data-set
 * change calls refresh, which drops every child and asks the adapter for a fresh view per item.
 */
package common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * A LinearLayout that shows one child view per adapter item and rebuilds them whenever the
 * adapter's data set changes.
 */
public class AdapterLinearLayout extends LinearLayout {

    private BaseAdapter adapter;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public AdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseAdapter adapter) {
        // Unregistering stops changes in the old adapter from triggering rebuilds from the new
        // adapter's data.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        refresh();
    }

    private void refresh() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // No old view is offered for reuse, so each item's view is built anew on every
            // refresh.
            addView(adapter.getView(i, null, this));
        }
    }
}
