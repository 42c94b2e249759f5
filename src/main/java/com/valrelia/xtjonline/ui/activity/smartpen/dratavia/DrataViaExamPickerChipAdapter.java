/*
 * Shows a list of string chips in a RecyclerView and highlights the one whose text equals the
 * selected title. setChips replaces the list and the selection together, while setSelectedTitle
 * changes only the highlight. Both redraw the whole list. A click passes the chip's string to an
 * optional listener, and the adapter does not change its own selection in response.
 */
package com.valrelia.xtjonline.ui.activity.smartpen.dratavia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.valrelia.xtjonline.R;

import java.util.ArrayList;
import java.util.List;

public final class DrataViaExamPickerChipAdapter extends RecyclerView.Adapter<DrataViaExamPickerChipAdapter.ChipViewHolder> {

    public interface OnChipClickListener {
        void onChipSelected(@NonNull String chip);
    }

    public static final class ChipViewHolder extends RecyclerView.ViewHolder {
        public final TextView chipText;

        public ChipViewHolder(@NonNull View itemView) {
            super(itemView);
            chipText = itemView.findViewById(R.id.tv_chip);
        }
    }

    public final List<String> chips = new ArrayList<>();
    public String selectedTitle = "";
    @Nullable
    public OnChipClickListener chipClickListener;

    @NonNull
    @Override
    public ChipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_report_picker_chip, parent, false);
        return new ChipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChipViewHolder holder, int position) {
        String chip = chips.get(position);
        holder.chipText.setText(chip);
        // Selection uses exact string equality, so duplicate chip texts are all highlighted
        // together; setSelected switches the view into its selected drawable state.
        holder.chipText.setSelected(chip.equals(selectedTitle));
        // The click handler is reattached on each bind with the chip captured, so a recycled
        // holder reports the text it currently shows.
        holder.itemView.setOnClickListener(v -> onChipClicked(chip, v));
    }

    @Override
    public int getItemCount() {
        return chips.size();
    }

    /**
     * A click does nothing while no listener is set.
     */
    public final void onChipClicked(String chip, View view) {
        if (chipClickListener != null) {
            chipClickListener.onChipSelected(chip);
        }
    }

    public void setChips(@NonNull List<String> list, @Nullable String selectedTitle) {
        // The caller's elements are copied into the adapter's own list, so later changes to the
        // caller's list are not seen.
        chips.clear();
        chips.addAll(list);
        // Null is stored as an empty string, which keeps selectedTitle non-null for
        // getSelectedTitle's NonNull contract and for the equals check in binding.
        this.selectedTitle = selectedTitle == null ? "" : selectedTitle;
        notifyDataSetChanged();
    }

    public void setSelectedTitle(@Nullable String selectedTitle) {
        this.selectedTitle = selectedTitle == null ? "" : selectedTitle;
        notifyDataSetChanged();
    }

    public void setOnChipClickListener(@Nullable OnChipClickListener listener) {
        this.chipClickListener = listener;
    }

    public int getChipCount() {
        return chips.size();
    }

    @NonNull
    public String getSelectedTitle() {
        return selectedTitle;
    }
}
