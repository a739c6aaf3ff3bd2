package com.nordetia.android.action

/**
 * Alpha values: 0.3 dims a disabled action, 1 draws it fully opaque.
 */
private const val DISABLED = 0.3f
private const val ENABLED = 1f
