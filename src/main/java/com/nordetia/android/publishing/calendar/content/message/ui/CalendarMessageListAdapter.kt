package com.nordetia.android.publishing.calendar.content.message.ui

/**
 * View type ids must stay distinct; each selects one view holder kind.
 */
private const val VIEW_TYPE_MESSAGE = 0
private const val VIEW_TYPE_NOTE = 1
private const val VIEW_TYPE_PLACEHOLDER = 2
