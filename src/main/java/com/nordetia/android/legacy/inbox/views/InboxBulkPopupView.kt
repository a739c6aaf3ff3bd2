/*
 * A ConstraintLayout that inflates the bulk popup layout into itself and wraps itself in a
 * wrap-content PopupWindow. Callers show that window, and tapping the view dismisses it.
 */
package com.nordetia.android.legacy.inbox.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R

class InboxBulkPopupView 
    : ConstraintLayout {
    val popupWindow: PopupWindow

    @JvmOverloads
    constructor(
        context: Context,
        attrSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrSet, defStyleAttr) {
        inflate(context, R.layout.inbox_bulk_popup, this)
        popupWindow = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        setOnClickListener {
            // The isShowing check makes a tap on an already dismissed window do nothing.
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        }
    }
}
