/*
 * Reads the review target from the launching intent and shows a Compose navigation flow with two
 * routes: review details and reply details. Each route gets a view model scoped to its back stack
 * entry, decodes its typed route arguments, starts two effects and collects four state flows. It
 * passes these flows to its screen. Picked photos in either screen are looked up in the injected
 * photo picker repository before they reach the view model. getNavigationIntent writes the same
 * four extras that onCreate reads, and the key constants tie the two together.
 */
package com.nordetia.android.reviews

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import com.nordetia.android.legacy.common.photopicker.domain.PhotoPickerRepository
import com.nordetia.android.reviews.details.ui.ReviewDetailsScreen
import com.nordetia.android.reviews.details.ui.ReviewDetailsViewModel
import com.nordetia.android.reviews.details.ui.ReviewReplyDetailsScreen
import com.nordetia.android.reviews.details.ui.ReviewReplyDetailsViewModel
import com.nordetia.android.reviews.details.ui.models.SendReplyData
import com.nordetia.android.reviews.list.ui.ReviewsRoutes
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Keys shared by getNavigationIntent and onCreate; renaming one side alone makes onCreate fall
 * back to its defaults.
 */
private const val EXTRA_MESSAGE_GUID = "extra_message_guid"
private const val EXTRA_ACTION_URL = "extra_action_url"
private const val EXTRA_NETWORK_NAME_RES = "extra_network_name_res"
private const val EXTRA_IS_REPLYING = "extra_is_replying"

/**
 * Hosts the review details flow: a review with its replies, and from a reply the comments on it.
 */
@AndroidEntryPoint
class ReviewDetailsNavHostActivity : Hilt_ReviewDetailsNavHostActivity() {

