/*
 * Renders the conversation list as a navigation destination's content. It sets the shared title,
 * obtains the list view model through Hilt and collects its UI state only while the lifecycle is
 * at least started. It then hands the screen that state together with a callback that navigates to
 * a route.
 */
package com.nordetia.android.conversation.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.nordetia.android.R
import com.nordetia.android.conversation.ui.list.ConversationListScreen
import com.nordetia.android.conversation.ui.list.ConversationListViewModel

internal class ConversationNavGraphConversationNavGraphClosure2x1x1x3(
    private val navController: NavHostController,
    private val titleState: MutableState<String>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Writes the shared title on every recomposition, so the title holder shows the list title
        // while this entry is displayed.
        titleState.value = stringResource(id = R.string.conversations)

        val conversationListViewModel = hiltViewModel<ConversationListViewModel>()

        val conversationListSharedUIState =
            conversationListViewModel.conversationsUiState.collectAsStateWithLifecycle()
        // Keyed on navController, so the callback keeps its identity across recompositions and is
        // rebuilt only when the controller changes.
        val resolvedScheduler = remember(navController) {
            scheduler@{ route: String ->
                navController.navigate(route)
            }
        }

        ConversationListScreen(
            resolvedScheduler,
            conversationListSharedUIState.value
        )
    }
}
