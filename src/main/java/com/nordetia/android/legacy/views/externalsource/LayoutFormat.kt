/*
 * Layout variants for the external source cell; order matters because ordinals come from a
 * styleable integer.
 */
package com.nordetia.android.legacy.views.externalsource

enum class LayoutFormat {
    STANDARD,
    COMPACT
}
