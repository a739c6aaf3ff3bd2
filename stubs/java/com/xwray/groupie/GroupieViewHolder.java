/*
 * Stand-in for the Groupie library's GroupieViewHolder (com.xwray.groupie), which no registry
 * serves; written from the app's calls. The view holder that a GroupAdapter creates for an Item.
 */
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }
}
