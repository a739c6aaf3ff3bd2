/*
 * Stand-in for the Groupie library's kotlin-android-extensions GroupieViewHolder
 * (com.xwray.groupie.kotlinandroidextensions), which no registry serves; written from the app's
 * calls. A view holder whose row view the items reach as containerView.
 */
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

import androidx.annotation.NonNull;

public class GroupieViewHolder extends com.xwray.groupie.GroupieViewHolder {

    private final View containerView;

    public GroupieViewHolder(@NonNull View containerView) {
        super(containerView);
        this.containerView = containerView;
    }

    @NonNull
    public View getContainerView() {
        return containerView;
    }
}
