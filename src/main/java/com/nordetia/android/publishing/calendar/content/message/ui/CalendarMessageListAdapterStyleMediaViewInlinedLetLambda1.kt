/*
 * Click listener for a single-image thumbnail. It reports the tapped view and the stored image URL
 * to the adapter's media listener through onSingleImageClicked.
 */
package com.nordetia.android.publishing.calendar.content.message.ui

import android.view.View

import com.nordetia.android.views.MultiImageView

class CalendarMessageListAdapterStyleMediaViewInlinedLetLambda1(
    private val imageUrl: String,
    private val adapter: CalendarMessageListAdapter,
    private val multiImageView: MultiImageView
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        adapter.mediaItemClickListener.onSingleImageClicked(view, imageUrl)
    }
}
