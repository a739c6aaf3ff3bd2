package com.nordetia.android.reviews.filter.view.tags

/**
 * Width given as a float, so callers must convert it to pixels.
 */
private const val POPUP_MENU_WIDTH = 175f
