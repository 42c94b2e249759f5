/*
 * Shows a full-screen dialog for picking job filter conditions. It has a category list on the
 * left, the condition groups on the right, and a horizontal strip of the conditions already
 * chosen. Filter groups are copied from the activity-scoped InfoDetailViewModel, using its cached
 * copy first and the loaded filter bean otherwise. Every selection change goes through
 * commitSelectedFilters, which rebuilds the view model's filterCode list, refreshes the strip and
 * the counts, calls filterChangeListener and writes the list back to cachedFilterData. The two
 * lists follow each other: a category click scrolls the content, and scrolling the content selects
 * the category. The major condition is the child with code -23; picking a major in the child
 * dialog fires updateSelectMajorEvent, which this dialog observes to relabel and select that
 * child.
 */
package com.valrelia.xtjonline.ui.dialogfragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.InfoDetailJobListBean
import com.library.common.base.dialogfragment.BaseDialogFragment
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.data.model.bean.InfoDetailJobFiltersChild
import com.valrelia.xtjonline.data.model.bean.InfoDetailJobFiltersData
import com.valrelia.xtjonline.databinding.ActivityInfoDetailJobFiltersBinding
import com.valrelia.xtjonline.ui.adapter.RvInfoDetailJobFilterCategoryAdapter
import com.valrelia.xtjonline.ui.adapter.RvInfoDetailJobFilterContentAdapter
import com.valrelia.xtjonline.ui.adapter.RvInfoDetailJobFilterResultAdapter
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.InfoDetailJobFiltersViewModel
import com.valrelia.xtjonline.viewmodel.InfoDetailViewModel

class InfoDetailJobFiltersDialogFragment: BaseDialogFragment<InfoDetailJobFiltersViewModel,ActivityInfoDetailJobFiltersBinding>() {
    /**
     * Scoped to the activity, so filterCode, the cached filter data and the major selection
     * outlive this dialog and are shared with the host.
     */
    private val  infoDetailViewModel: InfoDetailViewModel by activityViewModels()
    /**
     * Created on the first major click and reused after that, so its constructor arguments come
     * from that first call only.
     */
    private var majorSelectFragment : InfoDetailJobMajorSelectDialogFragment?= null
    private var categoryAdapter : RvInfoDetailJobFilterCategoryAdapter? = null
    private var contentAdapter : RvInfoDetailJobFilterContentAdapter? = null
    /**
     * Null while nothing is selected; updateFilterResults drops it when the selection empties and
     * builds a new one, with a new click listener, when it fills again.
     */
    private var resultAdapter : RvInfoDetailJobFilterResultAdapter? = null
    var filterChangeListener: OnFilterChangedListener? = null
    /**
     * The setter is private; use setOnDismissListener. Called from onDismiss after the dialog has
     * closed.
     */
    var dismissListener: OnDismissListener? = null
        private set
    /**
     * Stays true for 100 ms after a category click, so the scroll listener does not reselect a
     * category in response to that programmatic scroll.
     */
    private var categoryClickScrolling: Boolean = false


    fun interface OnFilterChangedListener {
        fun onFilterChanged()
    }

    fun interface OnDismissListener {
        fun dismiss()
    }

    /**
     * The category and content adapters hold this same list, so it is changed in place (clear,
     * addAll) and then followed by notifyDataSetChanged, never reassigned.
     */
    private val filterDataList = ArrayList<InfoDetailJobFiltersData>()
    companion object {
        fun create(): InfoDetailJobFiltersDialogFragment {
            val fragment =  InfoDetailJobFiltersDialogFragment().apply {
                // The style is set before the dialog is created so that the fullscreen theme
                // applies.
                setStyle(STYLE_NORMAL, R.style.FullscreenDialogTheme)
                // 设置可取消
                setCancelable(true)

            }
            return fragment
        }
    }

    fun setOnDismissListener(listener: OnDismissListener?) {
        dismissListener = listener
    }

    override fun initObserver() {
        super.initObserver()
        // Both observers use the fragment itself as lifecycle owner.
        infoDetailViewModel.infoDetailJobListBeanLiveData.observe(this,::showJobNumResult)
        infoDetailViewModel.updateSelectMajorEvent.observe(this,::handleSelectMajorUpdate)

    }
    /**
     * 刷新底部工作岗位信息
     */
    private fun showJobNumResult(bean: InfoDetailJobListBean){
        // Only code 0 refreshes the banner; any other code leaves the old text and visibility.
        // Example: total_count 120 and filter_count 15 give "120个职位中为您搜索了15个职位".
        if (bean.code==0){
            binding.layoutJobNumResult.setVisible()
            binding.tvJobNumResult.text =""+bean.data.total_count+"个职位中为您搜索了"+ bean.data.filter_count+"个职位"
        }

    }

