/*
 * Row view-type codes shared by the adapter's getItemViewType and onCreateViewHolder.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.recyclerview

internal const val TYPE_HEADER = 0
internal const val TYPE_NETWORK_ITEM = 1
internal const val TYPE_DIVIDER = 2
