/*
 * Modal view that inflates its bound layout into itself at construction and forwards each
 * FeatureModal setter to the matching bound child. Close and CTA clicks are wired to different
 * children, so setting one listener leaves the other untouched. Passing null removes the listener
 * from that child.
 */
package com.nordetia.android.legacy.views.feature

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.nordetia.android.databinding.FeatureModalViewBinding

class FeatureModalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FeatureModal {

    /**
     * The binding is public and attached to this view, so callers can also reach the children
     * directly without going through the interface.
     */
    val binding: FeatureModalViewBinding = FeatureModalViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    override fun setImage(resourceId: Int) {
        binding.imageView.setImageResource(resourceId)
    }

    override fun setTitle(title: String) {
        binding.titleView.text = title
    }

    override fun setDescription(description: String) {
        binding.descriptionView.text = description
    }

    override fun setCTAText(text: String) {
        binding.ctaButton.setText(text)
    }

    override fun setOnClickCloseListener(listener: OnClickListener?) {
        binding.closeIconContainer.setOnClickListener(listener)
    }

    override fun setOnClickCTAListener(listener: OnClickListener?) {
        binding.ctaButton.setOnClickListener(listener)
    }
}
