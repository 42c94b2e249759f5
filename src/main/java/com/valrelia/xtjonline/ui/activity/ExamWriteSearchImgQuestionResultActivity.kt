/*
 * Runs a question search from a picture and shows the matching questions. The picture path and
 * three exam selection values arrive as intent extras. The image is previewed and the search is
 * started through the view model. The view model's live data sends the response to the observer,
 * which fills the shared result list or shows the empty group. Tapping an item opens the analysis
 * screen for that question id.
 */
package com.valrelia.xtjonline.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.library.common.base.bean.ExamWriteSearchQuestionResultBeanItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.ActivityExamWriteSearchImgQuestionResultBinding
import com.valrelia.xtjonline.ui.adapter.RvExamWriteQuestionSearchResultAdapter
import com.valrelia.xtjonline.utils.ImageUtils
import com.valrelia.xtjonline.utils.IntResultCallback
import com.valrelia.xtjonline.viewmodel.ExamWriteSearchImgQuestionResultViewModel

class ExamWriteSearchImgQuestionResultActivity : BaseVmActivity<ExamWriteSearchImgQuestionResultViewModel, ActivityExamWriteSearchImgQuestionResultBinding>() {
    /**
     * Stays empty when the extra is missing, and then the preview, the search request and the zoom
     * click listener are all skipped.
     */
    var imagePath: String = ""

    private var adapter: RvExamWriteQuestionSearchResultAdapter? = null

    /**
     * The adapter reads this same list, so the observer only appends to it and notifies. The click
     * callback also uses it to look up items by position.
     */
    private val resultItems = ArrayList<ExamWriteSearchQuestionResultBeanItem>()

    override fun getViewBinding(inflater: LayoutInflater): ActivityExamWriteSearchImgQuestionResultBinding {
        return ActivityExamWriteSearchImgQuestionResultBinding.inflate(inflater)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.examWriteSearchImageQuestionResultLiveData.observe(this) {
            // A non-zero code hides the list and shows the empty group. It then toasts the server
            // message, or a fixed fallback when the message is null or empty.
            if (it.code == 0) {
                if (it.data != null) {
                    if (it.data.list.isNullOrEmpty()) {
                        subBinding.rvSearchResult.setGone()
                        subBinding.emptyGroup.setVisible()
                    } else {
                        // This appends rather than replaces, so earlier items stay in the list.
                        // The adapter call uses ?. because adapter is null until initView assigns
                        // it.
                        resultItems.addAll(it.data.list)
                        adapter?.notifyDataSetChanged()
                        subBinding.rvSearchResult.setVisible()
                        subBinding.emptyGroup.setGone()
                    }
                } else {
                    subBinding.rvSearchResult.setGone()
                    subBinding.emptyGroup.setVisible()
                }
            } else {
                subBinding.rvSearchResult.setGone()
                subBinding.emptyGroup.setVisible()
                if (it.message.isNullOrEmpty()) {
                    ToastUtils.showShort("暂未搜索到相关题目~")
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        imagePath = intent.getStringExtra("imagePath") ?: ""
        // These selection values are set on the view model before the search request below is
        // started.
        mViewModel.selectParentExamType = intent.getStringExtra("examCategory") ?: ""
        mViewModel.selectChildExamType = intent.getStringExtra("examChildCategory") ?: ""
        mViewModel.selectSubjectCategory = intent.getStringExtra("subjectCategory") ?: ""

        if (imagePath.isNotEmpty()) {
            ImageUtils.loadImage(imagePath, subBinding.ivImg)
            mViewModel.getExamWriteSearchImageQuestionResult(imagePath)
            subBinding.ivImg.setOnClickListener {
                val intent = Intent(this@ExamWriteSearchImgQuestionResultActivity, ImageScaleActivity::class.java)
                intent.putExtra("imagePath", imagePath)
                startActivity(intent)
            }
        }

        subBinding.include.backBtn.setOnClickListener { finish() }
        subBinding.include.title.text = "搜索结果"

        subBinding.rvSearchResult.layoutManager = LinearLayoutManager(this)
        adapter = RvExamWriteQuestionSearchResultAdapter(resultItems)
        subBinding.rvSearchResult.adapter = adapter

        adapter?.onItemClickListener = (object : IntResultCallback {
            override fun onIntResult(position: Int) {
                val intent = Intent(this@ExamWriteSearchImgQuestionResultActivity, ExamWriteAnalysisActivity::class.java)
                // position is an index into resultItems. The analysis screen gets a one-element
                // ArrayList holding that item's id under questionIds.
                intent.putExtra("questionIds", arrayListOf(resultItems[position].id))
                startActivity(intent)
            }
        })
    }
}
