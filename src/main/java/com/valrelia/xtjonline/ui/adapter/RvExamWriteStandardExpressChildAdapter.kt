/*
 * Binds each spoken-material entry to a row that shows its text and its standard expression, with
 * a toggle that shows or hides the expression. The host supplies the list and, optionally,
 * onItemClickListener. A tap anywhere on the row reports that row's position through the listener.
 * A tap on the answer-status area only flips the expression's visibility within the row and
 * reports nothing.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.base.bean.ExamWriteStandardExpressResultBeanContent
import androidx.core.view.isVisible
import com.library.common.ext.setGone
import com.library.common.ext.setVisible
import com.valrelia.xtjonline.databinding.LayoutRvStandardExpressChildItemBinding
import com.valrelia.xtjonline.utils.IntResultCallback

class RvExamWriteStandardExpressChildAdapter(var dataCategoryLists: ArrayList<ExamWriteStandardExpressResultBeanContent>) :
    RecyclerView.Adapter<RvExamWriteStandardExpressChildAdapter.ViewHolder>() {

    class ViewHolder(var layoutRvStandardExpressChildItemBinding: LayoutRvStandardExpressChildItemBinding) :
        RecyclerView.ViewHolder(layoutRvStandardExpressChildItemBinding.root)

    /**
     * This is optional: when it is null, a tap on the row itself does nothing, and only the answer
     * toggle still responds.
     */
    var onItemClickListener: IntResultCallback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutRvStandardExpressChildItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataCategoryLists.size
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.layoutRvStandardExpressChildItemBinding
        // This reports the position captured when this row was bound.
        binding.root.setOnClickListener {
            onItemClickListener?.onIntResult(position)
        }
        val dataBean = dataCategoryLists[position]
        binding.tvMaterialLanguage.text = dataBean.spoken
        binding.tvStandardExpress.text = dataBean.specification_word
        binding.layoutAnswerStatus.setOnClickListener {
            // The expression's current visibility decides the next state, so each tap flips it. If
            // it is visible, the tap hides it and sets the label to "答案" (answer). If it is
            // hidden, the tap shows it and sets the label to "隐藏答案" (hide answer).
            if(binding.tvStandardExpress.isVisible){
                binding.tvAnswerStatus.text = "答案"
                binding.tvStandardExpress.setGone()
            }else{
                binding.tvAnswerStatus.text = "隐藏答案"
                binding.tvStandardExpress.setVisible()
            }
        }
    }
}
