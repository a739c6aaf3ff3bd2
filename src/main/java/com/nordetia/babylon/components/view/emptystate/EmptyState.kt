package com.nordetia.babylon.components.view.emptystate

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Represents an 'Empty State' UI view meant to show the user a common UX for missing content, when the user hasn't created any yet.
 * In Babylon, this is built as a standard pattern using a Babylon Button, TextView and ImageView.
 */
interface EmptyState {
    /**
     * Implementations show a common missing-content pattern built from an image, a description and
     * a call-to-action button.
     */
    fun setImageResource(@DrawableRes image: Int)

    fun setCTAText(@StringRes text: Int)

    /**
     * The nullable overload allows clearing the CTA text.
     */
    fun setCTAText(text: CharSequence?)

    fun setCTAVisibility(visible: Boolean)

    fun setDescriptionText(@StringRes text: Int)

    fun setDescriptionText(text: CharSequence)

    fun setOnClickCTAListener(listener: View.OnClickListener?)
}
