/*
 * Builds the sent-message details destination: it turns off navigation elements, gets a Hilt view
 * model, and collects its screen state in a lifecycle-aware way. It then picks the network label
 * from the back-stack argument or the loaded state and lays out a Scaffold. The top bar and body
 * are built by invoking two helper callables.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.nordetia.android.legacy.publishing.sent.ui.details.SentMessageDetailsScreenState
import com.nordetia.android.legacy.publishing.sent.ui.details.SentMessageDetailsViewModel

/**
 * Implements the composable function type a navigation destination expects, holding the callbacks
 * it needs.
 */
internal class SentMessageNavGraphSentMessageNavGraphClosure1x1x5(
    private val onNavigationElementsEnabled: (Boolean) -> Unit,
    private val navController: NavHostController,
    private val onExit: () -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        /**
         * Disables navigation elements
         */
        onNavigationElementsEnabled(false)

        // Scoped to the current composition's view model store owner, so each back-stack entry
        // keeps one instance.
        val sendPostDetailsViewModel = hiltViewModel<SentMessageDetailsViewModel>()
        // Reading this State recomposes on every emission, so the network fallback below is
        // re-evaluated once Success arrives.
        val sentMessageDetailsScreenState =
            sendPostDetailsViewModel.getSentMessageDetailsScreenState().collectAsStateWithLifecycle()
        // Keyed on the view model, so the same function reference survives recompositions unless
        // the instance changes.
        val sendPostActivityLogClick =
            remember(sendPostDetailsViewModel) { sendPostDetailsViewModel::sendPostActivityAnalytics }

        // Falls back to the loaded message's network when the argument is missing
        val network = backStackEntry.arguments?.getString("network")
            ?: if (sentMessageDetailsScreenState.value is SentMessageDetailsScreenState.Success) {
                (sentMessageDetailsScreenState.value as SentMessageDetailsScreenState.Success).sentDetailsUiState.network
            } else {
                ""
            }

        // The content lambda's padding values are forwarded to the body callable.
        Scaffold(
            modifier = Modifier.fillMaxSize(),

            topBar = { SentMessageNavGraphSentMessageNavGraphClosure1x1x5x1(network, navController, onExit)() },

            content = { SentMessageNavGraphSentMessageNavGraphClosure1x1x5x2(
                sendPostDetailsViewModel,
                sendPostActivityLogClick,
                sentMessageDetailsScreenState
            )(it) }
        )
    }
}
