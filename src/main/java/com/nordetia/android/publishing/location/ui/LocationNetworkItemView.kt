/*
 * Renders one social network's location row, with an icon and label on the left and an action icon
 * on the right. The action icon's look and click handling depend on whether a location is set.
 * Styling comes from XML attributes read once at construction and is then applied to the inflated
 * label, while setContent can be called again whenever the data changes.
 */
package com.nordetia.android.publishing.location.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nordetia.android.R
import com.nordetia.android.publishing.location.repository.domain.LocationItem
import com.nordetia.android.socialnetworks.Social

class LocationNetworkItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var bkgColor: Int = 0
    private var textColor: Int = 0
    /**
     * Font size in pixels, as returned by getDimension, which is why styleViews passes
     * COMPLEX_UNIT_PX.
     */
    private var textSize: Float = 0.toFloat()

    private lateinit var itemLabelTextView: TextView
    private lateinit var actionLabelTextView: TextView

    /**
     * Attributes are read before inflating and styling because styleViews applies the fields they
     * fill, and inflation must come before findViewById can find the child views.
     */
    init {
        retrieveAttributes(attrs)
        inflate(context, R.layout.location_network_item_view, this)
        styleViews()
    }

    private fun retrieveAttributes(attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.LocationNetworkItemView, 0, 0)
        try {
            // Indices follow the attribute order of the LocationNetworkItemView styleable
            bkgColor = array.getInteger(0, 0)
            // Stored as a color resource ID rather than a color value, and resolved through
            // ContextCompat.getColor in styleViews.
            textColor = array.getResourceId(
                1,
                R.color.primary_dark_material_light
            )
            textSize = array.getDimension(
                2,
                context.resources.getDimension(R.dimen.text_size_medium)
            )
        } finally {
            array.recycle()
        }
    }

    private fun styleViews() {
        itemLabelTextView = findViewById(R.id.item_label)
        itemLabelTextView.setTextColor(ContextCompat.getColor(context, textColor))
        itemLabelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        actionLabelTextView = findViewById(R.id.item_action)
    }

    /**
     * With no location, shows hint text naming the network, an arrow icon and no action click.
     * With a location, shows its display name and a delete icon whose click passes social to
     * actionListener.
     */
    fun setContent(social: Social, locationItem: LocationItem?, actionListener: (Social) -> Unit) {
        val icon = ContextCompat.getDrawable(context, social.smallIconResourceId)
        itemLabelTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)

        if (locationItem == null) {
            itemLabelTextView.text = context.getString(
                R.string.location_network_item_hint,
                context.getString(social.displayNameResId)
            )
            actionLabelTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.arrow_open,
                0
            )
            // Clears any listener left over from an earlier call that had a location, so the arrow
            // does nothing when tapped.
            actionLabelTextView.setOnClickListener(null)
        } else {
            itemLabelTextView.text = locationItem.asDisplayName()
            actionLabelTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.delete,
                0
            )
            actionLabelTextView.setOnClickListener { actionListener.invoke(social) }
        }
    }
}
