package com.nordetia.android.legacy.views.footer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.nordetia.android.legacy.views.footer.data.FooterData

/**
 * Shows a FooterData: its icon, then its label's text, in one row.
 */
class FooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context)
    private val text = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(icon)
        addView(text)
        text.setPaddingRelative(resources.displayMetrics.density.times(8).toInt(), 0, 0, 0)
    }

    fun bindFooterData(footerData: FooterData) {
        icon.setImageResource(footerData.iconResId)
        text.text = footerData.label.getDisplayName(resources)
    }
}
