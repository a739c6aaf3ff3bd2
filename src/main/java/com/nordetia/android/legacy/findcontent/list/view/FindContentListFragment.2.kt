package com.nordetia.android.legacy.findcontent.list.view

/**
 * Bundle key for the analytics section passed to this fragment.
 */
private const val EXTRA_KEY_ANALYTICS_SECTION = "extra_key_analytics_section"
