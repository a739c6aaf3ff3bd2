/*
 * Contract for getting a header view for an adapter position and for clearing cached headers.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui.stickysideheader.cache

import android.view.View

import androidx.recyclerview.widget.RecyclerView

interface StickySideHeaderProvider {
  fun getHeader(parent: RecyclerView?, position: Int): View?
  fun invalidate()
}