    /**
     * 刷新专业条件
     */
    private fun handleSelectMajorUpdate(s:Boolean){
        // s is true after a major was picked in the child dialog; the commit then re-sends the
        // filters.
        updateMajorChild(s)
        commitSelectedFilters()
    }
    override fun initView(savedInstanceState: Bundle?) {
        binding.backBtn.setOnClickListener {
            onBackClick()
        }
        binding.title.text = "公告详情"
        binding.rvCategory.layoutManager = LinearLayoutManager(requireContext())
        categoryAdapter = RvInfoDetailJobFilterCategoryAdapter(filterDataList)
        binding.rvCategory.adapter = categoryAdapter

        binding.rvFilterContent.layoutManager = LinearLayoutManager(requireContext())
        contentAdapter = RvInfoDetailJobFilterContentAdapter(filterDataList)
        binding.rvFilterContent.adapter = contentAdapter
        // The scroll listener reads filterDataList lazily, so it can be added before initData
        // fills the list.
        setupContentScrollListener()
        // Horizontal strip; its adapter is attached later in updateFilterResults.
        binding.rvFiltersResult.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.layoutClearFilters.setOnClickListener {
           onClearFiltersClick()
        }
        binding.layoutJobNumResult.setOnClickListener {
            onJobNumResultClick()
        }
    }

    private fun onBackClick(){
        dismiss()
    }

    private fun onClearFiltersClick(){
        filterDataList.forEach {
            it.child.forEach {
                it.isSelectedLocal = false
            }
        }
        // Also clears the major in the view model, and updateMajorChild(false) relabels the -23
        // child back to "选择专业".
        infoDetailViewModel.unSelectMajor()
        updateMajorChild(false)
        commitSelectedFilters()
    }

    private fun onJobNumResultClick(){
        dismiss()
    }
    override fun initData() {
        // toList copies only the list, so the cached groups are the same objects as last time, and
        // their isSelectedLocal flags bring back the previous selection.
        val cachedData = infoDetailViewModel.cachedFilterData.value
        if (cachedData!=null&&cachedData.isNotEmpty()){
           filterDataList.clear()
           filterDataList.addAll(cachedData)
        }else{
           // If the bean or its data is null, the list stays empty.
           infoDetailViewModel.infoDetailJobFiltersBeanLiveData.value?.data?.run {
               filterDataList.clear()
               filterDataList.addAll(this)
           }
        }

        categoryAdapter?.notifyDataSetChanged()
        contentAdapter?.notifyDataSetChanged()
        // Only refreshes the UI; unlike a commit, opening the dialog does not call
        // filterChangeListener.
        updateFilterResults()

    }

    override fun initListener() {
        // 3-1. 分类点击 -> 滚动右侧列表
        categoryAdapter?.setOnItemClickListener(object : IntResultCallback {
            override fun onIntResult(result: Int) {
                categoryClickScrolling = true
                val layoutManager = binding.rvFilterContent.layoutManager as? LinearLayoutManager
                // The category index is used directly as the content position, which relies on one
                // content row per group in the same order.
                layoutManager?.scrollToPositionWithOffset(result, 0)
                // 延迟复位滚动标记
                binding.rvFilterContent.postDelayed({ categoryClickScrolling = false }, 100)
            }
        })

        // 3-2. 右侧条件选择变化 -> 提交筛选；点击专业条件 -> 弹出专业选择
        contentAdapter?.setOnChangeSelectFilterListener(object : RvInfoDetailJobFilterContentAdapter.FilterSelectListener {
            override fun onSelectChanged() {
                commitSelectedFilters()
            }

            // Clicking the unlimited entry opens the major picker instead of toggling a condition.
            override fun onUnlimitedClicked() {
                showMajorSelectDialog()
            }

        })
    }


