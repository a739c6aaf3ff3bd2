/*
 * Turns each event from the review detail view model into an action on the activity. The actions
 * are opening the tag sheet and feeding its result back, starting task, share, email or link
 * screens, showing snackbars, updating the reply bar, or reloading data from the route. The
 * activity and route values are held for as long as the collection runs, which lasts while the
 * calling coroutine keeps collecting.
 */
package com.nordetia.android.reviews

import android.content.Intent
import android.net.Uri
import com.nordetia.android.R
import com.nordetia.android.legacy.activities.TaskDetailActivity
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.email.EmailUtils
import com.nordetia.android.reviews.details.ui.ReviewDetailsUIEvent
import com.nordetia.android.reviews.details.ui.ReviewDetailsViewModel
import com.nordetia.android.reviews.list.ui.ReviewsRoutes
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import com.nordetia.android.tagging.ui.TaggingOption
import kotlinx.coroutines.CoroutineScope

/**
 * Collects [ReviewDetailsUIEvent]s from the review detail view model and handles each in the activity.
 */
internal class ReviewDetailsNavHostActivityReviewDetailsRouteClosure2x1x1(
    private val viewModel: ReviewDetailsViewModel,
    private val activity: ReviewDetailsNavHostActivity,
    private val routeParams: ReviewsRoutes.ReviewDetailsScreen,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here and handles events one at a time in the order they are emitted;
        // invoke only returns when the flow completes or the coroutine is cancelled, so nothing
        // placed after this call would run while events keep arriving.
        viewModel.reviewDetailsUIEventFlow.collect { value ->
            when (value) {
                is ReviewDetailsUIEvent.OpenTagsForIndividualMessage -> {
                    // The listener is set before the sheet is shown so its answer is caught; a
                    // later listener under the same "selectTags" key replaces this one, and
                    // passing the activity as owner ties delivery to the activity's lifecycle.
                    activity.supportFragmentManager.setFragmentResultListener(
                        "selectTags",
                        activity,
                    ) { _, bundle ->
                        val selectedIds = bundle.getIntArray("selectedIds")
                        val initialSelectedIds = bundle.getIntArray("initialSelectedIds")
                        val taggedGuid = bundle.getString("guid")

                        // A result with no guid is dropped, because the view model needs to know
                        // which message was tagged.
                        if (taggedGuid != null) {
                            // Missing arrays become empty sets and repeated ids collapse:
                            // selectedIds [3, 5, 5] with no initial array gives {3, 5} and {}.
                            val selected = selectedIds?.toSet() ?: emptySet()
                            val initial = initialSelectedIds?.toSet() ?: emptySet()
                            // Both the chosen ids and the ids the sheet started with are handed
                            // over together with the tagged message's guid.
                            viewModel.onTagIdsSet(selected, initial, taggedGuid)
                        }
                    }

                    // The sheet opens in apply mode, preset with the message's current tags; its
                    // answer comes back through the listener registered above.
                    TaggingBottomSheetDialogFragment.showFragment(
                        activity.supportFragmentManager,
                        guid = value.messageGuid,
                        selectedTagIds = value.existingSelectedTagIds,
                        option = TaggingOption.Apply,
                    )
                }

                is ReviewDetailsUIEvent.OpenTaskDetail -> {
                    // The task screen loads the task by its id.
                    activity.startActivity(
                        Intent(activity, TaskDetailActivity::class.java)
                            .putExtra(TaskDetailActivity.INTENT_EXTRA_TASK_ID, value.taskId)
                    )
                }
                is ReviewDetailsUIEvent.ShareMessage -> {
                    // A plain-text send intent whose only content is the message permalink.
                    val sendIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, value.permalink)
                    }
                    // Wrapping the intent in a chooser asks the user to pick the target app, under
                    // the share_to title.
                    activity.startActivity(
                        Intent.createChooser(sendIntent, activity.getString(R.string.share_to))
                    )
                }

                is ReviewDetailsUIEvent.ShowSproutSnackbar -> {
                    SproutSnackbar.showWithFallback(activity, value.messageResId)
                }

                is ReviewDetailsUIEvent.SendEmail -> {
                    // The email intent is built from the author's username, the message text and
                    // its creation time, with the last argument left null.
                    val intent = EmailUtils.getEmailIntent(
                        activity,
                        value.username,
                        value.messageContent,
                        value.createdAt,
                        null,
                    )
                    activity.startActivity(
                        Intent.createChooser(intent, activity.getString(R.string.send_mail_ellipses))
                    )
                }

                is ReviewDetailsUIEvent.ReplyToMessage -> {
                    // Only forwards the reply-as name, the reply-to name and the reply data; the
                    // view model updates the reply bar.
                    viewModel.updateReplyBarTo(
                        value.replyAsName,
                        value.replyToName,
                        value.replyData,
                    )
                }

                is ReviewDetailsUIEvent.RefreshReviewDetails -> {
                    // Reloads the same message and replies as the initial load, but passes false
                    // for the replying flag instead of the route's isReplying value.
                    viewModel.fetchFocusedMessage(routeParams.clickedMessageGuid, false)
                    viewModel.fetchReplyList(routeParams.clickedMessageActionUrl)
                }

                is ReviewDetailsUIEvent.NavigateToNativeReplyPermalink -> {
                    // The permalink is parsed as a URI and handed to whichever app handles viewing
                    // it.
                    val replyIntent = Intent(Intent.ACTION_VIEW, Uri.parse(value.permalink))
                    activity.startActivity(replyIntent)
                }
            }
        }
    }
}
