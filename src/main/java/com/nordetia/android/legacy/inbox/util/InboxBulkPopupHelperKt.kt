/*
 * Shared preference keys for the bulk-action count, the popup-off flag and the window start time
 * that InboxBulkPopupHelper reads and writes.
 */
@file:JvmName("InboxBulkPopupHelperKt")

package com.nordetia.android.legacy.inbox.util

const val KEY_INBOX_BULK_ACTION_COUNT = "key_inbox_bulk_action_count"
const val KEY_INBOX_BULK_OFF = "key_inbox_bulk_off"
const val KEY_INBOX_BULK_TIMESTAMP_START = "key_inbox_bulk_timestamp_start"
