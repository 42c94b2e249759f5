package app.picker2;

import com.valrelia.xtjonline.widget.wheelpicker.entity.CityEntity;
import com.valrelia.xtjonline.widget.wheelpicker.entity.CountyEntity;
import com.valrelia.xtjonline.widget.wheelpicker.entity.ProvinceEntity;

public interface AreaSelectListener {
    /**
     * No nullness annotations here, unlike the other picker callbacks.
     */
    void onAreaSelected(ProvinceEntity province, CityEntity city, CountyEntity county);
}
