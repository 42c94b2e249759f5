/*
 * Bottom sheet with three side-by-side lists for province, city and county, built in code from an
 * area list passed in its arguments. Tapping a province or city that has children fills the next
 * column. Tapping an item with no children at any level builds an AreaResult, passes it to
 * onAreaSelected and dismisses. The province and city fields hold the current path, which the
 * click handlers and preselect share, and the selected flag tells onDismiss whether the sheet
 * closed by a choice or was cancelled.
 */
package com.valrelia.xtjonline.widget.searchpicker

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 省 / 市 / 区县三列的地区选择底部弹窗：点到没有下一级的条目即完成选择
 */
class AreaPickerBottomSheet : BottomSheetDialogFragment() {

    private var items: List<AreaItem> = emptyList()
    /**
     * Listeners live only in fields, not in the arguments, so an instance the system recreates
     * from its arguments has none until they are set again.
     */
    private var onAreaSelected: ((AreaResult) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    /**
     * Set by finish before dismiss, so onDismiss skips onCancel.
     */
    private var selected = false

    private var province: AreaItem? = null
    private var city: AreaLevel2? = null

    private lateinit var provinceList: ListView
    private lateinit var cityList: ListView
    private lateinit var countyList: ListView

    fun setOnAreaSelected(listener: (AreaResult) -> Unit) {
        onAreaSelected = listener
    }

    fun setOnCancel(listener: () -> Unit) {
        onCancel = listener
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val args = requireArguments()
        // The list arrives as the ArrayList stored by newInstance; a missing or wrong-typed value
        // leaves an empty picker.
        items = args.getSerializable(ARG_ITEMS) as? List<AreaItem> ?: emptyList()
        val density = resources.displayMetrics.density
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        root.addView(TextView(context).apply {
            text = args.getString(ARG_TITLE)
            textSize = 16f
            setTextColor(Color.parseColor("#333333"))
            gravity = Gravity.CENTER
            setPadding(0, (14 * density).toInt(), 0, (14 * density).toInt())
        })
        val columns = LinearLayout(context)
        provinceList = ListView(context)
        cityList = ListView(context)
        countyList = ListView(context)
        listOf(provinceList, cityList, countyList).forEach {
            // Width 0 with weight 1 splits the row into three equal columns, each 320dp tall.
            columns.addView(it, LinearLayout.LayoutParams(0, (320 * density).toInt(), 1f))
        }
        root.addView(columns)

        provinceList.setOnItemClickListener { _, _, position, _ -> onProvinceClick(items[position]) }
        // Positions index the current province's cities; getOrNull ignores a tap when no province
        // is set or the position is out of range.
        cityList.setOnItemClickListener { _, _, position, _ ->
            province?.children?.getOrNull(position)?.let { onCityClick(it) }
        }
        // A county tap needs both a province and a city on the path, and the result then carries
        // all three levels.
        countyList.setOnItemClickListener { _, _, position, _ ->
            val p = province ?: return@setOnItemClickListener
            city?.children?.getOrNull(position)?.let { finish(AreaResult(p, city, it)) }
        }
        showColumn(provinceList, items.map { it.name }, -1)
        preselect(args.getString(ARG_SELECTED))
        return root
    }

    /**
     * 按编码找到已选的地区并展开到它所在的列
     */
    private fun preselect(value: String?) {
        if (value.isNullOrEmpty()) return
        for (p in items) {
            // Picks the city whose own code matches or that holds a county with the code;
            // provinces are checked in order and the first hit wins.
            val c = p.children.firstOrNull { c -> c.value == value || c.children.any { it.value == value } }
            if (p.value == value || c != null) {
                showProvince(p)
                if (c != null) showCity(c)
                // A city match already has its row checked by showCity, and only a county match
                // also checks a county row. Preselect only expands columns and never calls finish.
                c?.children?.indexOfFirst { it.value == value }?.takeIf { it >= 0 }?.let { countyList.setItemChecked(it, true) }
                return
            }
        }
    }

    private fun onProvinceClick(item: AreaItem) {
        if (item.children.isEmpty()) finish(AreaResult(item, null, null)) else showProvince(item)
    }

    private fun onCityClick(item: AreaLevel2) {
        val p = province ?: return
        if (item.children.isEmpty()) finish(AreaResult(p, item, null)) else showCity(item)
    }

    private fun showProvince(item: AreaItem) {
        province = item
        city = null
        // Rebuilding the province column re-checks the tapped row; city is cleared and the county
        // column emptied, so the path below restarts.
        showColumn(provinceList, items.map { it.name }, items.indexOf(item))
        showColumn(cityList, item.children.map { it.name }, -1)
        showColumn(countyList, emptyList(), -1)
    }

    private fun showCity(item: AreaLevel2) {
        city = item
        val cities = province?.children ?: emptyList()
        showColumn(cityList, cities.map { it.name }, cities.indexOf(item))
        showColumn(countyList, item.children.map { it.name }, -1)
    }

    /**
     * Replaces the adapter each time; single choice with the activated row layout highlights the
     * checked row, and -1 leaves none checked.
     */
    private fun showColumn(list: ListView, names: List<String>, checked: Int) {
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        list.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_activated_1, names)
        if (checked >= 0) list.setItemChecked(checked, true)
    }

    private fun finish(result: AreaResult) {
        selected = true
        onAreaSelected?.invoke(result)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!selected) onCancel?.invoke()
    }

    companion object {
        private const val ARG_ITEMS = "items"
        private const val ARG_TITLE = "title"
        private const val ARG_SELECTED = "selected"

        /**
         * selectedValue 为已选地区的编码（任一级），用于展开到上次的选择
         */
        fun newInstance(items: List<AreaItem>, title: String, selectedValue: String? = null): AreaPickerBottomSheet {
            return AreaPickerBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ITEMS, ArrayList(items))
                    putString(ARG_TITLE, title)
                    putString(ARG_SELECTED, selectedValue)
                }
            }
        }
    }
}
