/*
 * Shows a bottom-anchored dialog where the user picks an exam type and, if it has sub-types, one
 * of those, from a two-level list loaded through the view model. initView reads the earlier
 * selection from the arguments and builds both grids over parentCategories and childCategories.
 * The observer fills those lists in place and refreshes the adapters. Picking a parent that has no
 * children reports (title, "") and closes the dialog. A parent with children reveals the child
 * grid, and picking a child there reports (parent title, child title) and closes the dialog.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamTypeBeanData
import com.library.common.base.bean.ExamTypeBeanDataChildCategory
import com.library.common.base.bean.WritExamTypeBean
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutExamWriteSearchQuestionTypeDialogFragmentBinding
import com.valrelia.xtjonline.ui.adapter.RvExamWritTypeChildAdapter
import com.valrelia.xtjonline.ui.adapter.RvExamWritTypeParentAdapter
import com.valrelia.xtjonline.viewmodel.MainExamTypeSelectViewModel

class MainExamWritSearchQuestionTypeSelectDialogFragment: BaseDialogFragment<MainExamTypeSelectViewModel, LayoutExamWriteSearchQuestionTypeDialogFragmentBinding>(),
    View.OnClickListener {
    /**
     * Both listeners are optional; without them a pick still closes the dialog but nothing is
     * reported.
     */
    private var dismissListener: OnDismissListener? = null
    private var selectListener: OnSelectListener? = null
    private var parentAdapter: RvExamWritTypeParentAdapter? = null
    private var childAdapter: RvExamWritTypeChildAdapter? = null
    /**
     * Changes when the user taps a parent, so the child callback always pairs a child with the
     * parent tapped last, or with the argument value if no parent was tapped.
     */
    private var selectedParentType: String = "" // 外部选中的大类
    private var selectedChildType: String = ""  // 外部选中的小类
    private var parentCategories: ArrayList<ExamTypeBeanData> = arrayListOf()
    private var childCategories: ArrayList<ExamTypeBeanDataChildCategory> = arrayListOf()

    override fun layoutId(): Int {
        return R.layout.layout_exam_write_search_question_type_dialog_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.getExamTypeBean()
        // Missing arguments fall back to empty strings instead of null, so the title comparisons
        // below never deal with null.
        selectedParentType = arguments?.getString("selectParentExamType") ?: ""
        selectedChildType = arguments?.getString("selectChildExamType") ?: ""
        initParentRecyclerView(binding.rvCategoryParent)
        initChildRecyclerView(binding.rvCategoryChild)
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
    }

    override fun initObserver() {
        super.initObserver()
        // The lists are filled only when code is 0 and data is non-empty; otherwise both grids
        // stay empty.
        viewModel.examTypeBeanLiveData.observe(this, { it: WritExamTypeBean ->
            if (it.code == 0 && !it.data.isNullOrEmpty()) {
                // 首先添加全部分类
                parentCategories.add(ExamTypeBeanData(ArrayList(), "", -1, -1, "全部分类"))
                // The server entries follow the leading catch-all entry, so parentCategories is
                // one position longer than it.data.
                parentCategories.addAll(it.data)
                // 判断外部已选的大类是否存在，如果存在则找到要获取的子分类
                val index = it.data.indexOfFirst { v -> v.title ==  selectedParentType }
                if (index != -1) {
                    parentAdapter?.selectedExamType = selectedParentType
                    parentAdapter?.notifyDataSetChanged()
                    val child = it.data[index].child_category
                    if (child.isNullOrEmpty()) {
                        setGone(binding.groupChildCategory)
                    } else {
                        // The child grid is restored only when a child was also passed in; a
                        // parent that has children but arrives with no child selection keeps the
                        // grid hidden until the user taps a parent.
                        if (selectedChildType.isNotEmpty()) { // 子分类有数据，并且有传递选中的子分类
                            binding.tvTitleChild.text = selectedParentType
                            childCategories.clear()
                            childCategories.addAll(it.data[index].child_category)
                            childAdapter?.selectedCategoryName = selectedChildType
                            childAdapter?.notifyDataSetChanged()
                            setVisible(binding.groupChildCategory)
                        } else {
                            setGone(binding.groupChildCategory)
                        }

                    }
                } else {
                    // There is no matching parent, so the grid keeps whatever selection the
                    // adapter was built with, and the child area stays hidden.
                    parentAdapter?.notifyDataSetChanged()
                    setGone(binding.groupChildCategory)
                }
            }
        })
    }

    /**
     * The external listener runs before the base dismissal logic. Any dismissal reaches this
     * method, whether from a selection or from cancelling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is started, so its size and position are set
        // here: full width, height fitted to content, pinned to the bottom, with the content
        // behind dimmed to 0.6.
        dialog?.window?.let { window ->
            window.attributes?.let { params ->
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.BOTTOM
                params.dimAmount = 0.6f
                params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                // Changes made to the params object take effect only after it is assigned back to
                // the window.
                window.attributes = params // 重新设置修改后的参数
            }
        }
    }

    fun setOnDialogDismissListener(listener: OnDismissListener?) {
        this.dismissListener = listener
    }

    fun setOnSelectParentChildExamTypeNameListener(listener: OnSelectListener?) {
        this.selectListener = listener
    }

    /**
     * This returns the listener that was registered, or null if none was set.
     */
    fun getDismissListenerValue() = dismissListener

    fun getSelectListenerValue() = selectListener

    private fun initParentRecyclerView(recyclerView: RecyclerView) {
        // Parent categories are laid out three per row.
        val layoutManager = GridLayoutManager(recyclerView.context, 3)
        parentAdapter = RvExamWritTypeParentAdapter(parentCategories, selectedParentType).also {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = it
            it.setOnRvItemSelectCategoryListener(object : RvExamWritTypeParentAdapter.OnExamTypeSelectListener {
                override fun onExamTypeSelected(dataCategoryResultBean: ExamTypeBeanData) {
                    selectedParentType = dataCategoryResultBean.title
                    parentAdapter?.selectedExamType = selectedParentType
                    parentAdapter?.notifyDataSetChanged()
                    // A parent without children counts as a complete choice, so it is reported
                    // with an empty sub-type and the dialog closes.
                    if (dataCategoryResultBean.child_category.isNullOrEmpty()) {
                        setGone(binding.groupChildCategory)
                        selectListener?.onSelect(dataCategoryResultBean.title, "")
                        dismiss()
                    } else {
                        // The child grid header shows the tapped parent's title. Its list is
                        // replaced with that parent's children.
                        binding.tvTitleChild.text = dataCategoryResultBean.title
                        childCategories.clear()
                        childCategories.addAll(dataCategoryResultBean.child_category)
                        childAdapter?.notifyDataSetChanged()
                        setVisible(binding.groupChildCategory)
                    }
                }
            })
        }
    }

    private fun initChildRecyclerView(recyclerView: RecyclerView) {
        val layoutManager = GridLayoutManager(recyclerView.context, 3)
        childAdapter = RvExamWritTypeChildAdapter(childCategories, selectedChildType).also {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = it
            it.setOnRvItemSelectCategoryListener(object : RvExamWritTypeChildAdapter.OnCategorySelectListener {
                override fun onCategorySelected(category: ExamTypeBeanDataChildCategory) {
                    childAdapter?.selectedCategoryName = category.title
                    childAdapter?.notifyDataSetChanged()
                    // The parent name reported here comes from selectedParentType and not from the
                    // child item.
                    selectListener?.onSelect(selectedParentType, category.title)
                    dismiss()
                }
            })
        }
    }

    /**
     * 选择类型回调
     */
    interface OnSelectListener {
        /**
         * subCategoryName is empty when the chosen parent has no children.
         */
        fun onSelect(categoryName: String, subCategoryName: String)
    }

    companion object {
        /**
         * This stores the prior selection in the arguments so initView can restore it. It also
         * applies the bottom-up dialog style and lets the dialog be cancelled.
         */
        fun newInstance(selectParentExamType: String, selectChildExamType: String): MainExamWritSearchQuestionTypeSelectDialogFragment =
            MainExamWritSearchQuestionTypeSelectDialogFragment().also {
                val bundle = Bundle().apply {
                    putString("selectParentExamType", selectParentExamType)
                    putString("selectChildExamType", selectChildExamType)
                }
                it.arguments = bundle
                it.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
                it.isCancelable = true
            }
    }

    interface OnDismissListener {
        fun onDismiss()
    }
    /**
     * Lets code holding an inner instance close this dialog without a direct reference to the
     * fragment's dismiss.
     */
    inner class DismissAction {
        fun dismissDialog() {
            dismiss()
        }
    }
}
