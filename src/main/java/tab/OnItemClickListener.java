/*
 * Reports a click on an item view together with its position.
 */
package tab;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
