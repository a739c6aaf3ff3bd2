package com.nordetia.android.legacy.assetlibrary.view

/**
 * Intent extra keys; sender and reader must use these same strings.
 */
private const val EXTRA_ANALYTICS_SECTION = "extra_analytics_section"
private const val EXTRA_RULE_SET = "extra_rule_set"
