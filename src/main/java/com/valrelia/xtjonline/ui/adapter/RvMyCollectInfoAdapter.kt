/*
 * Binds saved info items into rows showing a title, area and exam type, update time, a horizontal
 * tag list and the people and position counts. When searchKey is not empty, the first
 * case-sensitive match of it in the title is coloured blue. A click on the row, on the tag list or
 * on any tag reports the row's position through itemClickListener. A new search key applies only
 * when rows are bound again, because updateSearchKey does not notify the adapter.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.MyCollectInfoItem
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.LayoutRvItemRecommendInfoBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvMyCollectInfoAdapter(private var dataBeans: List<MyCollectInfoItem>)
    : RecyclerView.Adapter<RvMyCollectInfoAdapter.ViewHolder>() {
    /**
     * Set only through setOnItemClickListener; while it is null, every click in a row is ignored.
     */
    var itemClickListener: IntResultCallback? = null
        private set
    /**
     * An empty key shows the plain title with no highlighting.
     */
    var searchKey: String = ""
    override fun getItemCount(): Int {
        return dataBeans.size
    }

    @SuppressLint("SuspiciousIndentation")
    @SuppressWarnings("unchecked")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val binding = holder.layoutRvItemRecommendInfoBinding
        binding.layoutRoot.setOnClickListener {
            itemClickListener?.onIntResult(position)
        }

        binding.rvMark.setOnClickListener {
            itemClickListener?.onIntResult(position)

        }
        val dataBean = dataBeans[position]
        // Each branch sets tvTitle, so a recycled row never keeps the previous item's highlighted
        // title.
        if (searchKey.isNullOrEmpty()) {
            binding.tvTitle.text = dataBean.notice_title
        } else {
            val span = SpannableString(dataBean.notice_title)

            //注意！必须使用原字符串的index，而不是忽略大小写情况下的index
            val startPos = dataBean.notice_title.indexOf(searchKey, 0, false)
            val endPos = startPos + searchKey?.length!!

            // A title without the key gives -1, and the title is shown with no colour; for "Exam
            // notice" and the key "notice", startPos is 5 and endPos is 11, so characters 5 to 10
            // turn blue.
            if (startPos >= 0) {
                span.setSpan(
                    ForegroundColorSpan(Color.parseColor("#0054ff")),
                    startPos,
                    endPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            binding.tvTitle.text = span
        }
        // The two names are joined with no separator between them.
        binding.tvLocCategory.text = dataBean.area_name + dataBean.exam_type_name
        binding.tvTime.text = dataBean.update_time
        // The layout manager and a fresh tag adapter are set on every bind, so a recycled row's
        // tag list always shows this item's tags.
        binding.rvMark.layoutManager =
            LinearLayoutManager(binding.rvMark.context, LinearLayoutManager.HORIZONTAL, false)

        val rvContentAdapter = RvInfoRecommendMarkAdapter(dataBean.tags)
        binding.rvMark.adapter = rvContentAdapter

        // A click on any tag reports the position of the whole item
        rvContentAdapter.onItemClickListener = object : IntResultCallback {
            override fun onIntResult(tagPosition: Int) {
                itemClickListener?.onIntResult(position)
            }
        }

        // Each count block sets both its visible and gone states so that recycled rows do not keep
        // old visibility; for 3 people and 2 positions, both counts and the divider show, while
        // the left position label stays hidden.
        if (dataBean.job_people_num > 0){
            binding.tvPeopleNumTitleLeft.setVisible()
            binding.tvPeopleNumTitleRight.setVisible()
            binding.tvPeopleNum.setVisible()
            binding.tvPeopleNum.text = dataBean.job_people_num.toString()
        }else{
            binding.tvPeopleNumTitleLeft.setGone()
            binding.tvPeopleNumTitleRight.setGone()
            binding.tvPeopleNum.setGone()
        }

        if (dataBean.job_position_num > 0){
            binding.tvJobNumTitleRight.setVisible()
            binding.tvJobNum.setVisible()
            binding.tvJobNum.text = dataBean.job_position_num.toString()
        } else{
            binding.tvJobNumTitleRight.setGone()
            binding.tvJobNum.setGone()
        }

        // The left position label appears only when the people section is hidden and a position
        // count is shown; for 0 people and 2 positions, it shows next to the number 2.
        if (dataBean.job_people_num == 0 && dataBean.job_position_num > 0){
            binding.tvJobNumTitleLeft.setVisible()
        } else{
            binding.tvJobNumTitleLeft.setGone()
        }
        if (dataBean.job_people_num > 0 && dataBean.job_position_num > 0){
            binding.tvDividerJobPeopleNum.setVisible()
        } else{
            binding.tvDividerJobPeopleNum.setGone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The view is not attached here, because RecyclerView adds it to the parent itself.
        val binding = LayoutRvItemRecommendInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Only the field is changed, so the caller must refresh the rows to see the new highlighting.
     */
    fun updateSearchKey(searchKey: String) {
        this.searchKey = searchKey
    }

    fun setOnItemClickListener(listener: IntResultCallback?) {
        itemClickListener = listener
    }

    /**
     * Keeps the binding so that onBindViewHolder can reach the row's views directly.
     */
    class ViewHolder(var layoutRvItemRecommendInfoBinding: LayoutRvItemRecommendInfoBinding) : RecyclerView.ViewHolder(layoutRvItemRecommendInfoBinding.root)
}
