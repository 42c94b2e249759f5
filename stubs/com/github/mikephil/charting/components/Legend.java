// Stands in for MPAndroidChart (com.github.mikephil.charting, JitPack only): the legend: one colour square and label per data set under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
