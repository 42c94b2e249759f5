/*
 * Shows a paged list of exam papers with wrong questions from the online section, filtered by a
 * category and a date range, and lets the user select papers to export. On start, initView
 * requests the categories; the category observer picks the first one and calls
 * clearSelectionAndReload, which fetches the first page and wires pull-to-refresh and load-more.
 * Page responses are merged into examItems, which the adapter shares, and isRefresh decides
 * whether a page replaces or extends the list. Export starts from an event on the activity-scoped
 * view model: the user picks a type, the code requests a task id, then polls for a file path once
 * a second, and finally asks the user to confirm the download. Selection changes are reported back
 * to the same shared view model through isFragmentAllSelected.
 */
package com.valrelia.xtjonline.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.WriteExamWrongQuestionExamBeanItem
import com.library.common.base.bean.WriteExamWrongQuestionExamCategoryBeanData
import com.library.common.base.presentation.fragment.BaseVmFragment
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.FragmentExamWriteMyCollectWrongExamLayoutBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.activity.ExamWriteWrongExamQuestionListActivity
import com.valrelia.xtjonline.ui.adapter.RvWriteExamWrongExamsAdapter
import com.valrelia.xtjonline.ui.dialog.WriteExamWrongQuestionDateSelectorDialog
import com.valrelia.xtjonline.ui.dialogfragment.DownloadCollectionProgressDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.ExamWriteSelectCollectQuestionDownloadTypeDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.NormalMessageDialogFragment
import com.valrelia.xtjonline.ui.dialogfragment.WrongQuestionDatePopup
import com.valrelia.xtjonline.ui.dialogfragment.WrongQuestionTypePopup
import com.valrelia.xtjonline.utils.DataDownloadHelper
import com.valrelia.xtjonline.utils.ExamWriteUtil
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.WriteExamWrongQuestionOnlineExamFragmentViewModel
import com.valrelia.xtjonline.viewmodel.WriteExamWrongQuestionViewModel
import network.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Also acts as the click listener for the category and date bars, so onClick tells them apart by
 * comparing the clicked view.
 */
