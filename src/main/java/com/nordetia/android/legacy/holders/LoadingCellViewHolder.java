/*
 * Holder for a row that shows only a loading indicator and binds no views.
 */
package com.nordetia.android.legacy.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LoadingCellViewHolder extends RecyclerView.ViewHolder {
    public LoadingCellViewHolder(View v) {
        super(v);
    }
}
