/*
 * Counts inbox bulk actions in SharedPreferences and, on the third action within a minute of the
 * first, shows InboxBulkPopupView at the top of the activity window. The count, start timestamp
 * and popup-off flag are all stored there, so the window survives across calls and instances.
 * After the third action the count and timestamp are reset either way, and the next action starts
 * a new window.
 */
package com.nordetia.android.legacy.inbox.util

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.Gravity
import com.nordetia.android.R
import com.nordetia.android.legacy.inbox.views.InboxBulkPopupView
import javax.inject.Inject
import org.joda.time.DateTime

class InboxBulkPopupHelper @Inject constructor(val sharedPreferences: SharedPreferences) {

    fun incrementInboxBulkActionCounter(context: Context) {
        val inboxBulkActionCounter = sharedPreferences.edit()
        val inboxBulkActionCount = sharedPreferences.getInt(KEY_INBOX_BULK_ACTION_COUNT, 0)

        // A count of 0 marks the first action, so the start of the one-minute window is recorded
        // here.
        if (inboxBulkActionCount == 0) {
            saveInboxBulkTimestamp()
            inboxBulkActionCounter.putInt(KEY_INBOX_BULK_ACTION_COUNT, inboxBulkActionCount + 1)
        } else if (inboxBulkActionCount < 2) {
            inboxBulkActionCounter.putInt(KEY_INBOX_BULK_ACTION_COUNT, inboxBulkActionCount + 1)
        } else if (inboxBulkActionCount == 2) {
            // Example: the first action at t=0 stores the timestamp, the second sets the count to
            // 2, and a third at 45 s gives 45000 < 60000, so the popup shows. At 70 s it would
            // not.
            if (shouldShowInboxBulkPopup()) {
                val inboxBulkPopupView = InboxBulkPopupView(context)
                (context as? Activity)?.window?.decorView?.let { anchorView ->
                    inboxBulkPopupView.popupWindow.showAtLocation(anchorView, Gravity.TOP, 0, context.resources.getDimension(R.dimen.love_sprout_offset).toInt())
                }
                // Nothing in this class clears this flag, so the popup is shown at most once.
                inboxBulkActionCounter.putBoolean(KEY_INBOX_BULK_OFF, true)
            }
            // Uses its own editor, applied before the one below, which here holds only the off
            // flag, so neither overwrites the other.
            resetInboxBulkKeys()
        } else if (inboxBulkActionCount > 2) {
            resetInboxBulkKeys()
        }

        inboxBulkActionCounter.apply()
    }

    private fun saveInboxBulkTimestamp() {
        sharedPreferences.edit().putLong(KEY_INBOX_BULK_TIMESTAMP_START, DateTime().millis).apply()
    }

    private fun resetInboxBulkKeys() {
        sharedPreferences.edit().apply {
            putLong(KEY_INBOX_BULK_TIMESTAMP_START, 0L)
            putInt(KEY_INBOX_BULK_ACTION_COUNT, 0)
            apply()
        }
    }

    private fun shouldShowInboxBulkPopup(): Boolean {
        val inboxBulkOff = sharedPreferences.getBoolean(KEY_INBOX_BULK_OFF, false)
        if (inboxBulkOff) {
            return false
        }

        val inboxBulkTimestampStart = sharedPreferences.getLong(KEY_INBOX_BULK_TIMESTAMP_START, 0L)
        val inboxBulkTimestampEnd = DateTime()

        // Elapsed milliseconds since the first action, compared with the 60000 ms window.
        return inboxBulkTimestampEnd.millis - inboxBulkTimestampStart < InboxBulkPopupDuration
    }

    companion object {
        private const val InboxBulkPopupDuration = 60000
    }
}
