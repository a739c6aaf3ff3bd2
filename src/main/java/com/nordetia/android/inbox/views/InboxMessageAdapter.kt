package com.nordetia.android.inbox.views

/**
 * View type ids; each must stay distinct so the adapter picks the right holder.
 */
private const val MESSAGE_TYPE_LOADING = 0
private const val MESSAGE_TYPE_SIMPLE = 1
private const val MESSAGE_TYPE_IMAGE = 2
private const val MESSAGE_TYPE_VIDEO = 3
private const val MESSAGE_TYPE_METADATA = 4
