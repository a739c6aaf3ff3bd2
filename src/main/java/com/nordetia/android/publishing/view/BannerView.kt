/*
 * Builds a horizontal, centred banner from XML attributes, holding a label and an action label
 * with a tinted arrow after it. The init block reads the styled attributes first, then styles the
 * container, then adds both text views, so the fields must be filled before either setUp step
 * reads them. The action view starts hidden until showAction(true) is called, and
 * setActionClickListener sends its clicks to an OnPublishingBannerCallback. The banner's own touch
 * listener consumes every touch that reaches it.
 */
package com.nordetia.android.publishing.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.nordetia.android.R

@Suppress("SameParameterValue")
const val DEFAULT_TEXT_SIZE = R.dimen.text_size_medium

class BannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr),
    View.OnTouchListener {

    private lateinit var label: String
    private lateinit var actionLabel: String
    private var bkgColor: Int = 0
    private var textColor: Int = 0
    private var textSize: Float = 0f

    private val labelTextView = TextView(context)
    private val actionTextView = TextView(context)

    /**
     * The order matters: retrieveAttributes fills the lateinit labels and the colours that
     * setUpParent and setUpDescendants read. Reading label before that would throw
     * UninitializedPropertyAccessException.
     */
    init {
        retrieveAttributes(attrs)
        setUpParent()
        setUpDescendants()
    }

    private fun setUpParent() {
        val padding = resources.getDimensionPixelSize(R.dimen.padding_medium_small)
        setPadding(padding, padding, padding, padding)
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        elevation = resources.getDimension(R.dimen.elevation_small)
        setBackgroundColor(bkgColor)
        setOnTouchListener(this)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        //Consume every touch event on the banner
        return true
    }

    private fun retrieveAttributes(attrs: AttributeSet?) {
        // The default style attribute and default style resource are both 0, so only attrs and the
        // theme supply values. A missing string falls back to empty, and a missing colour falls
        // back to 0, which is transparent.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.BannerView, 0, 0)
        try {
            label = a.getString(R.styleable.BannerView_banner_label) ?: ""
            actionLabel = a.getString(R.styleable.BannerView_banner_action_label) ?: ""
            bkgColor = a.getInteger(R.styleable.BannerView_banner_color, 0)
            textColor = a.getInteger(R.styleable.BannerView_labelTextColor, 0)
            @Suppress("SameParameterValue")
            textSize = a.getDimension(R.styleable.BannerView_labelTextSize, context.resources.getDimension(DEFAULT_TEXT_SIZE))
        } finally {
            // A TypedArray must be recycled after use, and finally does this even when one of the
            // reads throws.
            a.recycle()
        }
    }

    private fun setUpDescendants() {
        addLabel()
        addActionLabel()
    }

    private fun addLabel() {
        labelTextView.text = label
        labelTextView.setTextColor(textColor)
        // getDimension already returned pixels, so COMPLEX_UNIT_PX stops the size from being
        // scaled a second time.
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        addView(labelTextView)
    }

    private fun addActionLabel() {
        val padding = resources.getDimensionPixelSize(R.dimen.padding_small)
        actionTextView.visibility = View.GONE
        actionTextView.setPadding(padding, 0, 0, 0)
        actionTextView.compoundDrawablePadding = padding
        actionTextView.text = actionLabel
        actionTextView.setTextColor(textColor)
        actionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        val arrowIcon = ContextCompat.getDrawable(context, R.drawable.arrow_open)
        if (arrowIcon != null) {
            // MULTIPLY blends the arrow with the neutral_0 colour. If the drawable cannot be
            // loaded, the action is shown without an arrow.
            arrowIcon.colorFilter =
                PorterDuffColorFilter(ContextCompat.getColor(context, R.color.neutral_0), PorterDuff.Mode.MULTIPLY)
            actionTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowIcon, null)
        }
        addView(actionTextView)
    }

    fun showAction(showAction: Boolean) {
        if (showAction) actionTextView.visibility = View.VISIBLE
        else actionTextView.visibility = View.GONE
    }

    fun setActionClickListener(callback: OnPublishingBannerCallback) {
        actionTextView.setOnClickListener { callback.onBannerActionClicked() }
    }

}
