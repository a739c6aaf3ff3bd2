package com.nordetia.android.action

import android.view.View

/**
 * Attaching this consumes the click so it does nothing.
 */
internal object InlineActionsViewManagerAddCompleteClosure2 : View.OnClickListener {

    // Swallows the click without doing anything
    override fun onClick(v: View?) {

    }
}
