package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors

/**
 * Width of the popup menu; the unit is not stated here, so convert before using it as pixels.
 */
private const val POPUP_MENU_WIDTH = 175f
