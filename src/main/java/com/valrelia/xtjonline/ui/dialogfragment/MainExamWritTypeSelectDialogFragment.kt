/*
 * Bottom-sheet dialog that lets the user pick a written-exam type in two levels: a grid of parent
 * categories and, when the chosen parent has children, a second grid of child categories. The
 * preselected parent and child names travel in the argument bundle built by newInstance. initView
 * reads them, builds both adapters over the fragment's own lists and asks the view model to load
 * the categories. initObserver fills the parent list on a code-0 result and restores the
 * preselection. A parent tap either reports that parent at once (when it has no children) or swaps
 * in its children, while a child tap reports parent plus child; the dialog then dismisses itself,
 * and callers hear about both events only through the two listener setters.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.library.common.base.bean.ExamTypeBeanData
import com.library.common.base.bean.ExamTypeBeanDataChildCategory
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutExamTypeSelectDialogFragmentBinding
import com.valrelia.xtjonline.ui.adapter.RvExamWritTypeChildAdapter
import com.valrelia.xtjonline.ui.adapter.RvExamWritTypeParentAdapter
import com.valrelia.xtjonline.viewmodel.MainExamTypeSelectViewModel

class MainExamWritTypeSelectDialogFragment() : BaseDialogFragment<MainExamTypeSelectViewModel, LayoutExamTypeSelectDialogFragmentBinding>(), View.OnClickListener {
    companion object {
       /**
        * The names go into the arguments bundle rather than fields, so they are read back in
        * initView; the style and cancelable flag are set here, before the fragment is shown.
        */
       fun newInstance(selectParentExamType:String,selectChildExamType:String): MainExamWritTypeSelectDialogFragment {
            val dialogFragment = MainExamWritTypeSelectDialogFragment()
            val bundle = Bundle()
            bundle.putString("selectParentExamType", selectParentExamType)
            bundle.putString("selectChildExamType", selectChildExamType)
            dialogFragment.arguments = bundle
            dialogFragment.setStyle(STYLE_NORMAL, R.style.DownTopDialogTheme)
            dialogFragment.isCancelable = true
            return dialogFragment
        }
    }

    /**
     * The child title is an empty string when the chosen parent has no child categories.
     */
    interface OnSelectExamTypeListener{
        fun onSelected(selectedParentType:String,selectedChildType:String)
    }

    var selectListener:OnSelectExamTypeListener?=null
        private set
    private var parentAdapter: RvExamWritTypeParentAdapter?=null
    private var childAdapter: RvExamWritTypeChildAdapter?=null
    /**
     * Compared against ExamTypeBeanData.title to find the preselected parent, and reused as the
     * parent name when a child is tapped.
     */
    private var selectedParentType: String = ""
    private var selectedChildType: String = ""
    /**
     * Both lists are mutated in place and the matching adapter is then notified; the adapters were
     * constructed over these same list objects, so the lists must not be reassigned.
     */
    private val parentCategories = ArrayList<ExamTypeBeanData>()
    private val childCategories = ArrayList<ExamTypeBeanDataChildCategory>()
    var dismissListener: OnDismissListener?= null
        private set

    override fun initView(savedInstanceState: Bundle?) {
        //设置初始化的数据
        viewModel.getExamTypeBean()
        // Missing argument keys fall back to empty strings instead of null.
        selectedParentType=arguments?.getString("selectParentExamType")?:""
        selectedChildType=arguments?.getString("selectChildExamType")?:""
        //初始化父类考试类型列表
        with(binding.rvCategoryParent){
            // The adapter is given the current parent name so it can mark that entry.
            parentAdapter= RvExamWritTypeParentAdapter(parentCategories, selectedParentType)
            layoutManager= GridLayoutManager(context, 3)
            adapter= parentAdapter
            parentAdapter?.setOnRvItemSelectCategoryListener(object :RvExamWritTypeParentAdapter.OnExamTypeSelectListener{
                override fun onExamTypeSelected(dataCategoryResultBean: ExamTypeBeanData) {
                    // The tapped title becomes the new parent selection before any branching, so a
                    // later child tap reports it.
                    selectedParentType=dataCategoryResultBean.title
                    parentAdapter?.selectedExamType=selectedParentType
                    parentAdapter?.notifyDataSetChanged()
                    // A null child list and an empty one are handled the same way.
                    if (dataCategoryResultBean.child_category.isNullOrEmpty()){
                        //如果当前类型没有子类考试,则直接回调选中的类型
                        binding.groupChildCategory.setGone()
                        // The parent is reported with an empty child name and the dialog closes,
                        // so the child grid is never shown for such a parent.
                        selectListener?.onSelected(dataCategoryResultBean.title,"")
                        dismiss()
                    }else{
                        //如果当前类型有子类考试,则设置子类考试列表的标题
                        binding.tvTitleChild.text=dataCategoryResultBean.title
                        //清除当前列表,添加新选中的父类考试类型的子类考试
                        childCategories.clear()
                        // This refills the list the child adapter was built over, dropping the
                        // children of the previously shown parent.
                        childCategories.addAll(dataCategoryResultBean.child_category)
                        //通知子类考试类型列表更新list
                        childAdapter?.notifyDataSetChanged()
                        //显示子类考试类型列表
                        binding.groupChildCategory.setVisible()
                    }
                }
            })
        }
        //初始化子类考试类型列表
        with(binding.rvCategoryChild){
            // The child adapter starts out empty; it only gets items from a parent tap or from the
            // preselection restored in initObserver.
            childAdapter= RvExamWritTypeChildAdapter(childCategories, selectedChildType)
            layoutManager= GridLayoutManager(context, 3)
            adapter= childAdapter
            childAdapter?.setOnRvItemSelectCategoryListener(object :RvExamWritTypeChildAdapter.OnCategorySelectListener{
                override fun onCategorySelected(dataCategoryResultBean: ExamTypeBeanDataChildCategory) {
                    // The highlight is updated before the callback runs.
                    childAdapter?.selectedCategoryName=dataCategoryResultBean.title
                    //通知选择的类型改变,更新列表
                    childAdapter?.notifyDataSetChanged()
                    // The parent comes from the last parent tap or from the arguments, so a child
                    // can be reported under the preselected parent without a new parent tap.
                    selectListener?.onSelected(selectedParentType,dataCategoryResultBean.title)
                    dismiss()
                }
            })
        }
    }

    override fun initListener() {
    }

    override fun initObserver() {
        super.initObserver()
        // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
        // destroyed.
        viewModel.examTypeBeanLiveData.observe(this) {
            //显示父类考试类型列表和子类考试类型列表
            if (it.code==0){
                if (it.data?.isNotEmpty() == true){
                    // Results are appended to parentCategories rather than replacing its contents.
                    parentCategories.addAll(it.data)
                    // Example: for titles [A, B, C] with selectedParentType B, the index is 1, so
                    // B's children feed the child grid; for a name not in the list the index is -1
                    // and only the parent grid is refreshed.
                    val indexOfFirst = it.data.indexOfFirst { it.title==selectedParentType }
                    //如果当前选中的父类考试类型的索引不为-1,表示当前选中的父类考试类型存在列表中
                    if (indexOfFirst!=-1){
                        //设置选中的父类考试类型
                        parentAdapter?.selectedExamType=selectedParentType
                        //更新父类考试类型列表
                        parentAdapter?.notifyDataSetChanged()
                        //设置子类考试类型列表
                        val childCategory = parentCategories[indexOfFirst].child_category
                        //当前父类考试类型的子类考试类型不为空,才显示子类考试类型列表
                        if (!childCategory.isNullOrEmpty()) {
                            // The child grid opens only when a child name was passed in; otherwise
                            // a parent with children still keeps the grid hidden until the user
                            // taps it.
                            if (selectedChildType.isNotEmpty()) {
                                //传入了选中的子类考试,则显示子类考试类型列表
                                binding.tvTitleChild.text = selectedParentType
                                //清除当前列表,添加新选中的父类考试类型的子类考试
                                childCategories.clear()
                                childCategories.addAll(parentCategories[indexOfFirst].child_category)
                                //设置选中的子类考试类型名称
                                childAdapter?.selectedCategoryName=selectedChildType
                                //更新子类考试类型列表
                                childAdapter?.notifyDataSetChanged()
                                //显示子类考试类型title及列表
                                binding.groupChildCategory.setVisible()
                            }else{
                                //没有传入选中的子类考试,则隐藏子类考试类型列表
                                binding.groupChildCategory.setGone()
                            }
                        } else {
                            //当前父类考试类型没有子类考试,则隐藏子类考试列表
                            binding.groupChildCategory.setGone()
                        }
                    }else{
                        //不存在,只更新父类考试类型列表
                        parentAdapter?.notifyDataSetChanged()
                        //隐藏子类考试类型列表
                        binding.groupChildCategory.setGone()
                    }
                }
            }
        }
    }

    /**
     * Declared inner so its method can call dismiss() on the enclosing fragment.
     */
    inner class DismissClickHandler{
        fun dismissDialog(){
            dismiss()
        }
    }

    override fun initData() {

    }

    override fun layoutId(): Int {
        return R.layout.layout_exam_type_select_dialog_fragment
    }

    /**
     * Window attributes are set in onStart, when the dialog and its window already exist: full
     * width, content height, pinned to the bottom with a 0.6 dim.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val attributes = window?.attributes
        if (attributes != null) {
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
            attributes.dimAmount = 0.6f
            // Combined with OR so the flags already present on the window are kept.
            attributes.flags = attributes.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        // Assigning the attributes back applies the changes; with no window this does nothing.
        window?.attributes=attributes
    }

    override fun onClick(v: View?) {

    }

    fun setOnDialogDismissListener(listener: OnDismissListener?) {
        dismissListener = listener
    }

    fun setOnSelectParentChildExamTypeNameListener(listener: OnSelectExamTypeListener?) {
        selectListener = listener
    }

    interface OnDismissListener{
        fun onDismiss()
    }

    /**
     * Runs on every close, including the dismiss() calls after a selection, so a caller gets
     * onSelected before onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss()
        super.onDismiss(dialog)
    }
}
