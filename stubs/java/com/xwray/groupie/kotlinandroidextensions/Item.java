/*
 * Stand-in for the Groupie library's kotlin-android-extensions Item
 * (com.xwray.groupie.kotlinandroidextensions), which no registry serves; written from the app's
 * calls. An Item whose view holder is this package's GroupieViewHolder.
 */
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class Item extends com.xwray.groupie.Item<GroupieViewHolder> {

    @NonNull
    @Override
    public GroupieViewHolder createViewHolder(@NonNull View itemView) {
        return new GroupieViewHolder(itemView);
    }
}
