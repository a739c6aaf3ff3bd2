package com.nordetia.android.feeds.view.inboxmessage

/**
 * View type ids for each kind of row; every value must be distinct.
 */
private const val MESSAGE_TYPE_LOADING = 0
private const val MESSAGE_TYPE_SIMPLE = 1
private const val MESSAGE_TYPE_IMAGE = 2
private const val MESSAGE_TYPE_VIDEO = 3
private const val MESSAGE_TYPE_METADATA = 4
