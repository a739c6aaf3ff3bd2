/*
 * Wraps one EmptyStateView row and forwards each setter straight to that view, so the adapter can
 * set description, CTA text, image and click handling without reaching into the view. Description
 * and CTA text each take either a resource id or a CharSequence.
 */
package com.nordetia.android.legacy.findcontent.list.view.recyclerview

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.legacy.views.emptystate.EmptyStateView
import kotlinx.android.extensions.LayoutContainer

class ErrorViewHolder(override val containerView: EmptyStateView) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * The Int is passed on as a string resource id, like the annotated description overload.
     */
    fun setCTAButtonText(textResId: Int) {
        containerView.setCTAText(textResId)
    }

    fun setCTAButtonText(text: CharSequence) {
        containerView.setCTAText(text)
    }

    fun setDescriptionText(
        @StringRes descriptionResId: Int
    ) {
        containerView.setDescriptionText(descriptionResId)
    }

    fun setImageResource(
        @DrawableRes imageResId: Int
    ) {
        containerView.setImageResource(imageResId)
    }

    fun setDescriptionText(description: CharSequence) {
        containerView.setDescriptionText(description)
    }

    /**
     * A null listener is handed to the view unchanged.
     */
    fun setOnClickCTAListener(listener: View.OnClickListener?) {
        containerView.setOnClickCTAListener(listener)
    }

}
