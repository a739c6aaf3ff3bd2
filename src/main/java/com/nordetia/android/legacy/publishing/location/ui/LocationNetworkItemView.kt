/*
 * Shows one row per social network for a location setting: the label holds either a hint naming
 * the network or the chosen location's display name. A trailing action label switches between a
 * chevron and a delete icon. Construction reads the styled attributes, then inflates the row
 * layout, then styles the label, so the color and size exist before the label does. setContent may
 * be called again at any time, because each branch resets the text, the icons and the action
 * listener.
 */
package com.nordetia.android.legacy.publishing.location.ui

import android.util.AttributeSet
import android.util.TypedValue
import android.content.Context
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem
import com.nordetia.android.legacy.socialnetworks.SocialEnum

class LocationNetworkItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var bkgColor: Int = 0
    private var textColor: Int = 0
    private var textSize: Float = 0f

    private lateinit var itemLabelTextView: TextView
    private lateinit var actionLabelTextView: TextView

    init {
        // Must run before styleViews, which applies the textColor and textSize read here.
        retrieveAttributes(attrs)
        // Attaching the layout to this view is what lets findViewById in styleViews find
        // item_label and item_action.
        inflate(context, R.layout.location_network_item_view, this)
        styleViews()
    }

    private fun retrieveAttributes(attrs: AttributeSet?) {
        // Values are read by position 0, 1 and 2 in the styleable array, and each read falls back
        // to the default passed beside it when the attribute is absent.
        val attrsArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.LocationNetworkItemView,
            0, 0
        )
        try {
            bkgColor = attrsArray.getInteger(0, 0)
            // The fallback is resolved from a color resource, so textColor always holds a color
            // value.
            textColor = attrsArray.getColor(1, getColor(context, R.color.primary_dark_material_light))
            // getDimension yields pixels, which is why styleViews applies the size with
            // COMPLEX_UNIT_PX rather than as sp.
            textSize = attrsArray.getDimension(2,  resources.getDimension(R.dimen.text_size_medium))
        } finally {
            // Recycling in finally returns the TypedArray even when a read throws.
            attrsArray.recycle()
        }
    }

    private fun styleViews() {
        itemLabelTextView = findViewById(R.id.item_label)
        itemLabelTextView.setTextColor(textColor)
        itemLabelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        actionLabelTextView = findViewById(R.id.item_action)
    }

    fun setContent(social: SocialEnum, locationItem: LocationItem?, actionListener: (social: SocialEnum) -> Unit) {
        itemLabelTextView.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(context, social.networkIconDrawableResLarge()),
            null, null, null
        )

        if (locationItem == null) {
            itemLabelTextView.text =
                context.getString(
                    R.string.location_network_item_hint,
                    context.getString(social.displayNameStringRes())
                )
            actionLabelTextView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_chevron_right, 0
            )
            // Rows are updated in place, so without this a row that lost its location would still
            // fire the callback set by an earlier call.
            actionLabelTextView.setOnClickListener(null)
        } else {
            itemLabelTextView.text = locationItem.asDisplayName()
            actionLabelTextView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_delete_filled, 0
            )
            // The callback receives only the network; the caller decides what acting on it means.
            actionLabelTextView.setOnClickListener { actionListener(social) }
        }
    }
}
