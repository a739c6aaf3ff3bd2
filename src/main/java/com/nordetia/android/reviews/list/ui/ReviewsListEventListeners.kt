/*
 * Two launchers split the fragment's view model events between them. launchEventListeners handles
 * navigation, bulk mode, email, sharing, tasks and snackbars, and also keeps the action mode bar
 * in step with the selection count. launchEventListenersForTaggingOptions only opens the tag
 * sheet. Both collect reviewsUIEventFlow and ignore the cases the other one handles. The caller's
 * scope decides how long collection lasts.
 */
package com.nordetia.android.reviews.list.ui

import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.nordetia.android.R
import com.nordetia.android.legacy.activities.TaskDetailActivity
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.email.EmailUtils
import com.nordetia.android.reviews.list.ui.component.ReviewsUIEvent
import com.nordetia.android.tagging.ui.TaggingBottomSheetDialogFragment
import com.nordetia.android.tagging.ui.TaggingOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The reviews list's one-time events (its view model's ReviewsUIEvent), collected while ReviewsListFragment is
 * started.
 */

/**
 * Keeps the bulk mode bar's count current, and handles every event but the tagging ones.
 */
internal fun CoroutineScope.launchEventListeners(fragment: ReviewsListFragment) {
    val viewModel = fragment.reviewsListViewModel
    launch {
        // Each new count invalidates the action mode, which reruns the callback's
        // onPrepareActionMode to refresh the title and the icon alpha; when no action mode is
        // open, nothing happens.
        viewModel.numSelectedMessagesLiveData.collect { fragment.actionMode?.invalidate() }
    }
    launch {
        // Each event reads the activity through requireActivity, which throws if the fragment has
        // no activity by then.
        viewModel.reviewsUIEventFlow.collect { event ->
            val activity = fragment.requireActivity()
            when (event) {
                is ReviewsUIEvent.OpenReviewsDetail -> fragment.launchReviewDetailsActivity(
                    event.messageGuid, event.reviewDetailsActionURL, event.reviewDetailsNetworkNameRes
                )
                is ReviewsUIEvent.ReplyToMessage -> fragment.launchReviewDetailsActivity(
                    event.messageGuid, event.messageViewConversationActionUrl, event.messageNetworkNameRes,
                    isReplying = true
                )
                is ReviewsUIEvent.ActivateBulkModeForMessage -> {
                    // Turns on bulk mode with the fragment's action mode callback, then reports
                    // the long click to the view model.
                    viewModel.toggleActionMode(true, fragment.actionModeCallback)
                    viewModel.onReviewLongClicked()
                }
                is ReviewsUIEvent.DisableBulkMode -> fragment.actionMode?.finish()
                is ReviewsUIEvent.RefreshReviewsList -> viewModel.refreshReviewList()
                is ReviewsUIEvent.SendEmail -> {
                    // Builds the email from the review's author, text and creation time, then
                    // shows a chooser titled send_mail_ellipses so the user can pick a mail app.
                    val intent = EmailUtils.getEmailIntent(
                        activity, event.username, event.messageContent, event.createdAt, null
                    )
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.send_mail_ellipses)))
                }
                is ReviewsUIEvent.ShareMessage -> {
                    // Shares only the permalink as plain text; the chooser lists the apps that
                    // accept ACTION_SEND.
                    val sendIntent = Intent(Intent.ACTION_SEND)
                        .setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, event.permalink)
                    activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.share_to)))
                }
                is ReviewsUIEvent.OpenTaskDetail -> activity.startActivity(
                    Intent(activity, TaskDetailActivity::class.java)
                        .putExtra(TaskDetailActivity.INTENT_EXTRA_TASK_ID, event.taskId)
                )
                is ReviewsUIEvent.ShowSproutSnackbar -> {
                    // The secondary value is the message's format argument (a count for bulk complete)
                    val message = event.stringData?.let { activity.getString(event.messageResId, it) }
                        ?: activity.getString(event.messageResId)
                    SproutSnackbar.showWithFallback(activity, message)
                }
                is ReviewsUIEvent.OpenTagsBulkSelect, is ReviewsUIEvent.OpenTagsForIndividualMessage -> Unit
            }
        }
    }
}

/**
 * Opens the tag sheet for the bulk selection or for one review; the chosen tags come back through the fragment's
 * "selectTags" result listener.
 */
internal fun CoroutineScope.launchEventListenersForTaggingOptions(
    fragment: ReviewsListFragment,
    fragmentManager: FragmentManager,
) {
    // The result listener is registered before collection starts, so tags chosen in the sheet
    // always have somewhere to return to.
    fragment.setUpFragmentResultListener()
    launch {
        // Acts only on the two tagging events, both with TaggingOption.Apply. The single-review
        // case also passes the review's guid and its existing tag ids as selectedTagIds.
        fragment.reviewsListViewModel.reviewsUIEventFlow.collect { event ->
            when (event) {
                is ReviewsUIEvent.OpenTagsBulkSelect ->
                    TaggingBottomSheetDialogFragment.showFragment(fragmentManager, option = TaggingOption.Apply)
                is ReviewsUIEvent.OpenTagsForIndividualMessage -> TaggingBottomSheetDialogFragment.showFragment(
                    fragmentManager,
                    guid = event.messageGuid,
                    selectedTagIds = event.existingSelectedTagIds,
                    option = TaggingOption.Apply
                )
                else -> Unit
            }
        }
    }
}
