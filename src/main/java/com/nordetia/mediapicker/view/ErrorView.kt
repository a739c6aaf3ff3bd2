/*
 * Shows an error message in an inflated layout, either alone or with a label icon and text; each
 * set overload resets the label views' visibility.
 */
package com.nordetia.mediapicker.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.mediapicker.databinding.RuleSetErrorViewBinding

class ErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr:Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated views as children of this layout.
     */
    val binding: RuleSetErrorViewBinding = RuleSetErrorViewBinding.inflate(LayoutInflater.from(context), this, true);

    /**
     * Makes the label views visible again, since the one-argument overload may have hidden them.
     */
    fun set(message: String, labelString: String, @DrawableRes labelIconResId: Int) {
        binding.errorMessageView.text = message
        binding.labelIcon.setImageResource(labelIconResId)
        binding.labelText.text = labelString
        binding.labelIcon.visibility = View.VISIBLE
        binding.labelText.visibility = View.VISIBLE
    }

    /**
     * GONE removes the label views from layout so they take no space.
     */
    fun set(message: String) {
        binding.labelIcon.visibility = View.GONE
        binding.labelText.visibility = View.GONE
        binding.errorMessageView.text = message
    }
}
