/*
 * Long-click listener for video cells that consumes the press by returning true.
 */
package com.nordetia.android.legacy.feeds.view.inboxmessage

import android.view.View

class FeedInboxMessageAdapterOnBindViewHolderInlinedStyleItemClosure10 : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        return true
    }

}
