/*
 * Shows a bottom-anchored dialog for picking one or more information categories from a fixed list
 * laid out in a three-column grid. newInstance puts the preselected names into the arguments
 * bundle, and initView reads them into selectedTypes. initData then builds one
 * InfoTypeSelectStatusBean per category and hands the list to the adapter, so the preselection
 * only shows if initView has run first. Item clicks flip flags in the adapter's own data so that
 * "全部" and the specific categories exclude each other. confirmSelection reads those flags back,
 * reports the selected names to onSelectInfoTypeListener and dismisses.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.recyclerview.widget.GridLayoutManager

import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.InfoTypeSelectStatusBean
import com.valrelia.xtjonline.databinding.LayoutInfoTypeDialogFragmentBinding
import com.valrelia.xtjonline.ext.setupRecyclerView
import com.valrelia.xtjonline.ui.adapter.InfoTypeSelectedAdapter
import com.valrelia.xtjonline.viewmodel.MainVm

class InfoTypeDialogFragment :
    BaseDialogFragment<MainVm, LayoutInfoTypeDialogFragmentBinding>(),
    View.OnClickListener {

    // 可选信息类别
    val categories: ArrayList<String> = arrayListOf(
        "全部",
        "公务员",
        "事业单位",
        "教师",
        "医疗",
        "遴选",
        "选调生",
        "三支一扶",
        "大学生村官",
        "基层工作者",
        "银行",
        "国企",
        "公益性岗位"
    )
    // 选中状态列表
    val selectStatusList = ArrayList<InfoTypeSelectStatusBean>()
    // 传入的已选中类别
    var selectedTypes: ArrayList<String> = ArrayList()

    /**
     * Invoked from onDismiss on every close path, whether the close icon, a back press or
     * confirmSelection.
     */
    var onDismissListener: OnDismissListener? = null
    var onSelectInfoTypeListener: OnSelectInfoTypeListener? = null

    // 适配器延时创建
    private val adapter: InfoTypeSelectedAdapter by lazy { InfoTypeSelectedAdapter(ArrayList()) }

    companion object {
        /**
         * The names are stored under "selectInfoTypes", the same key initView reads back, and
         * cancelable lets a back press close the dialog.
         */
        fun newInstance(infoTypes: ArrayList<String>): InfoTypeDialogFragment {
            val args = Bundle().apply {
                putStringArrayList("selectInfoTypes", infoTypes)
            }
            return InfoTypeDialogFragment().apply {
                arguments = args
                setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
                setCancelable(true)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Notifies the caller before the base class finishes its own dismiss handling.
        onDismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * The dialog window exists by onStart, so this is where it is stretched to full width, pinned
     * to the bottom and given a 0.6 dim behind it.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window: Window? = dialog?.window
        val lp = window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM
            dimAmount = 0.6f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = lp
    }

    override fun layoutId(): Int = R.layout.layout_info_type_dialog_fragment

    override fun initView(savedInstanceState: Bundle?) {
        // 获取传入的已选中信息类别
        val args = arguments
        if (args != null) {
            // A missing key yields an empty list, so no category starts selected.
            selectedTypes = args.getStringArrayList("selectInfoTypes") ?: ArrayList()
        }
        // Binds ProxyClick so the layout can call confirmSelection.
        binding.setOnClick(this.ProxyClick())
        // 设置 RecyclerView，采用 GridLayoutManager，每行显示3列
        binding.recyclerView.setupRecyclerView(
            layoutManager = GridLayoutManager(context, 3),
            adapter = adapter,
            canScroll = false
        )
    }

    override fun initListener() {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        // Changes only the beans' flags, then redraws the list.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.data[position]
            // Example: with 教师 and 银行 selected, tapping "全部" clears both and selects "全部"; tapping
            // it again leaves nothing selected.
            if (bean.categoryName == "全部") {
                // 点击“全部”时，切换其选中状态，同时取消其它项选中
                for (item in adapter.data) {
                    if (item.categoryName != "全部") {
                        item.isSelected = false
                    } else {
                        // Runs once for each item named "全部"; with the single such entry in
                        // categories, the flag flips exactly once.
                        bean.isSelected = !bean.isSelected
                    }
                }
            } else {
                if (!bean.isSelected) {
                    // 未选中→选中，使用when语句判断
                    val selected = when (bean.isSelected) {
                        false -> {
                            // 选中时，取消“全部”选择
                            val allItem = adapter.data.singleOrNull { it.categoryName == "全部" }
                            allItem?.isSelected = false
                            true  // 表示选中
                        }
                        true -> {
                            // 切换为未选中
                            false
                        }
                    }
                    bean.isSelected = selected
                } else {
                    // 当前已选中，则取消选中
                    bean.isSelected = false
                }
            }
            // The whole list is redrawn because a tap on "全部" can change every item, not just the
            // one tapped.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Example: with selectedTypes ["教师", "银行"], this builds 13 beans, and only those two start
     * selected.
     */
    override fun initData() {
        // 初始化选中状态：根据传入的selectedTypes决定选中情况
        categories.forEach { category ->
            selectStatusList.add(
                InfoTypeSelectStatusBean(
                    category,
                    selectedTypes.contains(category)
                )
            )
        }
        adapter.setList(selectStatusList)
    }

    override fun onClick(v: View?) {
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    interface OnSelectInfoTypeListener {
        fun onInfoTypesSelected(infoTypes: ArrayList<String>)
    }

    inner class ProxyClick {
        // 获取选中的类别，并回调给调用者
        fun confirmSelection() {
            val selectedList = ArrayList<String>()
            // 获取当前适配器数据，筛选出选中的项
            val filtered = adapter.data?.filter { it.isSelected }
            filtered?.forEach {
                selectedList.add(it.categoryName)
            }
            onSelectInfoTypeListener?.onInfoTypesSelected(selectedList)
            dismiss()
        }
    }
}
