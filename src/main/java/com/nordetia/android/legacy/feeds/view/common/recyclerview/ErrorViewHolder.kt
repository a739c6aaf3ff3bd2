/*
 * Wraps an EmptyStateView as a RecyclerView row and forwards the call-to-action text, description,
 * image and call-to-action click listener straight to that view.
 */
package com.nordetia.android.legacy.feeds.view.common.recyclerview

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.legacy.views.emptystate.EmptyStateView

import kotlinx.android.extensions.LayoutContainer

/**
 * containerView is both the item view handed to RecyclerView.ViewHolder and the LayoutContainer
 * root, so both refer to the same EmptyStateView.
 */
class ErrorViewHolder(override val containerView: EmptyStateView) : RecyclerView.ViewHolder(containerView),
        LayoutContainer {

    fun setCTAButtonText(@StringRes textResId: Int) {
        this.containerView.setCTAText(textResId)
    }

    fun setCTAButtonText(text: CharSequence) {
        this.containerView.setCTAText(text)
    }

    fun setDescriptionText(@StringRes descriptionResId: Int) {
        this.containerView.setDescriptionText(descriptionResId)
    }

    fun setImageResource(@DrawableRes imageResId: Int) {
        this.containerView.setImageResource(imageResId)
    }

    fun setDescriptionText(description: CharSequence) {
        this.containerView.setDescriptionText(description)
    }

    /**
     * A null listener is passed on to the view unchanged.
     */
    fun setOnClickCTAListener(listener: View.OnClickListener?) {
        this.containerView.setOnClickCTAListener(listener)
    }
}