    override fun layoutId(): Int {
        return R.layout.activity_info_detail_job_filters
    }



    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; MATCH_PARENT in both
        // directions fills the screen.
        dialog?.window?.apply {
            val params = attributes
            // 设置宽高为 MATCH_PARENT 使对话框全屏
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.CENTER
            attributes = params
        }
    }

    //设置联动
    private fun setupContentScrollListener() {
        binding.rvFilterContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 1. 如果是在处理点击事件触发的滚动，忽略这次滚动监听
                if (categoryClickScrolling) return

                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

                // 获取第一个完整或部分显示的 Item
                val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()

                // 确保索引有效
                if (firstVisiblePos != RecyclerView.NO_POSITION && firstVisiblePos < filterDataList.size) {
                    selectCategory(firstVisiblePos)
                }
            }
        })
    }

    private fun selectCategory(position: Int) {
        // Returning early when nothing changed avoids rebinding and scrolling the category list on
        // every scrolled pixel.
        if (categoryAdapter?.getSelectedPosition() == position) return
        categoryAdapter?.setSelectedPosition(position)
        categoryAdapter?.notifyDataSetChanged()
        // 滚动左侧列表到选中项
        binding.rvCategory.scrollToPosition(position)
    }

    private fun commitSelectedFilters() {
        // 2. 收集所有用户选中的条件（排除无条件的）
        val selectedFilterChilds = ArrayList<InfoDetailJobFiltersChild>()
        filterDataList.forEach { group ->
            selectedFilterChilds.addAll(group.child.filter { it.isSelectedLocal })
        }
        // Rebuilt from scratch on each commit, so deselected codes drop out. The -23 major child
        // is left out because the chosen major is kept in selectMajorId and selectMajorName
        // instead.
        infoDetailViewModel.filterCode.clear()
        selectedFilterChilds.forEach {
          //去除无条件的数据
          if (it.code!=-23)
              infoDetailViewModel.filterCode.add(it.code)
        }
        updateFilterResults()
        filterChangeListener?.onFilterChanged()
        //将最新数据缓存，下次打开自动过滤
        infoDetailViewModel.cachedFilterData.value =filterDataList.toList()
    }

    private fun updateFilterResults() {
        val selectedChilds = ArrayList<InfoDetailJobFiltersChild>()
        filterDataList.forEach {
            val childs = it.child.filter { it.isSelectedLocal }
            selectedChilds.addAll(childs)
        }
        // With no selection, the count label and the strip are hidden and the adapter is dropped.
        if (selectedChilds.isEmpty()) {
            binding.titleNum.text = ""
            binding.titleNum.setGone()

            binding.layoutFilerResults.setGone()
            resultAdapter = null
        }else{
            // Example: three selected children give "·3".
            binding.titleNum.text = "·${selectedChilds.size}"
            binding.titleNum.setVisible()

            if (resultAdapter==null){
                // The adapter gets its own copy of the list rather than the local one.
                resultAdapter = RvInfoDetailJobFilterResultAdapter(ArrayList(selectedChilds))
                binding.rvFiltersResult.adapter = resultAdapter
                setupResultClickListener()

            }else{
                resultAdapter?.updateData(selectedChilds)
            }
            binding.rvFiltersResult.adapter = resultAdapter
            binding.layoutFilerResults.setVisible()
        }
        //更新左侧tab信息
        categoryAdapter?.notifyDataSetChanged()
        // 刷新右侧列表
        contentAdapter?.notifyDataSetChanged()

    }


    private fun showMajorSelectDialog(){
        // Returns silently if the job list is not loaded or has no major_lib_info, so the click
        // does nothing.
        val equipmentData = infoDetailViewModel.infoDetailJobListBeanLiveData.value?.data ?: return
        val majorLibInfo = equipmentData.major_lib_info ?: return
        if (majorSelectFragment==null){
            majorSelectFragment = InfoDetailJobMajorSelectDialogFragment.newInstance(
                majorLibInfo.major_lib_id,
                majorLibInfo.major_lib_name,
                majorLibInfo.education_group
            )
        }
        majorSelectFragment?.show(childFragmentManager,"")
        // Set again after each show, replacing the earlier listener.
        majorSelectFragment?.setOnSelectMajorIdAndNameListener(object : InfoDetailJobMajorSelectDialogFragment.OnSelectMajorListener{
            override fun onMajorSelected(majorId: Int, selectMajorName: String) {
                infoDetailViewModel.selectMajorName = selectMajorName
                infoDetailViewModel.selectMajorId = majorId
                // Setting the event runs handleSelectMajorUpdate through the observer in
                // initObserver.
                infoDetailViewModel.updateSelectMajorEvent.value = true
            }

        })



    }

    private fun updateMajorChild(s: Boolean){
        //更新专业选择的Child
        filterDataList.forEach {
            if (it.condition_type_show == "专业"){
                // Only acts when the "专业" group holds exactly one -23 child; with zero or several,
                // nothing changes.
                val disMajorFilter =it.child.filter {
                    it.code == -23
                }
                val disMajor = if (disMajorFilter.size==1)disMajorFilter[0] else null
                if (disMajor!=null){
                    // When selected, the label becomes the view model's last major part; otherwise
                    // it goes back to the placeholder.
                    disMajor.name =if (s) infoDetailViewModel.getLastMajorPart() else "选择专业"
                    disMajor.isSelectedLocal =s

                }

            }
        }


    }

    private fun setupResultClickListener() {
        resultAdapter?.setOnItemClickListener(object : IntResultCallback {
            override fun onIntResult(result: Int) {
                //取消该条件的选中并更新UI
                val removeItem = resultAdapter?.getResultBeans()?.getOrNull(result)
                removeItem?.run {
                    // Removing the major chip also restores its placeholder label and clears the
                    // major in the view model.
                    if (this.code ==-23) {
                        name = "选择专业"
                        infoDetailViewModel.unSelectMajor()
                    }
                    removeItem.isSelectedLocal = false
                    categoryAdapter?.notifyDataSetChanged()
                    contentAdapter?.notifyDataSetChanged()
                    // The commit rebuilds the strip and may set resultAdapter to null if this was
                    // the last selection.
                    commitSelectedFilters()
                }

            }
        })
    }



    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is called after the base class has finished dismissing.
        dismissListener?.dismiss()
    }

}
