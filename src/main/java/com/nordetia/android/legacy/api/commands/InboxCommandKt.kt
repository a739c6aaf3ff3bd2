/*
 * File-private string constants naming inbox request parameters such as sort order, message type,
 * network, query, tags and completion state, plus a page limit held as the string "20".
 */
package com.nordetia.android.legacy.api.commands

private const val SORT_ORDER_KEY = "inbox_sort"
private const val KWD_KEY = "kwd"
private const val MSG_TYPE_KEY = "msg_type"
private const val NWK_KEY = "nwk"
private const val QUERY_KEY = "query"
private const val TAG_ID_KEY = "tag_id"
private const val TAG_INTERSECTION_KEY = "tag_intersection"
private const val COMPLETED_KEY = "completed"
private const val UNCOMPLETED_KEY = "uncompleted"
private const val SENT_KEY = "sent"
private const val UNTAGGED_KEY = "untagged"
private const val LIMIT = "20"
