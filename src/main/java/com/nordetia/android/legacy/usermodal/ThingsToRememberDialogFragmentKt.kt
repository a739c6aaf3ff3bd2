package com.nordetia.android.legacy.usermodal

/**
 * Bundle keys shared by newInstance and onCreateDialog; both must use the same strings.
 */
private const val ACTION = "action"
private const val LAYOUT_RES = "layout_res"
private const val SHOW_CHECKBOX = "show_checkbox"
