/*
 * Inflates the inbox bulk popup layout into this ConstraintLayout and wraps the view in a
 * content-sized PopupWindow for the caller to show, and a tap on the view dismisses that window.
 */
package com.nordetia.android.inbox.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R

class InboxBulkPopupView
    @JvmOverloads
    constructor(
        context: Context,
        attrSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : ConstraintLayout(context, attrSet, defStyleAttr) {

    val popupWindow: PopupWindow

    init {
        inflate(context, R.layout.inbox_bulk_popup, this)

        popupWindow = PopupWindow(this, WRAP_CONTENT, WRAP_CONTENT)
        setOnClickListener {
            // Checking `isShowing` first makes a click on a window that is already closed do
            // nothing.
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }
}
