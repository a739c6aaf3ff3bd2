package com.nordetia.android.inbox.filter.view.digest.recyclerview

/**
 * View type ids must stay distinct, since RecyclerView picks a holder layout by this value.
 */
private const val TYPE_SIMPLE_ITEM = 0

private const val TYPE_SIMPLE_WITH_ICONS_ITEM = 1

private const val TYPE_SWITCH_ITEM = 2

private const val TYPE_DIVIDER = 3
