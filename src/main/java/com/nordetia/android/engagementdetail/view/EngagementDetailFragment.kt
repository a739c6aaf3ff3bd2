package com.nordetia.android.engagementdetail.view

private const val ENTRY_MESSAGE_KEY = "entry_message"

/**
 * Must match the key written by the Tripadvisor modal's close and CTA buttons.
 */
private const val TRIPADVISOR_DONT_SHOW_AGAIN = "tripadvisor_modal_flag"