class WriteExamOnlineWrongExamFragment :
    BaseVmFragment<WriteExamWrongQuestionOnlineExamFragmentViewModel, FragmentExamWriteMyCollectWrongExamLayoutBinding>(),
    View.OnClickListener {

    /**
     * Scoped to the host activity, so it is shared with sibling pages; the export, select-all and
     * download-mode events arrive through it.
     */
    private val activityViewModel by activityViewModels<WriteExamWrongQuestionViewModel>()

    private var selectedCategory: WriteExamWrongQuestionExamCategoryBeanData? = null

    /**
     * Filled from the category response and handed by reference to the category popup, which is
     * created once.
     */
    private var categories: ArrayList<WriteExamWrongQuestionExamCategoryBeanData> = ArrayList()

    private var categoryPopup: WrongQuestionTypePopup? = null

    /**
     * The four date labels are matched by string equality in the date listener, so changing one
     * label changes which branch runs.
     */
    private val noLimitLabel = "不限"

    private val last7DaysLabel = "7天内"

    private val last30DaysLabel = "30天内"

    private val customLabel = "自定义"

    /**
     * Mutable on purpose: its last slot starts as customLabel, is overwritten with the chosen
     * custom range text, and is reset to customLabel whenever a preset is picked. The date popup
     * receives this same list object.
     */
    private val dateOptions = arrayListOf(noLimitLabel, last7DaysLabel, last30DaysLabel, customLabel)

    private var datePopup: WrongQuestionDatePopup? = null

    private var dateSelectorDialog: WriteExamWrongQuestionDateSelectorDialog? = null

    private var adapter: RvWriteExamWrongExamsAdapter? = null

    /**
     * The same list instance is passed to the adapter, so this code changes it in place and then
     * calls notifyDataSetChanged.
     */
    private var examItems: ArrayList<WriteExamWrongQuestionExamBeanItem> = ArrayList()

    /**
     * True makes the next page response replace examItems; false makes it append. Load-more sets
     * it to false, and every other reload path sets it to true.
     */
    private var isRefresh = true

    /**
     * 下载任务ID
     */
    private var downloadTaskId = ""

    companion object {

        /**
         * Takes no parameters; the arguments bundle is always empty.
         */
        fun newInstance(): WriteExamOnlineWrongExamFragment {
            val args = Bundle()
            val fragment = WriteExamOnlineWrongExamFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initObserver() {
        val sharedViewModel: WriteExamWrongQuestionViewModel = activityViewModel
        // The event is shared with sibling pages, so this handler acts only when the outer pager
        // is on index 0 and the inner online pager is on index 1. If the adapter is not yet
        // created, nothing happens.
        sharedViewModel.clickDownloadEvent.observe(this) { isDownloading ->
            if (sharedViewModel.viewPagerCurrentIndex == 0 && sharedViewModel.onlineViewPagerCurrentIndex == 1) {
                val selectedItems = adapter?.selectedItems
                if (selectedItems != null) {
                    if (selectedItems.isEmpty()) {
                        ToastUtils.showShort("请选择要导出的试卷")
                        return@observe
                    }

                    // Collects the _id of each selected paper; the ids are sent as one
                    // comma-joined string, so ids "a" and "b" become "a,b".
                    val arrayList = arrayListOf<String>()

                    for (item in selectedItems) {
                        arrayList.add(item._id)
                    }

                    // Both choices show the loading overlay and request a task id;
                    // loadingHideEvent hides the overlay later.
                    val fragment = ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.newInstance()

                    fragment.show(childFragmentManager, "")

                    fragment.onSelectTypeListener = object :
                        ExamWriteSelectCollectQuestionDownloadTypeDialogFragment.OnSelectTypeListener {
                        override fun onContainsAnalysisSelected() {
                            binding.loadingProgress.setVisible()

                            // The first argument is 1 when analysis is included and 0 when only
                            // questions are exported.
                            viewModel.getExamWriteWrongExamDownloadTaskIdInCategory(
                                1,
                                arrayList.joinToString(",")
                            )
                        }

                        override fun onOnlyQuestionsSelected() {
                            binding.loadingProgress.setVisible()

                            viewModel.getExamWriteWrongExamDownloadTaskIdInCategory(
                                0,
                                arrayList.joinToString(",")
                            )
                        }
                    }
                }
            }
        }

        // True selects every row and false clears the selection; the adapter handles both.
        sharedViewModel.isSelectOrUnSelectAllLiveData.observe(this) { isSelectOrUnSelectAll ->
            if (isSelectOrUnSelectAll) {
                adapter?.selectAll()
            } else {
                adapter?.clearSelection()
            }
        }

        // Switching selection mode changes how every row looks, so the whole list is rebound.
        sharedViewModel.isShowDownloadMode.observe(this) {
            adapter?.isSelectionMode = it

            adapter?.notifyDataSetChanged()
        }

        // Responses with a non-zero code are ignored. An empty category list shows the empty state
        // and no exam list is requested.
        viewModel.writeExamWrongQuestionExamCategoryLiveData.observe(this) {
            if (it.code == 0) {
                if ((it.data?.isNotEmpty() == true)) {
                    // The first category becomes the default selection. Its names are also used
                    // for the file name, so exam "A" and subject "B" give "A·B".
                    val categoryBeanData = it.data.first()

                    viewModel.examCategory = categoryBeanData._id.exam_category
                    viewModel.subjectCategory = categoryBeanData._id.subject_category
                    viewModel.fileName = "${viewModel.examCategory}·${viewModel.subjectCategory}"

                    binding.tvSelectCategoryName.text = ExamWriteUtil.joinCategories(
                        viewModel.examCategory,
                        "",
                        viewModel.subjectCategory
                    )

                    // Leaves download mode whenever categories arrive, so the first page is shown
                    // without checkboxes.
                    sharedViewModel.isShowDownloadMode.value = false

                    categories.addAll(it.data)

                    clearSelectionAndReload()
                } else {
                    showEmptyState(true)
                }
            }
        }

        // Any page response hides the network error group that initView may have shown, and ends
        // both the refresh and load-more animations.
        viewModel.writeExamWrongQuestionExamBeanLiveData.observe(this) {
            binding.netErrorGroup.setGone()
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
            // The empty state appears only if the response is empty and nothing is already loaded,
            // so an empty later page keeps the rows already shown.
            if (it.data.list.isNullOrEmpty() && examItems.isEmpty()) {
                showEmptyState(true)
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                showEmptyState(false)
                if (isRefresh) {
                    examItems.clear()
                }
                examItems.addAll(it.data.list)
                adapter?.notifyDataSetChanged()
            }
            // Detects the last page. For example, with total 25 and pages of 10, the third page
            // brings examItems to 25, which equals total, so "no more" is shown and load-more
            // turns off. When total is 0, the marker stays hidden.
            if (examItems.size == it.data.total && it.data.total > 0) {
                binding.tvNoMore.setVisible()
                binding.smartRefreshLayout.setEnableLoadMore(false)
            } else {
                binding.tvNoMore.setGone()
            }
        }

        // The task id is stored because the polling retry below needs it after this callback has
        // returned.
        viewModel.getExamWriteCollectPaperTaskIdLiveData.observe(this) {
            if (it.code == 0) {
                if (it.data?.isNotEmpty() == true) {
                    downloadTaskId = it.data

                    viewModel.getExamWriteCollectionQuestionDownloadUrl(it.data)
                }
            }
        }

        viewModel.loadingHideEvent.observe(this) {
            binding.loadingProgress.setGone()
        }

        // Polling step: a non-empty oss_file_path hides the loading overlay and asks the user to
        // confirm. An empty path asks again after 1000 ms with the stored task id, and this
        // repeats until a path arrives or the code is non-zero.
        viewModel.getQuestionDownloadBeanLiveData.observe(this) {
            if (it.code == 0) {
                if (!it.data.oss_file_path.isNullOrEmpty()) {
                    viewModel.loadingHideEvent.value = true

                    confirmDownload(it.data.oss_file_path)
                } else {
                    // 1秒后调用接口
                    binding.recyclerView.postDelayed({
                        viewModel.getExamWriteCollectionQuestionDownloadUrl(downloadTaskId)
                    }, 1000)
                }
            }
        }

        // The base observers are registered only after this page's own observers.
        super.initObserver()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExamWriteMyCollectWrongExamLayoutBinding {
        return FragmentExamWriteMyCollectWrongExamLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * Only the category request starts here; the exam list is fetched once the category observer
     * has picked a category.
     */
    override fun initView(savedInstanceState: Bundle?) {
        viewModel.getWriteExamWrongQuestionExamCategory()

        binding.llCategory.setOnClickListener(this)

        binding.llDate.setOnClickListener(this)

        // Turning off change animations keeps rows from flashing when the notifyDataSetChanged
        // calls above rebind them. The cast assumes the RecyclerView's default animator, which is
        // a SimpleItemAnimator.
        binding.recyclerView.also {
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            adapter = RvWriteExamWrongExamsAdapter(examItems)

            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
            // The click position indexes examItems directly. The detail screen receives the
            // current category pair and the paper's _id.
            adapter?.setOnItemClickListener(object : IntResultCallback {
                override fun onIntResult(position: Int) {
                    val wrongQuestionViewModel = viewModel
                    val intent = Intent(it.context, ExamWriteWrongExamQuestionListActivity::class.java)
                    intent.putExtra("examCategory", wrongQuestionViewModel.examCategory)
                    intent.putExtra("subjectCategory", wrongQuestionViewModel.subjectCategory)

                    intent.putExtra("examId", examItems[position]._id)

                    startActivity(intent)
                }
            })

            // After every selection change, the shared view model learns whether all rows are now
            // selected, so the host's select-all control can follow.
            adapter?.setOnSelectChangeListener(object :
                RvWriteExamWrongExamsAdapter.SelectChangeListener {
                override fun onSelectChanged() {
                    val adapter1 = adapter
                    if (adapter1 != null) {
                        activityViewModel.isFragmentAllSelected.value = adapter1.isAllSelected()
                    }
                }
            })

            // Connectivity is checked only once, here. The error group is hidden again when a page
            // response arrives.
            if (!NetworkUtils.isNetworkConnected(requireContext())) {
                binding.netErrorGroup.setVisible()
            } else {
                binding.netErrorGroup.setGone()
            }
        }
    }

    override fun onClick(v: View?) {
        binding.apply {
            if (v == llDate) {
                if (datePopup == null) {
                    // Created lazily and then reused, so it keeps referring to the same
                    // dateOptions list that the listener below edits.
                    datePopup = WrongQuestionDatePopup(llCategory.context, dateOptions)
                }
                viewMask.setVisible()
                // Both popups are anchored to the category bar, and the mask is shown while a
                // popup is open.
                datePopup?.showAsDropDown(llCategory)

                // The listener is set again on every opening and replaces the previous one.
                datePopup?.setOnSelectTypeListener(object :
                    WrongQuestionDatePopup.DateSelectListener {
                    override fun onDateSelected(position: Int) {
                        tvSelectDate.text = dateOptions[position]
                        // Choosing "no limit" sets both times to empty strings and puts the
                        // placeholder label back in the custom slot.
                        if (dateOptions[position] == noLimitLabel) {
                            viewModel.startTime = ""
                            viewModel.endTime = ""
                            dateOptions[dateOptions.size - 1] = customLabel
                        } else if (dateOptions[position] == last7DaysLabel || dateOptions[position] == last30DaysLabel) {
                            dateOptions[dateOptions.size - 1] = customLabel
                            // Example: if today is day D, "7 days" gives a start of D−7 at
                            // 00:00:00 and an end of D at 23:59:59, both formatted as yyyy-MM-dd
                            // HH:mm:ss, so the range spans eight calendar days. "30 days" works
                            // the same way with −30.
                            val calendar = Calendar.getInstance()
                            calendar.add(
                                Calendar.DAY_OF_YEAR,
                                if (dateOptions[position] == last7DaysLabel) -7 else -30
                            )
                            calendar.set(Calendar.HOUR_OF_DAY, 0)
                            calendar.set(Calendar.MINUTE, 0)
                            calendar.set(Calendar.SECOND, 0)
                            val startTime = calendar.time
                            // 获取当前时间
                            val endCalendar = Calendar.getInstance()
                            endCalendar.set(Calendar.HOUR_OF_DAY, 23)
                            endCalendar.set(Calendar.MINUTE, 59)
                            endCalendar.set(Calendar.SECOND, 59)
                            val endTime = endCalendar.time
                            val date =
                                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                            viewModel.startTime = date.format(startTime)
                            viewModel.endTime = date.format(endTime)
                        } else {
                            // The custom choice only opens the date dialog; times are set and the
                            // list reloads only when the dialog reports a range.
                            if (dateSelectorDialog == null) {
                                dateSelectorDialog =
                                    WriteExamWrongQuestionDateSelectorDialog(llDate.context)
                            }

                            dateSelectorDialog?.onSelectWriteExamWrongQuestionDateSelectListener = 
                                object :
                                    WriteExamWrongQuestionDateSelectorDialog.OnDateSelectListener {
                                    override fun onDateSelected(startDate: String, endDate: String) {
                                        viewModel.startTime = startDate
                                        viewModel.endTime = endDate
                                        restartLoading()
                                        tvSelectDate.text = "${startDate}至$endDate"
                                        // The range text, such as "start至end", replaces the last
                                        // option, so the custom entry then shows the chosen range.
                                        dateOptions[dateOptions.size - 1] =
                                            "${startDate}至$endDate"

                                        datePopup?.dismiss()
                                    }
                                }

                            dateSelectorDialog?.show()
                        }

                        // The last index is the custom entry, whose reload happens in the dialog
                        // callback, so here only the presets trigger a reload.
                        if (position != dateOptions.size - 1) {
                            restartLoading()
                        }

                        datePopup?.dismiss()
                    }
                })

                // On dismiss, the arrow points down again and the mask hides; without this the
                // mask would stay over the screen.
                datePopup?.setOnDismissListener {
                    binding.ivSelectDateArrow.setImageResource(R.drawable.icon_search_data_category_arrow_down)
                    binding.viewMask.setGone()
                }

                ivSelectDateArrow.setImageResource(R.drawable.icon_search_data_category_arrow_up)
            } else if (v == llCategory) {
                // Until categories have loaded, a tap on the category bar does nothing.
                when (categories.isNotEmpty()) {
                    true -> {

                        if (categoryPopup == null) {
                            categoryPopup = WrongQuestionTypePopup(llCategory.context, categories)
                        }
                        viewMask.setVisible()
                        categoryPopup?.showAsDropDown(llCategory)
                        categoryPopup?.setOnSelectTypeListener(object :
                            WrongQuestionTypePopup.TypeSelectListener {
                            override fun onTypeSelected(position: Int) {
                                // The chosen category replaces the view model's pair and file
                                // name, then the list restarts from the first page.
                                viewModel.examCategory = categories[position]._id.exam_category
                                viewModel.subjectCategory =
                                    categories[position]._id.subject_category
                                viewModel.fileName = "${viewModel.examCategory}·${viewModel.subjectCategory}"

                                restartLoading()

                                categoryPopup?.dismiss()

                                binding.tvSelectCategoryName.text =
                                    ExamWriteUtil.joinCategories(
                                        categories[position]._id.exam_category,
                                        "",
                                        categories[position]._id.subject_category
                                    )
                            }
                        })
                        categoryPopup?.setOnDismissListener {
                            binding.ivSelectCategoryArrow.setImageResource(R.drawable.icon_search_data_category_arrow_down)
                            binding.viewMask.setGone()
                        }
                        ivSelectCategoryArrow.setImageResource(R.drawable.icon_search_data_category_arrow_up)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Full reset: clears the selection and the loaded rows, re-enables load-more (which the
     * last-page check may have turned off), and returns to firstPageNum before fetching. Used by
     * pull-to-refresh, filter changes and reload.
     */
    private fun restartLoading() {
        adapter?.selectedItems?.clear()
        activityViewModel.isFragmentAllSelected.value = false
        binding.smartRefreshLayout.setEnableLoadMore(true)
        isRefresh = true
        examItems.clear()
        adapter?.notifyDataSetChanged()
        viewModel.pageNum = viewModel.firstPageNum
        viewModel.getWriteExamWrongQuestionExamBean()
    }

    /**
     * First load after categories arrive. Unlike restartLoading, it does not reset pageNum or
     * clear examItems, and it installs the refresh and load-more handlers.
     */
    private fun clearSelectionAndReload() {
        adapter?.selectedItems?.clear()
        activityViewModel.isFragmentAllSelected.value = false
        isRefresh = true
        viewModel.getWriteExamWrongQuestionExamBean()

        binding.smartRefreshLayout.setRefreshListener {
            restartLoading()
        }

        // Load-more clears the selection, so a selection never spans pages. It sets isRefresh to
        // false so the observer appends the next page.
        binding.smartRefreshLayout.setOnLoadMore {
            adapter?.selectedItems?.clear()
            activityViewModel.isFragmentAllSelected.value = false
            isRefresh = false
            viewModel.pageNum += 1
            viewModel.getWriteExamWrongQuestionExamBean()
        }
    }

    /**
     * Public entry point that runs the same full reset as pull-to-refresh.
     */
    fun reload() = restartLoading()

    /**
     * Shows either the list or the empty group, never both.
     */
    private fun showEmptyState(empty: Boolean) {
        binding.apply {
            when (empty) {
                true -> {
                    recyclerView.setGone()
                    emptyGroup.setVisible()
                }

                else -> {
                    recyclerView.setVisible()
                    emptyGroup.setGone()
                }
            }
        }
    }

    /**
     * Shown once polling has produced a file path. On confirmation, the download starts with the
     * label "试卷" when a context is present, and a progress dialog for the same URL is shown.
     */
    private fun confirmDownload(downloadUrl: String) {
        val fragment = NormalMessageDialogFragment.create("试卷已导出完毕，确定要下载吗?")

        fragment.show(childFragmentManager, "")

        fragment.onClickSureListener = object : NormalMessageDialogFragment.OnSureClickListener {
            override fun onSureClick() {
                context?.apply {
                    DataDownloadHelper.startDownload(this, downloadUrl, "试卷")
                }

                DownloadCollectionProgressDialogFragment.createInstance(downloadUrl).show(childFragmentManager, "")
            }
        }
    }

    /**
     * Exposes the lazily created dialog; assigning a value replaces the instance that the custom
     * date branch reuses.
     */
    var dateSelector: WriteExamWrongQuestionDateSelectorDialog?
        get() = dateSelectorDialog
        set(value) {
            dateSelectorDialog = value
        }

    /**
     * Returns the live list rather than a copy, so outside edits change the entries the date popup
     * was built with.
     */
    val dateOptionList: ArrayList<String>
        get() = dateOptions

    val customLabelText: String
        get() = customLabel

    val last30DaysLabelText: String
        get() = last30DaysLabel

    val last7DaysLabelText: String
        get() = last7DaysLabel

    val noLimitLabelText: String
        get() = noLimitLabel

    /**
     * Setting this replaces the cached popup; null makes the next date-bar click create a new one.
     */
    var datePopupWindow: WrongQuestionDatePopup?
        get() = datePopup
        set(value) {
            datePopup = value
        }

    /**
     * Setting this replaces the cached popup; null makes the next category click build a new one
     * from categories.
     */
    var categoryPopupWindow: WrongQuestionTypePopup?
        get() = categoryPopup
        set(value) {
            categoryPopup = value
        }
}
