/*
 * Opens the approval variant of the message details screen. getLaunchIntent packs the message key,
 * format value, tab, comment id and source into extras. The activity swaps in an approval view
 * model and fragment on top of MessageDetailsActivity, and back presses are handed to the view
 * model.
 */
package com.nordetia.android.publishing.approval.messagedetail.ui

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure38
import com.nordetia.android.publishing.approval.messagedetail.viewmodel.MessageDetailsApprovalViewModel
import com.nordetia.android.publishing.messagedetails.ui.MessageDetailsActivity
import com.nordetia.android.publishing.repository.domain.Format

const val ARG_QUICK_ACTION = "arg_quick_action"

class MessageDetailsApprovalActivity : MessageDetailsActivity() {
    override val viewModel: MessageDetailsApprovalViewModel by ViewModelLazy(
            MessageDetailsApprovalViewModel::class,
            InjectableActivityClosure38(this),
            InjectableActivityBindViewModelClosure(this)
    )
    override val detailsFragment: Fragment by lazy {
        // The fragment gets true only when the intent action equals the approve quick-action
        // string; an intent built by getLaunchIntent sets no action, so it gets false.
        MessageDetailsApprovalFragment.newInstance(getString(R.string.notification_quick_action_approve) == intent.action)
    }

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onBackPressed() {
        // The parent's back handling is not called, so leaving the screen depends on what the view
        // model does with this event.
        viewModel.backPressedEvent()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun getLaunchIntent(origin: Context, messageKey: Long, messageFormat: Format, selectedTab: Int = 0, commentId: Int = 0, source: String): Intent {
            return Intent(origin, MessageDetailsApprovalActivity::class.java)
                    .putExtra("intent_extra_message_key", messageKey)
                    .putExtra("intent_extra_message_format", messageFormat.value)
                    .putExtra("extra_selected_tab", selectedTab)
                    .putExtra("intent_extra_comment_id", commentId)
                    .putExtra("intent_extra_source", source)
        }
    }
}
