package com.nordetia.babylon.components.view.emptystate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.babylon.components.R
import kotlinx.android.extensions.LayoutContainer

/**
 * ViewHolder class representing an 'Empty State' UI view meant to show the user a common UX for missing content, when the user hasn't created any yet. In
 * Babylon, this is built as a standard pattern using a Babylon Button, TextView and ImageView. Using this viewholder allows for empty states to easily be
 * used in RecyclerViews.
 */
class EmptyStateViewHolder(override val containerView: EmptyStateView) :
    RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    fun setImageResource(@DrawableRes resourceId: Int) {
        containerView.setImageResource(resourceId)
    }

    fun setCTAButtonText(@StringRes textResId: Int) {
        containerView.setCTAText(textResId)
    }

    fun setCTAButtonText(text: CharSequence?) {
        containerView.setCTAText(text)
    }

    fun setDescriptionText(@StringRes descriptionResId: Int) {
        containerView.setDescriptionText(descriptionResId)
    }

    fun setDescriptionText(description: CharSequence) {
        containerView.setDescriptionText(description)
    }

    fun setOnClickCTAListener(listener: View.OnClickListener?) {
        containerView.setOnClickCTAListener(listener)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean = false): EmptyStateViewHolder {
            // The cast assumes the root of empty_state_row_item is an EmptyStateView and throws
            // ClassCastException otherwise.
            val view = inflater.inflate(R.layout.empty_state_row_item, parent, attachToRoot)
            return EmptyStateViewHolder(view as EmptyStateView)
        }
    }
}
