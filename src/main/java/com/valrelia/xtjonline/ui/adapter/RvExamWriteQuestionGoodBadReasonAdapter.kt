/*
 * Displays a fixed list of reason strings as selectable tags and keeps the user's picks in
 * selectedReasons, which the host reads or pre-fills. A tap adds or removes that reason and calls
 * notifyItemChanged, so onBindViewHolder runs again for that row and restyles it from
 * selectedReasons. Toggling the reason "其他" also tells onShowHideEdittextListener to show or hide
 * a text field. Margins set by even or odd position space the tags apart.
 */
package com.valrelia.xtjonline.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.library.common.ext.dpToPx
import com.library.common.ext.getColorById
import com.valrelia.xtjonline.R
import com.valrelia.xtjonline.databinding.LayoutExamWriteQuestionGoodBadReasonItemBinding

class RvExamWriteQuestionGoodBadReasonAdapter(private var reasons:List<String>):RecyclerView.Adapter<RvExamWriteQuestionGoodBadReasonAdapter.ViewHolder>(){

    /**
     * Kept in tap order. Matching uses string equality through contains and remove, so two equal
     * reason strings in the list share one selected state.
     */
    var selectedReasons = ArrayList<String>()

    /**
     * Called only when the reason "其他" is toggled: true when it is added, false when it is
     * removed. While null, the toggle still happens without a callback.
     */
    var onShowHideEdittextListener : ShowHideEdittextListener ?= null

    interface ShowHideEdittextListener{
        fun onShowHideChanged(showHide:Boolean)
    }

    class ViewHolder(layoutExamWriteQuestionGoodBadReasonItemBinding:LayoutExamWriteQuestionGoodBadReasonItemBinding):RecyclerView.ViewHolder(layoutExamWriteQuestionGoodBadReasonItemBinding.root){
        var binding = layoutExamWriteQuestionGoodBadReasonItemBinding
    }

    override fun getItemCount(): Int {
        return reasons.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val itemBinding = LayoutExamWriteQuestionGoodBadReasonItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(itemBinding)
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val reason = reasons[position]
        binding.tvReason.text = reason
        // Both branches set the text color and the background, so a recycled holder never keeps
        // the previous row's style.
        if (selectedReasons.contains(reason)){
            binding.tvReason.setTextColor(getColorById(R.color.color_3366FF))
            binding.tvReason.setBackgroundResource(R.drawable.drawable_3366ff_stroke_10)
        }else{
            binding.tvReason.setTextColor(getColorById(R.color.color_333333))
            binding.tvReason.setBackgroundResource(R.drawable.drawable_eaeaea_stroke_10)
        }
        // This cast succeeds only when llRoot is the view the RecyclerView lays out, since only
        // those views carry RecyclerView.LayoutParams.
        val layoutParams:RecyclerView.LayoutParams = binding.llRoot.layoutParams as RecyclerView.LayoutParams
        // Even positions get 5.5dp on the right and odd positions get 5.5dp on the left, so
        // positions 0 and 1 placed side by side would be 11dp apart. Every item gets 18dp above
        // it.
        if (position %2 == 0){
            layoutParams.setMargins(0,18f.dpToPx(),5.5f.dpToPx(),0)
        }else{
            layoutParams.setMargins(5.5f.dpToPx(),18f.dpToPx(),0,0)
        }

        // Assigning the params back makes the view apply the new margins on its next layout.
        binding.llRoot.layoutParams = layoutParams

        // The listener captures the reason and position from this bind. Because notifyItemChanged
        // reruns onBindViewHolder, the listener is replaced with fresh values.
        binding.tvReason.setOnClickListener {
            if (selectedReasons.contains(reason)){
                selectedReasons.remove(reason)
                if (reason == "其他"){
                    onShowHideEdittextListener?.onShowHideChanged(false)
                }
            }else{
                selectedReasons.add(reason)
                if (reason == "其他"){
                    onShowHideEdittextListener?.onShowHideChanged(true)
                }
            }
            notifyItemChanged(position)
        }
    }

}
