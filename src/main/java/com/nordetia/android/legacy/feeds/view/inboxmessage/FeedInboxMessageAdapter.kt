package com.nordetia.android.legacy.feeds.view.inboxmessage

/**
 * View type ids; each value must stay distinct, as one view type maps to one holder.
 */
private const val MESSAGE_TYPE_LOADING = 0
private const val MESSAGE_TYPE_SIMPLE = 1
private const val MESSAGE_TYPE_IMAGE = 2
private const val MESSAGE_TYPE_VIDEO = 3
private const val MESSAGE_TYPE_METADATA = 4
