/*
 * Binds a FooterData by resolving its label with the view's resources and drawing its icon beside
 * the text.
 */
package com.nordetia.android.legacy.views.footer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nordetia.android.legacy.views.footer.data.FooterData

/**
 * A footer line: the footer text with its icon at the start.
 */
class FooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun bindFooterData(footerData: FooterData) {
        text = footerData.footerString.getDisplayName(resources)
        // Start position follows layout direction, so right-to-left layouts put the icon on the
        // right.
        setCompoundDrawablesRelativeWithIntrinsicBounds(footerData.iconResId, 0, 0, 0)
    }
}
