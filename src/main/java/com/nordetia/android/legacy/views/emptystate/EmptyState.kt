/*
 * Contract for an empty-state display with a description, an image and a call-to-action button
 * whose text can come from resource ids or raw character sequences.
 */
package com.nordetia.android.legacy.views.emptystate

import android.view.View

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

interface EmptyState {
    fun setCTAText(@StringRes text: Int)
    fun setCTAText(text: CharSequence?)
    fun setCTAVisibility(visible: Boolean)
    fun setDescriptionText(@StringRes text: Int)
    fun setDescriptionText(text: CharSequence)
    fun setImageResource(@DrawableRes image: Int)
    fun setOnClickCTAListener(listener: View.OnClickListener?)
}
