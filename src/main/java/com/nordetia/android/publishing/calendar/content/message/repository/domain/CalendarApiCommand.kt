/*
 * Private constants for paged calendar requests: a paging flag and JSON node names.
 */
package com.nordetia.android.publishing.calendar.content.message.repository.domain

private const val IS_PAGED: Boolean = true
private const val NODE_NEXT_PAGE_ACTION: String = "next_page_action"
private const val NODE_MESSAGES: String = "messages"
