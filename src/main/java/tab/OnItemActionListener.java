/*
 * Reports clicks and long clicks on an item view, with its position.
 */
package tab;

import android.view.View;

public interface OnItemActionListener {

    void onItemClick(View view, int position);

    void onItemLongClick(View view, int position);

}
