/*
 * Receives the chosen province, city and county as AreaItem, AreaLevel2 and AreaLevel3 in one
 * call.
 */
package app.picker;

import com.valrelia.xtjonline.widget.searchpicker.AreaItem;
import com.valrelia.xtjonline.widget.searchpicker.AreaLevel2;
import com.valrelia.xtjonline.widget.searchpicker.AreaLevel3;

public interface AreaSelectListener {
    void onAreaSelected(AreaItem province, AreaLevel2 city, AreaLevel3 county);
}
