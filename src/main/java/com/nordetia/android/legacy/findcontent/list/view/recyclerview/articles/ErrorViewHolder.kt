/*
 * Holder for the find-content empty state, built on view binding. It sets the description and the
 * call-to-action button text from string resources and sets the button's click listener.
 */
package com.nordetia.android.legacy.findcontent.list.view.recyclerview.articles

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.databinding.FindContentEmptyStateViewBinding

class ErrorViewHolder(
        val itemBinding: FindContentEmptyStateViewBinding,
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * The Int goes to setText, so it must be a valid string resource id or the lookup fails.
     */
    fun setCTAButtonText(textResId: Int) {
        itemBinding.ctaButton.setText(textResId)
    }

    fun setDescriptionText(@StringRes descriptionResId: Int) {
        itemBinding.descriptionView.setText(descriptionResId);
    }


    fun setOnClickCTAListener(listener: View.OnClickListener?) {
        itemBinding.ctaButton.setOnClickListener(listener)
    }


}
