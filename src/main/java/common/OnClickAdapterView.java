/*
 * Callback passing a click handler the adapter and the clicked row position.
 */
package common;

import android.widget.BaseAdapter;

public interface OnClickAdapterView {
    void onClickAdadpter(BaseAdapter baseAdapter, int position);
}
