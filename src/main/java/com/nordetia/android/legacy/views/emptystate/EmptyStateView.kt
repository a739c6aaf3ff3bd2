/*
 * LinearLayout that inflates its empty-state binding into itself and implements EmptyState by
 * forwarding each call to the binding's button, description or image view. Layout XML can preset
 * the description, CTA text and image through styled attributes read in init. The CTA button's
 * visibility follows its text: the CharSequence setter hides the button for null or empty text,
 * and the resource setter always shows it.
 */
package com.nordetia.android.legacy.views.emptystate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.nordetia.android.R
import com.nordetia.android.databinding.EmptyStateViewBinding

class EmptyStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), EmptyState {

    /**
     * The binding must stay declared above init, because Kotlin runs initializers in order and
     * init reads it.
     */
    val binding = EmptyStateViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setCTAText(text: CharSequence?) {
        binding.ctaButton.setText(text)
        setCTAVisibility(!text.isNullOrEmpty())
    }

    override fun setCTAText(@StringRes text: Int) {
        binding.ctaButton.setText(text)
        setCTAVisibility(true)
    }

    override fun setCTAVisibility(visible: Boolean) {
        binding.ctaButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setDescriptionText(text: CharSequence) {
        binding.descriptionView.text = text
    }

    override fun setDescriptionText(@StringRes text: Int) {
        binding.descriptionView.setText(text)
    }

    override fun setImageResource(@DrawableRes image: Int) {
        binding.imageView.setImageResource(image)
    }

    override fun setOnClickCTAListener(listener: View.OnClickListener?) {
        binding.ctaButton.setOnClickListener(listener)
    }

    init {
        // Views built in code without attributes skip all presetting.
        attrs?.let {
            context.theme.obtainStyledAttributes(it, R.styleable.EmptyStateView, 0, 0).apply {
                try {
                    setDescriptionText(getString(R.styleable.EmptyStateView_esvDescriptionText).orEmpty())
                    // A missing attribute becomes an empty string, so the CharSequence setter
                    // hides the CTA button.
                    setCTAText(getString(R.styleable.EmptyStateView_esvCtaText).orEmpty())
                    // -1 marks an absent image attribute, and in that case the image view is left
                    // untouched.
                    val drawableRes = getResourceId(R.styleable.EmptyStateView_esvImageDrawable, -1)
                    if (drawableRes != -1) {
                        setImageResource(drawableRes)
                    }
                } finally {
                    // Recycling in finally returns the TypedArray even if a setter throws.
                    recycle()
                }
            }
        }
    }
}
