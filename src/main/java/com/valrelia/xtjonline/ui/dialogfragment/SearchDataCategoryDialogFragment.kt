/*
 * Shows a bottom-anchored dialog that lists data categories in a three-column grid and reports the
 * one picked. create passes the current selection id, which initView reads, defaulting to -1.
 * initView then requests categories from the view model, seeds the list with a fixed
 * all-categories entry and builds the adapter. The observer appends fetched categories and
 * refreshes the grid. Picking an item forwards it to onSelectCategoryListener and dismisses the
 * dialog, which fires onDismissListener.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.library.common.base.bean.DataCateResultBeanData
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDataSearchTypeDialogFragmentBinding
import com.valrelia.xtjonline.ui.adapter.RvMainDataSearchCategoryAdapter
import com.valrelia.xtjonline.viewmodel.SearchDataCategoryDialogViewModel

class SearchDataCategoryDialogFragment :
    BaseDialogFragment<SearchDataCategoryDialogViewModel, LayoutDataSearchTypeDialogFragmentBinding>(),
    View.OnClickListener {

    companion object {
        fun create(selectCateId: Int): SearchDataCategoryDialogFragment {
            val fragment = SearchDataCategoryDialogFragment()
            val bundle = Bundle()
            bundle.putInt("selectCateId", selectCateId)
            fragment.arguments = bundle
            fragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            fragment.isCancelable = true
            return fragment
        }
    }

    var categoryAdapter: RvMainDataSearchCategoryAdapter? = null
    var onSelectCategoryListener: OnSelectCategoryListener? = null
    var onDismissListener: OnDismissListener? = null

    /**
     * Index 0 is the entry added in initView. Fetched categories are appended after it, so the
     * fixed entry stays first.
     */
    var categories: ArrayList<DataCateResultBeanData> = arrayListOf()
    /**
     * -1 means no specific category; the fixed first entry is also built with -1 values.
     */
    private var selectedCateId = -1

    override fun initData() {
    }

    override fun initView(bundle: Bundle?) {
        // The request is sent before the adapter exists. If results arrive first, addAll still
        // fills categories, the adapter call is skipped because categoryAdapter is null, and the
        // adapter is later created with the filled list.
        viewModel.getDataCategory()

        arguments?.let {
            selectedCateId = it.getInt("selectCateId", -1)
        }

        binding.tvTitle.text = "请选择报考类型"

        categories.add(DataCateResultBeanData("全部分类", -1, -1, arrayListOf()))

        binding.rvCategory.apply {
            categoryAdapter = RvMainDataSearchCategoryAdapter(categories, selectedCateId)
            layoutManager = GridLayoutManager(context, 3)
            adapter = categoryAdapter
            categoryAdapter?.onRvItemSelectCategoryListener = object :
                RvMainDataSearchCategoryAdapter.OnCategorySelectListener {
                // The selection is forwarded before dismiss, so the caller receives the category
                // before the dismiss listener fires.
                override fun onCategorySelected(dataCategoryResultBean: DataCateResultBeanData) {
                    onSelectCategoryListener?.onCategorySelected(dataCategoryResultBean)
                    dismiss()
                }
            }
        }

    }

    override fun onClick(v: View?) {
    }

    override fun initListener() {
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.dataCategoryResult.observe(this) {
            it?.data?.let { it1 ->
                if (!it1.isNullOrEmpty()) {
                    categories.addAll(it1)
                    categoryAdapter?.notifyDataSetChanged()
                }
            }
        }
    }


    inner class ClickHandler {
        fun onCloseClick() {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT

            // BOTTOM anchors the dialog to the screen edge, unlike the centered dialogs. Width,
            // wrap height and the 60% dim match the others.
            gravity = Gravity.BOTTOM
            dimAmount = 0.6f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        window?.attributes = params
    }

    override fun layoutId(): Int {
        return R.layout.layout_data_search_type_dialog_fragment
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before super.onDismiss. Since this dialog is cancelable, it fires on
        // every dismissal, including back presses and outside taps.
        onDismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    interface OnSelectCategoryListener {
        fun onCategorySelected(dataCategoryResultBean: DataCateResultBeanData)
    }
}
