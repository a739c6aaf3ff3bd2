/*
 * Handles each event from the reply detail view model in the activity. The handled events are the
 * tag sheet with its result fed back, the task, share and email screens, snackbars, reply bar
 * updates and a reload. Unlike the review screen, the reply bar gets no reply-as name, a refresh
 * reloads only the focused reply, and there is no event for viewing a native permalink.
 */
package com.nordetia.android.reviews

import android.content.Intent
import com.nordetia.android.R
import com.nordetia.android.legacy.activities.TaskDetailActivity
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.email.EmailUtils
import com.nordetia.android.reviews.details.ui.ReviewReplyDetailsUIEvent
import com.nordetia.android.reviews.details.ui.ReviewReplyDetailsViewModel
import com.nordetia.android.reviews.list.ui.ReviewsRoutes
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import com.nordetia.android.tagging.ui.TaggingOption
import kotlinx.coroutines.CoroutineScope

/**
 * Collects [ReviewReplyDetailsUIEvent]s from the reply detail view model and handles each in the activity.
 */
internal class ReviewDetailsNavHostActivityReviewReplyDetailsRouteClosure2x1x1(
    private val viewModel: ReviewReplyDetailsViewModel,
    private val activity: ReviewDetailsNavHostActivity,
    private val routeParams: ReviewsRoutes.ReviewReplyDetailsScreen,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the flow emits, handling one event at a time, so invoke
        // does not return while the screen's events keep coming.
        viewModel.replyDetailsUIEventFlow.collect { value ->
            when (value) {
                is ReviewReplyDetailsUIEvent.OpenTagsForIndividualMessage -> {
                    // Registering before showing the sheet ensures the sheet's answer is caught; a
                    // new listener under the same "selectTags" key replaces any earlier one.
                    activity.supportFragmentManager.setFragmentResultListener(
                        "selectTags",
                        activity,
                    ) { _, bundle ->
                        val selectedIds = bundle.getIntArray("selectedIds")
                        val initialSelectedIds = bundle.getIntArray("initialSelectedIds")
                        val taggedGuid = bundle.getString("guid")

                        // Results that carry no guid are ignored, since there is no message to
                        // apply the tags to.
                        if (taggedGuid != null) {
                            // Null arrays become empty sets and duplicates collapse: [2, 2] with a
                            // null initial array gives {2} and {}.
                            val selected = selectedIds?.toSet() ?: emptySet()
                            val initial = initialSelectedIds?.toSet() ?: emptySet()
                            viewModel.onTagIdsSet(selected, initial, taggedGuid)
                        }
                    }

                    // Opens the tag sheet in apply mode with the message's existing tags
                    // preselected.
                    TaggingBottomSheetDialogFragment.showFragment(
                        activity.supportFragmentManager,
                        guid = value.messageGuid,
                        selectedTagIds = value.existingSelectedTagIds,
                        option = TaggingOption.Apply,
                    )
                }

                is ReviewReplyDetailsUIEvent.OpenTaskDetail -> {
                    // The task screen loads the task by its id.
                    activity.startActivity(
                        Intent(activity, TaskDetailActivity::class.java)
                            .putExtra(TaskDetailActivity.INTENT_EXTRA_TASK_ID, value.taskId)
                    )
                }
                is ReviewReplyDetailsUIEvent.ShareMessage -> {
                    // The shared text is just the permalink, sent as plain text.
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, value.permalink)
                    }
                    // The chooser lets the user pick where to share, titled with the share_to
                    // string.
                    activity.startActivity(
                        Intent.createChooser(sendIntent, activity.getString(R.string.share_to))
                    )
                }

                is ReviewReplyDetailsUIEvent.ShowSproutSnackbar -> {
                    SproutSnackbar.showWithFallback(activity, value.messageResId)
                }

                is ReviewReplyDetailsUIEvent.SendEmail -> {
                    // Builds the email from the author's username, message text and creation time;
                    // the final argument is null.
                    val intent = EmailUtils.getEmailIntent(
                        activity,
                        value.username,
                        value.messageContent,
                        value.createdAt,
                        null,
                    )
                    // The email intent also goes through a chooser so the user can pick the mail
                    // app.
                    activity.startActivity(
                        Intent.createChooser(intent, activity.getString(R.string.send_mail_ellipses))
                    )
                }

                is ReviewReplyDetailsUIEvent.ReplyToMessage -> {
                    // Only the reply-to name and the reply data are passed here, with no reply-as
                    // name.
                    viewModel.updateReplyBarTo(
                        value.replyToName,
                        value.replyData,
                    )
                }

                is ReviewReplyDetailsUIEvent.RefreshReviewDetails -> {
                    // A refresh refetches just the focused reply; the comment list loaded at start
                    // is not fetched again.
                    viewModel.fetchFocusedReply(routeParams.clickedReplyGuid)
                }
            }
        }
    }
}
