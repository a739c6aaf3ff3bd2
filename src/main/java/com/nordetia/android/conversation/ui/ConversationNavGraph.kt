/*
 * Hosts the conversation flow: a scaffold whose top bar shows a shared title and handles back
 * presses, around a navigation host with a details route and a list route. The caller's
 * conversationId chooses the start route and also becomes the default argument for the details
 * route. The details route connects a Hilt view model's UI state to the details screen and logs a
 * navigation event on entry. It forwards comment posts to the view model, and for "view original"
 * taps it logs an action event and starts the legacy activity that matches the tapped destination.
 * The title state is created once here and is shared with both destinations, so the top bar shows
 * whatever text they set.
 */
package com.nordetia.android.conversation.ui

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.nordetia.android.R
import com.nordetia.android.conversation.data.analytics.ConversationEvent
import com.nordetia.android.conversation.ui.detail.ConversationDetailsEvent
import com.nordetia.android.conversation.ui.detail.ConversationDetailsScreen
import com.nordetia.android.conversation.ui.detail.ConversationDetailsViewModel
import com.nordetia.android.core.navigation.navigateBack
import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarActionEvent
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailActivity
import com.nordetia.android.legacy.engagementdetail.view.EngagementDetailActivity
import com.nordetia.android.legacy.publishing.messagedetails.ui.MessageDetailsActivity
import com.nordetia.android.legacy.publishing.repository.domain.Format
import com.nordetia.android.legacy.publishing.sent.ui.SentActivity
import timber.log.Timber

@Composable
fun ConversationNavGraph(
    modifier: Modifier = Modifier,
    controller: NavHostController = rememberNavController(),
    conversationId: Int,
    onExit: () -> Unit,
    openedFromSource: String
) {
    // Only the exact value -1 opens the list; for example, 42 starts on details with 42 as its id,
    // and any other negative value also starts on details.
    val startDestination = if (conversationId == -1) Screen.List.route else Screen.Details.route

    // The title is remembered across recompositions and starts empty, so the top bar shows a blank
    // title until a destination writes one.
    val titleState = remember { mutableStateOf("") }

    // The top bar's back action hands both the nav controller and the exit callback to
    // navigateBack; every other action event is ignored.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = titleState.value,
                action = TopAppBarAction.BACK,
                onActionEvent = {
                    when (it) {
                        is TopAppBarActionEvent.Back -> navigateBack(controller, onExit)
                        else -> {}
                    }
                }
            )
        }
    ) { contentPadding ->
        NavHost(
            navController = controller,
            startDestination = startDestination,
            modifier = modifier.padding(contentPadding)
        ) {

            // Because the argument has a default, starting on this route without explicit
            // arguments still yields the caller's conversationId.
            composable(
                route = Screen.Details.route,
                arguments = listOf(
                    navArgument("conversation_id") {
                        type = NavType.IntType
                        nullable = false
                        // The default is read from the composable's parameter when the graph is
                        // built.
                        defaultValue = conversationId
                    }
                )
            ) { backstackEntry ->
                val id = backstackEntry.arguments?.getInt("conversation_id") ?: -1

                // The id falls back to -1 only when the entry has no argument bundle; here it is
                // used just for this log and for the action event's conversationId.
                Timber.d("Conversation id: %s", id)
                // This write runs on every composition of the details destination and updates the
                // state that the top bar reads.
                titleState.value = stringResource(R.string.conversation)

                val context = LocalContext.current
                // Without an explicit owner, hiltViewModel uses the current ViewModelStoreOwner,
                // which inside a NavHost is this back stack entry, so the view model lives as long
                // as the entry does.
                val viewModel = hiltViewModel<ConversationDetailsViewModel>()
                // Collection is lifecycle-aware: it pauses below STARTED, and each new state
                // recomposes the screen.
                val state by viewModel.conversationUIState.collectAsStateWithLifecycle()

                // This runs once each time the details destination enters composition, not on
                // every recomposition, so the navigation event is logged once per visit.
                LaunchedEffect(Unit) {
                    viewModel.logEvent(ConversationEvent.Navigation(openedFromSource))
                }

                // The screen only reports user actions; all handling is done here for two event
                // kinds, PostComment and ViewOriginal.
                ConversationDetailsScreen(
                    uiState = state,
                    onEvent = { uiEvent ->
                        when (uiEvent) {
                            is ConversationDetailsEvent.PostComment ->
                                viewModel.postComment(
                                    event = uiEvent,
                                    source = openedFromSource,
                                    sourceObjectSection = uiEvent.sourceOriginSection,
                                    sourceObjectType = uiEvent.sourceOriginType
                                )
                            is ConversationDetailsEvent.ViewOriginal -> {
                                // The action is logged before any activity is started, so it is
                                // recorded even if the launch that follows fails.
                                viewModel.logEvent(
                                    ConversationEvent.Action(
                                        section = "Notification Center",
                                        sourceObjectSection = uiEvent.sourceOriginSection.value,
                                        objectType = uiEvent.sourceOriginType,
                                        conversationId = id
                                    )
                                )
                                when (val destination = uiEvent.destination) {
                                    is Destination.PublishingPostDetails -> {
                                        // Publishing posts open message details with Format.NEW,
                                        // the label "Navigation" and 0 passed positionally,
                                        // followed by the customer and group ids.
                                        context.startActivity(
                                            MessageDetailsActivity.getLaunchIntent(
                                                context, destination.id, Format.NEW, "Navigation",
                                                0, customerId = destination.customerId, groupId = destination.groupId
                                            )
                                        )
                                    }
                                    is Destination.SentPostDetails -> {
                                        // Sent posts use an explicit intent, and the extra keys
                                        // must match the ones SentActivity reads.
                                        context.startActivity(
                                            Intent(context, SentActivity::class.java).apply {
                                                // The destination id is passed under the key
                                                // "sent_message_id".
                                                putExtra("sent_message_id", destination.id)
                                                putExtra("groupId", destination.groupId)
                                            }
                                        )
                                    }
                                    is Destination.InboxPostDetails -> {
                                        // Inbox posts open the engagement detail screen through
                                        // its own launcher intent, passing the message and group
                                        // ids by name.
                                        context.startActivity(
                                            EngagementDetailActivity.getLauncherIntent(
                                                context,
                                                messageId = destination.id,
                                                groupId = destination.groupId
                                            )
                                        )
                                    }
                                    is Destination.AssetDetails -> {
                                        // Assets open with false as the third argument, followed
                                        // by the customer and group ids.
                                        context.startActivity(
                                            AssetDetailActivity.getIntent(
                                                context, destination.id, false,
                                                destination.customerId, destination.groupId
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
            }

            // The list route's content is built by calling
            // ConversationNavGraphConversationNavGraphClosure2x1x1x3 with the controller and the
            // shared title state. The result is then invoked with the composable scope and the
            // back stack entry.
            composable(
                route = Screen.List.route,
                content = { ConversationNavGraphConversationNavGraphClosure2x1x1x3(controller, titleState)(this, it) }
            )
        }
    }
}
