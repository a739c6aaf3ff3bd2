/*
 * Wraps a loading row that has no child views to find, so only the base constructor runs.
 */
package com.nordetia.android.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LoadingCellViewHolder extends RecyclerView.ViewHolder {
    public LoadingCellViewHolder(View itemView) {
        super(itemView);
    }
}
