package com.nordetia.android.inbox.filter.view.tags

/**
 * Width of the popup menu; the unit is not stated here.
 */
private const val POPUP_MENU_WIDTH = 175f
