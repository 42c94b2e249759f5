/*
 * Holds one province-level entry for a picker: its name and a list of cities, each with its own
 * list of area names, giving three nested levels of place names.
 */
package com.valrelia.xtjonline.data.model.bean;

import com.valrelia.xtjonline.widget.pickerview.PickerViewItem;

import java.util.List;

/**
 * 城市json实体类
 */
public class JsonBean implements PickerViewItem {
   private String name;
   private List<CityBean> city;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public List<CityBean> getCityList() {
      return city;
   }

   public void setCityList(List<CityBean> city) {
      this.city = city;
   }

   /**
    * The picker shows the same name that getName returns, and a null name passes through
    * unchanged.
    */
   @Override
   public String getPickerViewText() {
      return name;
   }

   public static class CityBean {
      private String name;
      private List<String> area;//地区

      public String getName() {
         return name;
      }

      public void setName(String name) {
         this.name = name;
      }

      public List<String> getArea() {
         return area;
      }

      public void setArea(List<String> area) {
         this.area = area;
      }
   }
}
