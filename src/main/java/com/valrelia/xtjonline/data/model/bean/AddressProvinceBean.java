/*
 * Holds one province for a picker wheel: its name, plus a list of cities, each with its own name
 * and list of area names.
 */
package com.valrelia.xtjonline.data.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AddressProvinceBean implements IPickerViewData {
    private List<AddressCityBean> city;
    private String name;

    public static class AddressCityBean {
        private List<String> area;
        private String name;

        public List<String> getArea() {
            return this.area;
        }

        public String getName() {
            return this.name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    @Override
    public String getPickerViewText() {
        // The picker text is the province name, so this returns null until setName has been
        // called.
        return this.name;
    }

    /**
     * Reads the field city; the accessor pair is named cityList, so callers use getCityList and
     * setCityList.
     */
    public List<AddressCityBean> getCityList() {
        return this.city;
    }

    public String getName() {
        return this.name;
    }

    public void setCityList(List<AddressCityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }
}
