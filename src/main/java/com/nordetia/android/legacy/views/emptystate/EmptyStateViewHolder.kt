/*
 * RecyclerView holder whose item view is itself an EmptyStateView. Each setter forwards to that
 * view, so the CTA visibility rules live there. The create factories inflate the row layout and
 * cast the result, so that layout's root must be an EmptyStateView, or creation throws
 * ClassCastException.
 */
package com.nordetia.android.legacy.views.emptystate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R

import kotlinx.android.extensions.LayoutContainer

class EmptyStateViewHolder(
    override val containerView: EmptyStateView
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun setCTAButtonText(textResId: Int) {
        containerView.setCTAText(textResId)
    }

    fun setCTAButtonText(text: CharSequence?) {
        containerView.setCTAText(text)
    }

    fun setDescriptionText(descriptionResId: Int) {
        containerView.setDescriptionText(descriptionResId)
    }

    fun setDescriptionText(description: CharSequence) {
        containerView.setDescriptionText(description)
    }

    fun setImageResource(imageResId: Int) {
        containerView.setImageResource(imageResId)
    }

    fun setOnClickCTAListener(listener: View.OnClickListener?) {
        containerView.setOnClickCTAListener(listener)
    }

    companion object {

        /**
         * The default leaves the row unattached, because RecyclerView attaches holder views
         * itself.
         */
        @JvmStatic
        fun create(inflater: LayoutInflater, parent: ViewGroup): EmptyStateViewHolder =
            create(inflater, parent, false)

        @JvmStatic
        fun create(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToRoot: Boolean
        ): EmptyStateViewHolder {
            // With attachToRoot true, inflate returns parent rather than the new row, so the cast
            // then applies to parent.
            val view = inflater.inflate(R.layout.empty_state_row_item, parent, attachToRoot)
            return EmptyStateViewHolder(view as EmptyStateView)
        }
    }
}
