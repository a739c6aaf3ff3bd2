package com.nordetia.android.legacy.assetlibrary.view.recyclerview

/**
 * View type ids; they must stay distinct from each other.
 */
private const val MESSAGE_TYPE_LOADING = 0
private const val MESSAGE_TYPE_OPTIONS_BAR = 1
private const val MESSAGE_TYPE_ITEM = 2

/**
 * Item positions are shifted by one for the options bar row.
 */
private const val INDEX_OFFSET = 1
