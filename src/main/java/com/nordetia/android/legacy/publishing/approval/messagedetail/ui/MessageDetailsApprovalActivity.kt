/*
 * Approval variant of the message details screen: it plugs a MessageDetailsApprovalFragment into
 * the parent activity's details slot and builds the intent that opens it. Back presses go to
 * publishingViewModelUtility rather than to the default handling.
 */
package com.nordetia.android.legacy.publishing.approval.messagedetail.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.messagedetails.ui.MessageDetailsActivity
import com.nordetia.android.legacy.publishing.repository.domain.Format

class MessageDetailsApprovalActivity : MessageDetailsActivity() {

    // True when the activity was started from the notification's approve quick action
    override val detailsFragment: Fragment by lazy {
        // The lazy delegate builds the fragment on first access, so the intent's action is
        // compared with the localized string only at that moment.
        MessageDetailsApprovalFragment.newInstance(
            getString(R.string.notification_quick_action_approve) == intent.action
        )
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun getLaunchIntent(
            origin: Context,
            messageKey: Long,
            messageFormat: Format,
            selectedTab: Int = 0,
            commentId: Int = 0,
            source: String
        ) =
            Intent(origin, MessageDetailsApprovalActivity::class.java)
                .putExtra("intent_extra_message_key", messageKey)
                .putExtra("intent_extra_message_format", messageFormat.value)
                .putExtra("extra_selected_tab", selectedTab)
                .putExtra("intent_extra_comment_id", commentId)
                .putExtra("intent_extra_source", source)
    }

    override fun onBackPressed() {
        // super is not called, so the activity does not finish here itself; what happens next
        // depends on the event sent to the utility.
        publishingViewModelUtility.backPressedEvent()
    }
}

const val ARG_QUICK_ACTION = "arg_quick_action"
