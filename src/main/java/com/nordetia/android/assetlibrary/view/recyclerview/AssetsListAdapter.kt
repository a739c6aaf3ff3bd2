package com.nordetia.android.assetlibrary.view.recyclerview

/**
 * Shift of one applied between positions in this file; keep it in step with the grid adapter's
 * constant.
 */
private const val INDEX_OFFSET = 1
/**
 * View type ids 0, 1 and 2 must stay distinct, or rows would get the wrong view holder.
 */
private const val MESSAGE_TYPE_ITEM = 2
private const val MESSAGE_TYPE_OPTIONS_BAR = 1
private const val MESSAGE_TYPE_LOADING = 0
