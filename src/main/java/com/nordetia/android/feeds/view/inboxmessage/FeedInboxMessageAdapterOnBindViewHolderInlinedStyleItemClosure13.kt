package com.nordetia.android.feeds.view.inboxmessage

import android.view.View

/**
 * Long-click listener that always returns true, so every long press is consumed.
 */
class FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure13 : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        return true
    }
}
