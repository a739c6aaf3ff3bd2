/*
 * View-type ids that the keywords adapter returns from getItemViewType and switches on when
 * creating holders.
 */
package com.nordetia.android.legacy.inbox.filter.view.brandkeywords.recyclerview

internal const val TYPE_HEADER = 0

internal const val TYPE_KEYWORD_ITEM = 1

internal const val TYPE_DIVIDER = 2
