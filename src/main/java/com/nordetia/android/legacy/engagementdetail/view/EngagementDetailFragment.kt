package com.nordetia.android.legacy.engagementdetail.view

/**
 * Argument and preference keys; changing them breaks values already stored or passed.
 */
private const val ENTRY_MESSAGE_KEY = "entry_message"
private const val TRIPADVISOR_DONT_SHOW_AGAIN = "tripadvisor_modal_flag"
private const val ANALYTICS_SOURCE_KEY = "analytics_source"
private const val ANALYTICS_SECTION_KEY = "analytics_section"
