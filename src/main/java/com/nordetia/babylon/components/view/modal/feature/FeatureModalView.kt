/*
 * Inflates a fixed modal layout into itself and fills it through setters that look up their child
 * view by id on every call. Nothing is cached, so each setter works at any time after construction
 * but repeats the lookup. The call-to-action text and the call-to-action click listener both
 * target the same OutlineButtonView.
 */
package com.nordetia.babylon.components.view.modal.feature

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.babylon.components.R
import com.nordetia.babylon.components.view.button.outlinebutton.OutlineButtonView

class FeatureModalView : ConstraintLayout, FeatureModal {
    /**
     * Each constructor inflates the same layout; attrs and defStyle only reach the
     * ConstraintLayout superclass.
     */
    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.feature_modal_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.feature_modal_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(context, R.layout.feature_modal_view, this)
    }

    override fun setImage(imageResId: Int) {
        findViewById<ImageView>(R.id.image_view).setImageResource(imageResId)
    }

    override fun setTitle(title: String) {
        findViewById<TextView>(R.id.title_view).text = title
    }

    override fun setDescription(description: String) {
        findViewById<TextView>(R.id.description_view).text = description
    }

    override fun setCTAText(text: String) {
        findViewById<OutlineButtonView>(R.id.cta_button).setText(text)
    }

    override fun setOnClickCloseListener(listener: OnClickListener) {
        // The close listener goes on the container around the close icon, so a tap anywhere in
        // that container triggers it.
        findViewById<FrameLayout>(R.id.close_icon_container).setOnClickListener(listener)
    }

    override fun setOnClickCTAListener(listener: OnClickListener) {
        findViewById<OutlineButtonView>(R.id.cta_button).setOnClickListener(listener)
    }
}
