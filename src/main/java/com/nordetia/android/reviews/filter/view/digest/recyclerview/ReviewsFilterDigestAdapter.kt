package com.nordetia.android.reviews.filter.view.digest.recyclerview

/**
 * View type ids must stay distinct, since the adapter picks layouts by them.
 */
private const val TYPE_SIMPLE_ITEM = 0
private const val TYPE_SIMPLE_WITH_ICONS_ITEM = 1
private const val TYPE_SWITCH_ITEM = 2
private const val TYPE_DIVIDER = 3
