/*
 * Runs a paged keyword search for written-exam questions and shows the results in a
 * pull-to-refresh list. Searches start from the keyboard search action, the submit label or a
 * change of category, and all of them go through performSearch and refreshSearch into the
 * ViewModel. Each page comes back through searchResultBeanLiveData, whose observer appends to
 * searchResults, the same list the adapter draws from. The text of tvCancelSubmitSearch doubles as
 * state: "确定" means a search can be submitted and "取消" means one is showing. The category strings
 * come in from the intent and go out unchanged to the camera screen.
 */
package com.valrelia.xtjonline.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.ExamWriteSearchQuestionResultBeanItem
import com.library.common.ext.setGone
import com.library.common.ext.setOnLoadMore
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.ActivityExamWriteSearchQuestionBinding
import com.valrelia.xtjonline.ext.setRefreshListener
import com.valrelia.xtjonline.ui.adapter.RvExamWriteQuestionSearchResultAdapter
import com.valrelia.xtjonline.ui.dialogfragment.MainExamWritSearchQuestionTypeSelectDialogFragment
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamWriteSearchQuestionViewModel

/**
 * Gets mViewModel and subBinding from BaseVmActivity, and is the click listener for the category,
 * submit and take-picture views.
 */
class ExamWriteSearchQuestionActivity :
    BaseVmActivity<ExamWriteSearchQuestionViewModel, ActivityExamWriteSearchQuestionBinding>(),
    View.OnClickListener {

    /**
     * Built in initView around searchResults, so it draws whatever that list holds after
     * notifyDataSetChanged.
     */
    private var resultAdapter: RvExamWriteQuestionSearchResultAdapter? = null
    /**
     * Changed only in place (clear and addAll), never replaced, so the adapter keeps seeing the
     * current contents.
     */
    private val searchResults = arrayListOf<ExamWriteSearchQuestionResultBeanItem>()
    private var pageSize = 10  //分页信息
    private var firstPage = 1  //起始第一页
    /**
     * Page last requested; load-more raises it before the request, so from 1 the next request is
     * for page 2.
     */
    private var currentPage = 1 //当前页，默认为1
    /**
     * True for a first page and false for load-more; tells the observer whether to clear before
     * appending.
     */
    private var isRefresh = true
    /**
     * Starts again from firstPage with an empty list and load-more turned back on, since the
     * observer turns it off when results run out.
     */
    private fun refreshSearch() {
        subBinding.smartRefreshLayoutSearchResult.setEnableLoadMore(true)
        isRefresh = true
        searchResults.clear()
        currentPage = firstPage
        mViewModel.startExamWriteQuestionSearch(
            currentPage,
            pageSize,
            subBinding.etKey.text.toString()
        )
    }

    /**
     * Also hides the take-picture entry in both cases, so any finished search replaces it with
     * either the list or the empty group.
     */
    private fun setEmptyState(isEmpty: Boolean) {
        subBinding.run {
            llStartTakePicture.setGone()
            if (isEmpty) {
                rvSearchResult.setGone()
                emptyGroup.setVisible()
            } else {
                rvSearchResult.setVisible()
                emptyGroup.setGone()
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteSearchQuestionBinding {
        return ActivityExamWriteSearchQuestionBinding.inflate(inflater)
    }

    /**
     * Shows the refresh layout first because the "取消" action hides it.
     */
    fun performSearch() {
        subBinding.smartRefreshLayoutSearchResult.setVisible()
        refreshSearch()
        KeyboardUtils.hideSoftInput(this)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.run {
            // Each response ends both refresh and load-more spinners, because the same LiveData
            // serves first pages and later pages.
            searchResultBeanLiveData.observe(this@ExamWriteSearchQuestionActivity) { result ->
                subBinding.run {
                    smartRefreshLayoutSearchResult.finishRefresh()
                    smartRefreshLayoutSearchResult.finishLoadMore()
                    // Empty state shows only when the page is empty and nothing was loaded
                    // earlier; an empty later page keeps the existing rows.
                    setEmptyState(result.data.list.isNullOrEmpty() && searchResults.isEmpty())
                    if (result.data.list.isNullOrEmpty() && searchResults.isEmpty()) {
                        smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                        groupQuestionSearchResultNums.setGone()
                    } else {
                        // A refresh has already cleared the list in refreshSearch; this clear also
                        // holds if a refresh answer comes after load-more rows were added.
                        if (isRefresh) {
                            searchResults.clear()
                        }
                        searchResults.addAll(result.data.list)
                        resultAdapter?.run {
                            notifyDataSetChanged()
                        }
                        groupQuestionSearchResultNums.setVisible()
                        // total is shown as it arrives, not counted from the list.
                        tvSearchResultQuestionNum.text = result.data.total
                    }

                    // With rows on screen, an empty page means the end was reached: for example,
                    // 25 hits at 10 per page gives an empty page 4, which shows tvNoMore and stops
                    // further load-more.
                    if (searchResults.size > 0) {
                        if (result.data.list.isNullOrEmpty()) {
                            tvNoMore.setVisible()
                            smartRefreshLayoutSearchResult.setEnableLoadMore(false)
                        } else {
                            tvNoMore.setGone()
                        }
                    } else {
                        tvNoMore.setGone()
                    }


                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.run {
            // Missing extras become empty strings, so the ViewModel fields are never null.
            selectParentExamType = intent.getStringExtra("examCategory") ?: ""
            selectChildExamType = intent.getStringExtra("examChildCategory") ?: ""
            selectSubjectCategory = intent.getStringExtra("subjectCategory") ?: ""
        }

        subBinding.run {
            smartRefreshLayoutSearchResult.setRefreshListener {
                refreshSearch()
            }
            // isRefresh is set to false before the call so the response is appended, not used in
            // place of the list.
            smartRefreshLayoutSearchResult.setOnLoadMore {
                isRefresh = false
                mViewModel.startExamWriteQuestionSearch(
                    ++currentPage,
                    pageSize,
                    subBinding.etKey.text.toString()
                )
            }
            rvSearchResult.run {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                resultAdapter = RvExamWriteQuestionSearchResultAdapter(searchResults)
                layoutManager = LinearLayoutManager(context)
                adapter = resultAdapter
                resultAdapter?.run {
                    onItemClickListener = (object : IntResultCallback {
                        override fun onIntResult(value: Int) {
                            // The adapter reports a position, which is checked against the list so
                            // a stale index cannot read past its end.
                            if (searchResults.size > value) {
                                // Opens the analysis screen with a one-element id list for the
                                // tapped question.
                                startActivity(Intent(context, ExamWriteAnalysisActivity::class.java).apply {
                                    putExtra(
                                        "questionIds",
                                        arrayListOf(searchResults[value].id)
                                    )
                                })
                            }
                        }
                    })
                }
            }
            include.title.text = "搜索"
            include.backBtn.setOnClickListener { finish() }
            tvQuestionSearchCategory.setOnClickListener(this@ExamWriteSearchQuestionActivity)
            ivCategory.setOnClickListener(this@ExamWriteSearchQuestionActivity)
            // On start the label shows only the parent category, even if a child category was
            // passed in.
            tvQuestionSearchCategory.text = mViewModel.selectParentExamType
            tvCancelSubmitSearch.setOnClickListener(this@ExamWriteSearchQuestionActivity)
            llStartTakePicture.setOnClickListener(this@ExamWriteSearchQuestionActivity)
            etKey.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Clearing the keyword resets the label to "确定" and returns to the take-picture
                // view. Typing text changes nothing until a search is submitted.
                override fun afterTextChanged(editable: Editable?) {
                    when (editable.toString().isNullOrEmpty()) {
                        true -> {
                            tvCancelSubmitSearch.text = "确定"
                            subBinding.run {
                                rvSearchResult.setGone()
                                emptyGroup.setGone()
                                llStartTakePicture.setVisible()
                                groupQuestionSearchResultNums.setGone()
                            }
                        }
                        false -> {
                        }
                    }
                }
            })

            // Searches only for the IME search action with a non-empty keyword. Returns false, so
            // the action is not reported as consumed.
            etKey.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etKey.text.isNotEmpty()) {
                        performSearch()
                    }
                }
                false
            }
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ll_start_take_picture -> {
                // Local copy of mViewModel used by the intent extras below.
                val mViewModel = mViewModel
                Intent(
                    this@ExamWriteSearchQuestionActivity,
                    ExamWriteSearchCameraActivity::class.java
                ).apply {
                    // Uses the same three extra keys that initView reads, so the camera screen
                    // gets the current category choice.
                    putExtra("examCategory", mViewModel.selectParentExamType)
                    putExtra("examChildCategory", mViewModel.selectChildExamType)
                    putExtra("subjectCategory", mViewModel.selectSubjectCategory)
                    startActivity(this)
                }
            }
            R.id.tv_cancel_submit_search -> {
                subBinding.run {
                    // Acts on the label text; any other text does nothing.
                    when (tvCancelSubmitSearch.text) {
                        "取消" -> {
                            // Hides the results and clears the keyword; the empty text then fires
                            // afterTextChanged, which brings back the take-picture entry.
                            smartRefreshLayoutSearchResult.setGone()
                            tvCancelSubmitSearch.text = "确定"
                            etKey.setText("")
                        }
                        "确定" -> {
                            // An empty keyword gives a toast, and the label stays "确定".
                            if (!etKey.text.isNullOrEmpty()) {
                                performSearch()
                                tvCancelSubmitSearch.text = "取消"
                            } else {
                                ToastUtils.showShort("请输入题目关键词")
                            }
                        }
                    }
                }
            }

            R.id.tv_question_search_category,
            R.id.iv_category -> {
                // The arrow points up while the dialog is open, and the dismiss listener below
                // turns it down again.
                subBinding.ivCategory.setImageResource(R.drawable.icon_search_data_category_arrow_up)
                // The dialog opens on the current parent and child types.
                MainExamWritSearchQuestionTypeSelectDialogFragment.newInstance(
                    mViewModel.selectParentExamType,
                    mViewModel.selectChildExamType
                ).apply {
                    show(supportFragmentManager, "")
                    setOnSelectParentChildExamTypeNameListener(
                        object :
                            MainExamWritSearchQuestionTypeSelectDialogFragment.OnSelectListener {
                            override fun onSelect(parentTypeName: String, childTypeName: String) {
                                mViewModel.selectParentExamType = parentTypeName
                                mViewModel.selectChildExamType = childTypeName
                                // With an empty child only the parent is shown; otherwise both are
                                // joined, so "A" and "B" give "A-B".
                                if (childTypeName.isEmpty()) {
                                    subBinding.tvQuestionSearchCategory.text =
                                        mViewModel.selectParentExamType
                                } else {
                                    subBinding.tvQuestionSearchCategory.text =
                                        mViewModel.selectParentExamType + "-" + mViewModel.selectChildExamType
                                }
                                // A new category reruns the search only when a keyword is present;
                                // otherwise it is only stored for the next search.
                                if (!subBinding.etKey.text.isNullOrEmpty()) {
                                    performSearch()
                                }
                            }
                        })
                    setOnDialogDismissListener(object :
                        MainExamWritSearchQuestionTypeSelectDialogFragment.OnDismissListener {
                        override fun onDismiss() {
                            subBinding.ivCategory.setImageResource(R.drawable.icon_search_data_category_arrow_down)
                        }
                    })
                }
            }
        }
    }
}
