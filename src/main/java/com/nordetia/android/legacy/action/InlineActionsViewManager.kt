package com.nordetia.android.legacy.action

/**
 * Alpha values for disabled and enabled action views.
 */
private const val DISABLED = 0.3f
private const val ENABLED = 1f
