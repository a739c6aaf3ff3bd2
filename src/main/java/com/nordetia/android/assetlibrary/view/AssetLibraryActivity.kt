package com.nordetia.android.assetlibrary.view

/**
 * Intent extra keys; senders and this activity must use matching strings.
 */
private const val EXTRA_ANALYTICS_SECTION = "extra_analytics_section"
private const val EXTRA_RULE_SET = "extra_rule_set"
