/*
 * Displays a picker of collection types in a three-column grid, filled from the
 * dataCollectionTypeResultBean list in the activity-scoped MainDataViewModel. The adapter also
 * gets mainSelectCollectionCategoryId. A tap reported by RvMainDataCollectionCategoryAdapter
 * passes the chosen DataCollectionTypeResultBeanData to the caller's OnMainSelectCategoryListener
 * and then dismisses the dialog. Dismissing in turn notifies the OnDialogDismissListener. Callers
 * create it with newInstance and attach listeners through the setters. onStart turns the window
 * into a full-width, bottom-anchored panel over a dimmed background.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.DataCollectionTypeResultBeanData
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutDataSearchTypeDialogFragmentBinding
import com.valrelia.xtjonline.ui.adapter.RvMainDataCollectionCategoryAdapter
import com.valrelia.xtjonline.viewmodel.MainDataViewModel
import com.valrelia.xtjonline.viewmodel.SearchDataCategoryDialogViewModel

class MainDataCollectionCategoryDialogFragment :
    BaseDialogFragment<SearchDataCategoryDialogViewModel, LayoutDataSearchTypeDialogFragmentBinding>(),
    View.OnClickListener {
    companion object {

        fun newInstance(): MainDataCollectionCategoryDialogFragment {
            return MainDataCollectionCategoryDialogFragment().apply {
                // The style is set right after construction because setStyle has no effect on a
                // dialog that already exists.
                setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
                isCancelable = true
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_data_search_type_dialog_fragment
    }

    /**
     * Shared with the host activity, so the collection list and selected id match what the opening
     * screen has loaded.
     */
    private val mainDataViewModel by activityViewModels<MainDataViewModel>()

    private var categoryAdapter: RvMainDataCollectionCategoryAdapter? = null

    /**
     * Set by the caller; when it is null, a tap just closes the dialog and reports nothing.
     */
    private var mainSelectCategoryListener: OnMainSelectCategoryListener? = null
    private var dialogDismissListener: OnDialogDismissListener? = null

    override fun initView(savedInstanceState: Bundle?) {
        val list = mainDataViewModel.dataCollectionTypeResultBean.value?.data
        // Not-yet-loaded or empty data only triggers a toast. Setup continues, and the grid is
        // bound to an empty list.
        if (list.isNullOrEmpty()) {
            ToastUtils.showShort("数据还未加载完成，请稍后~")
        }

        binding.run {
            tvTitle.text = "请选择报考类型"
            ivTitleBg.visibility = View.VISIBLE

            rvCategory.run {
                // A null list becomes an empty ArrayList. The collection's selected id goes to the
                // adapter with the items.
                categoryAdapter = RvMainDataCollectionCategoryAdapter(
                    mainDataViewModel.dataCollectionTypeResultBean.value?.data ?: arrayListOf() ,
                    mainDataViewModel.mainSelectCollectionCategoryId
                )
                // Items flow three per row; for example, five types give one row of 3 and one of
                // 2.
                layoutManager = GridLayoutManager(context, 3)
                adapter = categoryAdapter
                categoryAdapter?.onRvItemSelectCategoryListener = object :
                    RvMainDataCollectionCategoryAdapter.OnCategorySelectListener {
                    override fun onCategorySelected(category: DataCollectionTypeResultBeanData) {
                        // The selection reaches the caller first. dismiss() then leads to
                        // onDismiss, so the dismiss listener always runs after the selection
                        // handler.
                        mainSelectCategoryListener?.onCategorySelected(category)
                        dismiss()
                    }

                }
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
    }

    // 公开 setter 方法来设置监听器
    fun setOnMainSelectCategoryListener(listener: OnMainSelectCategoryListener?) {
        mainSelectCategoryListener = listener
    }
    // 公开 getter 方法来获取监听器
    fun getOnMainSelectCategoryListener(): OnMainSelectCategoryListener? {
        return mainSelectCategoryListener
    }
    // 公开 setter 方法来设置监听器
    fun setOnDialogDismissListener(listener: OnDialogDismissListener?) {
        dialogDismissListener = listener
    }
    // 公开 getter 方法来获取监听器
    fun getOnDialogDismissListener(): OnDialogDismissListener? {
        return dialogDismissListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Called for any dismissal, including a cancel with nothing selected, and before
        // super.onDismiss runs.
        dialogDismissListener?.onDismiss()
        super.onDismiss(dialog)

    }
    // 定义选择分类的监听器
    interface OnMainSelectCategoryListener {
        fun onCategorySelected(category: DataCollectionTypeResultBeanData)
    }

    // 定义弹窗关闭的监听器
    interface OnDialogDismissListener {
        fun onDismiss()
    }

    // 设置 DialogFragment 布局属性的方法
    override fun onStart() {
        super.onStart()
        // No dialog or window means none of these layout changes are made.
        dialog?.window?.let { window ->
            window.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                dimAmount = 0.6f // 设置背景透明度
                // The OR adds FLAG_DIM_BEHIND without clearing existing flags; without this flag,
                // dimAmount would not be applied.
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            }
            // Editing the attributes in place does not refresh the window. Setting the same object
            // back makes the window pick up the width, height, gravity and dim values.
            window.attributes = window.attributes
        }
    }

    override fun onClick(view: View?) {

    }
    // 添加一个处理 dismiss 的方法
    inner class DismissHandler {
        fun dismissDialog() {
            dismiss()
        }
    }

}
