/*
 * Long-click listener for simple message cells that consumes the press by returning true.
 */
package com.nordetia.android.legacy.feeds.view.inboxmessage

import android.view.View

class FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure13 : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        return true
    }

}
