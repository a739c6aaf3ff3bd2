package com.nordetia.android.legacy.inbox.filter.view.digest.recyclerview

/**
 * View type ids; each value must stay distinct so rows recycle only into matching holders.
 */
private const val TYPE_SIMPLE_ITEM = 0
private const val TYPE_SIMPLE_WITH_ICONS_ITEM = 1
private const val TYPE_SWITCH_ITEM = 2
private const val TYPE_DIVIDER = 3
