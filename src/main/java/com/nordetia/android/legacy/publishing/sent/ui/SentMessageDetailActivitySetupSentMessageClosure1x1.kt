/*
 * Loads the detail of one sent message and fills the activity's two stat rows with likes and
 * comment counts. run builds an ActionCommand for the message's view_post_details URL, sets the
 * given access token and InboxMessageDetail as the return type, and passes it to runRequest.
 * onSuccess casts what it receives to that same type.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import com.nordetia.android.R
import com.nordetia.android.legacy.api.commands.ActionCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.InboxMessageDetail
import com.nordetia.android.legacy.models.PermissionsResult
import com.nordetia.android.legacy.util.SproutApiTask

class SentMessageDetailActivitySetupSentMessageClosure1x1 internal constructor(
    private val activity: SentMessageDetailActivity,
    private val permissions: PermissionsResult,
    private val sentMessage: InboxMessage,
    private val accessToken: String,
    repository: AuthRepository,
) : SproutApiTask(activity, repository) {

    override fun onSuccess(obj: Any) {
        // The cast depends on the return type set in run; any other object here throws
        // ClassCastException.
        val msg = obj as InboxMessageDetail
        activity.binding.sentMessageStat1.text = activity.getString(R.string.likes)
        activity.binding.sentMessageStat1Value.text = activity.textFormatter.formatSentMessageStat(msg.msg.message.likes, permissions)
        activity.binding.sentMessageStat2.text = activity.getString(R.string.comment_plural)
        // A null comments list counts as 0, so it shows the same as an empty list.
        activity.binding.sentMessageStat2Value.text = activity.textFormatter.formatSentMessageStat(
            msg.msg.message.comments?.size ?: 0, permissions
        )
    }

    /**
     * Returns true in every case.
     */
    override fun needsToRun(): Boolean {
        return true
    }

    override fun run() {
        // The command is built with the activity's authRepository, not with the repository given
        // to this task's constructor.
        val command = ActionCommand<Any>(activity, activity.authRepository)
        command.setUrl(sentMessage.actions.view_post_details.url)
        command.setAccessToken(accessToken)
        command.setReturnType(InboxMessageDetail::class.java)
        runRequest(command, 0)
    }
}
