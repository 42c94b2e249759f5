/*
 * Extends RecyclerView.ViewHolder with a public, settable reference to an adapter.
 */
package com.valrelia.xtjonline.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

    /**
     * Null until setAdapter is called, because the constructor does not set it.
     */
    public RecyclerView.Adapter adapter;


    public RecyclerItemBaseHolder(View itemView) {
        super(itemView);
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter recyclerBaseAdapter) {
        adapter = recyclerBaseAdapter;
    }
}
