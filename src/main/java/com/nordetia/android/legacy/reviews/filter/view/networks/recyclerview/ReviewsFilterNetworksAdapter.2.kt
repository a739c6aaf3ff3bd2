package com.nordetia.android.legacy.reviews.filter.view.networks.recyclerview

/**
 * View type ids for the adapter's rows; each must stay distinct so RecyclerView picks the right
 * holder.
 */
private const val TYPE_HEADER = 0
private const val TYPE_NETWORK_ITEM = 1
private const val TYPE_DIVIDER = 2
