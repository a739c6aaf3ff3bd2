/*
 * Wraps an EmptyStateView as a RecyclerView row for error states. Text, image and CTA listener
 * setters are passed straight through to that view. Implementing LayoutContainer with
 * containerView lets synthetic view lookups run against this view.
 */
package com.nordetia.android.feeds.view.common.recyclerview

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.babylon.components.view.emptystate.EmptyStateView

import kotlinx.android.extensions.LayoutContainer

class ErrorViewHolder(override val containerView: EmptyStateView) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    /**
     * Overloads accept either a string resource id or literal text, and each is forwarded
     * unchanged.
     */
    fun setCTAButtonText(@StringRes textResId: Int) {
        containerView.setCTAText(textResId)
    }

    fun setCTAButtonText(text: CharSequence) {
        containerView.setCTAText(text)
    }

    fun setDescriptionText(@StringRes descriptionResId: Int) {
        containerView.setDescriptionText(descriptionResId)
    }

    fun setImageResource(@DrawableRes imageResId: Int) {
        containerView.setImageResource(imageResId)
    }

    fun setDescriptionText(description: CharSequence) {
        containerView.setDescriptionText(description)
    }

    /**
     * A null listener is passed on to the view as is.
     */
    fun setOnClickCTAListener(listener: View.OnClickListener?) {
        containerView.setOnClickCTAListener(listener)
    }
}
