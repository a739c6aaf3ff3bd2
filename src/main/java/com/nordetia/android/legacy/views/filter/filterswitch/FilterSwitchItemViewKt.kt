@file:JvmName("FilterSwitchItemViewKt")

package com.nordetia.android.legacy.views.filter.filterswitch

/**
 * Min height of the view when there is only a single line of text
 */
internal const val HEIGHT_MIN = 48

/**
 * Max height of the view when the view has two lines of text
 */
internal const val HEIGHT_MAX = 64
