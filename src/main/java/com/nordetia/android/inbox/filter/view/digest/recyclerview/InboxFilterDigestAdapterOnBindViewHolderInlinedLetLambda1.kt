/*
 * Click listener that asks the adapter to flip the completed-messages filter. It passes the
 * inverse of the captured selection to onClickCompletedMessages, reading that field at click time.
 */
package com.nordetia.android.inbox.filter.view.digest.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class InboxFilterDigestAdapterOnBindViewHolderInlinedLetLambda1(
  private val isSelected: Boolean,
  private val adapter: InboxFilterDigestAdapter,
  private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

  override fun onClick(v: View) {

    // Toggle the current selection state
    adapter.onClickCompletedMessages(!isSelected)

  }
}
