/*
 * Builds a horizontal banner from styled attributes: a label plus an action text with a chevron
 * icon that starts hidden. Init reads the attributes into fields first, then styles the container
 * and adds the two text views, so the fields must be set before the setup steps read them. Callers
 * reveal the action with showAction and route its clicks to an OnPublishingBannerCallback, while
 * the banner itself swallows any touch that no child takes.
 */
package com.nordetia.android.legacy.publishing.view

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

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.nordetia.android.R

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnTouchListener {

    private val labelTextView = TextView(context)
    private val actionTextView = TextView(context)
    /**
     * lateinit: assigned in retrieveAttributes, which init calls before anything reads them;
     * reading earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var actionLabel: String
    private lateinit var label: String

    /**
     * Colors are read as raw ARGB ints; 0 when the attribute is missing, which is fully
     * transparent.
     */
    @get:ColorInt @ColorInt private var bkgColor: Int = 0
    @get:ColorInt @ColorInt private var textColor: Int = 0
    /**
     * Text size in pixels, as returned by getDimension; falls back to text_size_medium.
     */
    private var textSize: Float = 0f

    /**
     * Attributes come first because setUpParent and the add methods read bkgColor, textColor,
     * textSize and both labels.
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
        // Children are offered a touch first, so the action view's click listener still works;
        // onTouch then consumes whatever reaches the banner itself.
        setOnTouchListener(this)
    }

    private fun retrieveAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.BannerView, 0, 0)
        try {
            // A missing string attribute gives an empty label rather than null.
            label = typedArray.getString(R.styleable.BannerView_labelText) ?: ""
            actionLabel = typedArray.getString(R.styleable.BannerView_labelActionText) ?: ""
            bkgColor = typedArray.getInteger(R.styleable.BannerView_bkgColor, 0)
            textColor = typedArray.getInteger(R.styleable.BannerView_textColor, 0)
            textSize = typedArray.getDimension(
                R.styleable.BannerView_textSize,
                context.resources.getDimension(R.dimen.text_size_medium)
            )
        } finally {
            // Recycled in finally so the TypedArray is returned even if a read throws.
            typedArray.recycle()
        }
    }

    private fun setUpDescendants() {
        addLabel()
        addActionLabel()
    }

    private fun addLabel() {
        labelTextView.apply {
            text = label
            setTextColor(textColor)
            // COMPLEX_UNIT_PX because textSize is already in pixels; the default sp unit would
            // scale it a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        addView(labelTextView)
    }

    private fun addActionLabel() {
        val drawablePadding = resources.getDimensionPixelSize(R.dimen.padding_small)
        actionTextView.apply {
            // Hidden until showAction(true) is called.
            visibility = View.GONE
            setPadding(drawablePadding, 0, 0, 0)
            compoundDrawablePadding = drawablePadding
            text = actionLabel
            setTextColor(textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            ContextCompat.getDrawable(context, R.drawable.ic_chevron_right)?.let {
                // MULTIPLY with neutral_0 tints the chevron; if the drawable cannot be loaded the
                // action shows no icon.
                it.colorFilter = PorterDuffColorFilter(
                    ContextCompat.getColor(context, R.color.neutral_0),
                    PorterDuff.Mode.MULTIPLY
                )
                setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
            }
        }
        addView(actionTextView)
    }

    fun showAction(showAction: Boolean) {
        actionTextView.visibility = if (showAction) VISIBLE else GONE
    }

    fun setActionClickListener(callback: OnPublishingBannerCallback) {
        // Each call replaces the previous listener, and only the action view gets it, not the
        // whole banner.
        actionTextView.setOnClickListener { callback.onBannerActionClicked() }
    }

    // Consume all touches so they don't pass through the banner
    override fun onTouch(v: View?, event: MotionEvent?) = true
}
