/*
 * A LinearLayout that inflates empty_state_view into itself and forwards each EmptyState setter to
 * the matching child, found by id: the image, the description text or the CTA button. The
 * constructors that take attrs then read description, ctaTitle and src from the EmptyStateView
 * styleable and push them through those same setters. The setters only work after the inflate, so
 * every constructor inflates before anything else runs.
 */
package com.nordetia.babylon.components.view.emptystate

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.view.button.outlinebutton.OutlineButtonView

/**
 * An Empty State View meant to show the user a common UX for missing content, when the user hasn't created any yet. In Babylon, this is built as a standard
 *  pattern using a Babylon Button, TextView and ImageView.
 */
class EmptyStateView : LinearLayout, EmptyState {
    override fun setCTAText(text: CharSequence?) {
        findViewById<OutlineButtonView>(R.id.cta_button).setText(text)
        // A null or empty text hides the button, while "Save" shows it. Because setup passes ""
        // when ctaTitle is absent, an XML declaration without ctaTitle ends up with the button
        // hidden.
        val isCTAVisible = text != null && text.isNotEmpty()
        setCTAVisibility(isCTAVisible)
    }

    override fun setCTAText(text: Int) {
        findViewById<OutlineButtonView>(R.id.cta_button).setText(text)
        // The resource id overload always shows the button, even if that string resource is empty.
        setCTAVisibility(true)
    }

    override fun setCTAVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden button also gives up its space in the layout.
        findViewById<OutlineButtonView>(R.id.cta_button).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setDescriptionText(text: CharSequence) {
        findViewById<TextView>(R.id.description_view).text = text
    }

    override fun setDescriptionText(text: Int) {
        findViewById<TextView>(R.id.description_view).setText(text)
    }

    override fun setImageResource(image: Int) {
        findViewById<ImageView>(R.id.image_view).setImageResource(image)
    }

    override fun setOnClickCTAListener(listener: OnClickListener?) {
        findViewById<OutlineButtonView>(R.id.cta_button).setOnClickListener(listener)
    }

    constructor(context: Context) : super(context) {
        // This constructor skips setup, so the button keeps the visibility the layout declares
        // until setCTAText or setCTAVisibility is called.
        inflate(context, R.layout.empty_state_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.empty_state_view, this)
        setup(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.empty_state_view, this)
        setup(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        inflate(context, R.layout.empty_state_view, this)
        setup(attrs)
    }

    @SuppressLint("ResourceType")
    private fun setup(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(it, R.styleable.EmptyStateView, 0, 0)
            try {
                setDescriptionText(typedArray.getString(R.styleable.EmptyStateView_description) ?: "")
                setCTAText(typedArray.getString(R.styleable.EmptyStateView_ctaTitle) ?: "")
                // -1 stands for an absent src attribute, and in that case the image the layout
                // declares stays in place.
                val imageId = typedArray.getResourceId(R.styleable.EmptyStateView_src, -1)
                if (imageId != -1) {
                    setImageResource(imageId)
                }
            } finally {
                // Recycling in finally returns the typed array even when one of the setters above
                // throws.
                typedArray.recycle()
            }
        }
    }
}