    /**
     * Set by Hilt's injection before this class's onCreate body runs, so it is ready whenever a
     * route calls pickedMedia.
     */
    @Inject
    lateinit var photoPickerRepository: PhotoPickerRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras fall back: string extras are passed on as empty rather than null, the
        // network name resource as 0 and isReplying as false.
        setContent(
            content = { ReviewDetailsNavHostActivityOnCreateClosure(
                clickedMessageGuid = intent.getStringExtra(EXTRA_MESSAGE_GUID).orEmpty(),
                clickedActionUrl = intent.getStringExtra(EXTRA_ACTION_URL).orEmpty(),
                networkNameRes = intent.getIntExtra(EXTRA_NETWORK_NAME_RES, 0),
                isReplying = intent.getBooleanExtra(EXTRA_IS_REPLYING, false),
                activity = this,
            )() }
        )
    }

    @Composable
    internal fun ReviewDetailsRoute(navBackStackEntry: NavBackStackEntry, navController: NavController) {
        // Scoped to the back stack entry, so each entry of this route keeps its own view model
        // until the entry is popped.
        val viewModel: ReviewDetailsViewModel = hiltViewModel(navBackStackEntry)
        // Decodes the typed arguments attached to this entry when it was navigated to.
        val routeParams = navBackStackEntry.toRoute<ReviewsRoutes.ReviewDetailsScreen>()
        // Keyed on routeParams, so this effect restarts only if the route arguments change, not on
        // each recomposition.
        LaunchedEffect(routeParams) {
            ReviewDetailsNavHostActivityReviewDetailsRouteClosure1x1(viewModel, routeParams).invoke(this)
        }
        // Keyed on the view model, so it runs once per view model instance; it also receives the
        // activity and the route arguments.
        LaunchedEffect(viewModel) {
            ReviewDetailsNavHostActivityReviewDetailsRouteClosure2x1x1(viewModel, this@ReviewDetailsNavHostActivity, routeParams).invoke(this)
        }
        // Collection pauses while the lifecycle is below STARTED, so the screen stops taking
        // updates in the background.
        val focusedMessageUiState by viewModel.focusedMessageUiStateFlow.collectAsStateWithLifecycle()
        val replyListUiState by viewModel.replyListUiStateFlow.collectAsStateWithLifecycle()
        val imageDialogUiState by viewModel.imageDialogUiStateFlow.collectAsStateWithLifecycle()
        val replyBarUiState by viewModel.replyBarUiStateFlow.collectAsStateWithLifecycle()
        // The back action pops this flow's stack and finishes the activity only when nothing is
        // left to pop. A send click is dropped unless the reply bar state currently carries a
        // SendReplyData. A picked id with no matching media item is ignored.
        ReviewDetailsScreen(
            screenTitleRes = routeParams.networkNameRes,
            focusedMessageUiState = focusedMessageUiState,
            replyListUiState = replyListUiState,
            messageCarouselImageDialogUiState = imageDialogUiState,
            replyBarUiState = replyBarUiState,
            isInitiallyFocused = routeParams.isReplying,
            navController = navController,
            onBackNav = { if (!navController.popBackStack()) finish() },
            onPhotoPicked = { mediaId -> pickedMedia(mediaId)?.let(viewModel::onPhotoPicked) },
            onSendButtonClicked = { text -> (replyBarUiState?.sendReplyData as? SendReplyData)?.let { viewModel.onSendClicked(text, it) } },
        )
    }

    @Composable
    internal fun ReviewReplyDetailsRoute(navBackStackEntry: NavBackStackEntry, navController: NavController) {
        // Scoped per back stack entry like the review details route, with its own view model type.
        val viewModel: ReviewReplyDetailsViewModel = hiltViewModel(navBackStackEntry)
        val routeParams = navBackStackEntry.toRoute<ReviewsRoutes.ReviewReplyDetailsScreen>()
        LaunchedEffect(routeParams) {
            ReviewDetailsNavHostActivityReviewReplyDetailsRouteClosure1x1(viewModel, routeParams).invoke(this)
        }
        LaunchedEffect(viewModel) {
            // One run per view model, as in the review route, with the activity and the route
            // arguments passed in.
            ReviewDetailsNavHostActivityReviewReplyDetailsRouteClosure2x1x1(viewModel, this@ReviewDetailsNavHostActivity, routeParams).invoke(this)
        }
        val focusedReplyUiState by viewModel.focusedReplyUiStateFlow.collectAsStateWithLifecycle()
        val commentReplyListUiState by viewModel.commentReplyListUiStateFlow.collectAsStateWithLifecycle()
        val imageDialogUiState by viewModel.imageDialogUiStateFlow.collectAsStateWithLifecycle()
        val replyBarUiState by viewModel.replyBarUiStateFlow.collectAsStateWithLifecycle()
        // This screen takes the whole route object rather than single fields; photo picks and send
        // clicks follow the same rules as the review route.
        ReviewReplyDetailsScreen(
            routeParams = routeParams,
            focusedReplyUiState = focusedReplyUiState,
            replyCommentListUiState = commentReplyListUiState,
            messageCarouselImageDialogUiState = imageDialogUiState,
            replyBarUiState = replyBarUiState,
            navController = navController,
            onPhotoPicked = { mediaId -> pickedMedia(mediaId)?.let(viewModel::onPhotoPicked) },
            onSendButtonClicked = { text -> (replyBarUiState?.sendReplyData as? SendReplyData)?.let { viewModel.onSendClicked(text, it) } },
        )
    }

    /**
     * The photo picker hands back the id of the picked item; the item itself stays with the
     * picker's repository.
     */
    private fun pickedMedia(mediaId: String) =
        photoPickerRepository.getMediaItems().firstOrNull { it.id == mediaId }

    companion object {
        /**
         * JvmStatic lets Java call this on the class directly; the isReplying default applies to
         * Kotlin callers only, so Java callers pass all five arguments.
         */
        @JvmStatic
        fun getNavigationIntent(
            context: Context,
            messageGuid: String,
            actionUrl: String,
            @StringRes networkNameRes: Int,
            isReplying: Boolean = false,
        ): Intent = Intent(context, ReviewDetailsNavHostActivity::class.java)
            .putExtra(EXTRA_MESSAGE_GUID, messageGuid)
            .putExtra(EXTRA_ACTION_URL, actionUrl)
            .putExtra(EXTRA_NETWORK_NAME_RES, networkNameRes)
            .putExtra(EXTRA_IS_REPLYING, isReplying)
    }
}
