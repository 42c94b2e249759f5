/*
 * Shows unbound handwriting items as date labels in a list and lets the user select several by
 * tapping. Selection is held as a set of adapter positions rather than items, so setItems clears
 * it whenever the list is replaced. getSelectedItems maps those positions back to items. Each tap
 * flips one position in the set, and that row is then rebound to redraw its color and background.
 */
package com.valrelia.starway.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valrelia.starway.R
import com.valrelia.starway.bean.UnboundHandwritingItem
import com.valrelia.starway.databinding.ItemUnboundHandwritingDateBinding

class UnboundHandwritingDateAdapter : RecyclerView.Adapter<UnboundHandwritingDateAdapter.DateViewHolder>() {

    private val items = mutableListOf<UnboundHandwritingItem>()
    /**
     * Positions index into items, so they only mean anything while items stays unchanged.
     */
    private val selectedPositions = mutableSetOf<Int>()

    fun setItems(newItems: List<UnboundHandwritingItem>) {
        items.clear()
        items.addAll(newItems)
        selectedPositions.clear()
        notifyDataSetChanged()
    }

    /**
     * The set keeps insertion order, so the result follows the order of the taps. getOrNull drops
     * any position that is out of range.
     */
    fun getSelectedItems(): List<UnboundHandwritingItem> =
        selectedPositions.mapNotNull { items.getOrNull(it) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val binding = ItemUnboundHandwritingDateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        // A null date is shown as empty text.
        holder.bind(items[position].date.orEmpty(), selectedPositions.contains(position))
    }

    override fun getItemCount(): Int = items.size

    inner class DateViewHolder(private val binding: ItemUnboundHandwritingDateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(date: String, selected: Boolean) {
            binding.tvDate.text = date
            binding.tvDate.setTextColor(
                binding.root.context.getColor(
                    if (selected) R.color.blueText else R.color.unbound_date_text
                )
            )
            binding.tvDate.setBackgroundResource(
                if (selected) R.drawable.bg_unbound_date_selected else R.drawable.bg_unbound_date_normal
            )
            // Toggle the selection of the tapped date
            binding.tvDate.setOnClickListener {
                // The position is read at click time rather than at bind time. It is NO_POSITION
                // while the holder is detached or a layout update is pending.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener

                if (selectedPositions.contains(position)) {
                    selectedPositions.remove(position)
                } else {
                    selectedPositions.add(position)
                }
                // This re-runs onBindViewHolder for the row, which restyles it from the updated
                // set.
                notifyItemChanged(position)
            }

        }
    }
}
