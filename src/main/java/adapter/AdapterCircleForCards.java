/*
 * Supplies a fixed number of identical circle views. The count given to the constructor is the
 * item count, and each getView call inflates a new circle layout without reusing convertView or
 * reading the position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dramerix.R;

public class AdapterCircleForCards extends BaseAdapter {

    private Context context;
    private int circle_count;
    public AdapterCircleForCards(Context context, int circle_count) {
        this.context=context;
        this.circle_count=circle_count;
    }

    @Override
    public int getCount() {
        return circle_count;
    }

    @Override
    public Object getItem(int position) {

        // No data backs the items, so getItem returns null and every id is 0.
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_items_circle_layout, null, false);
        return view;
    }
}
