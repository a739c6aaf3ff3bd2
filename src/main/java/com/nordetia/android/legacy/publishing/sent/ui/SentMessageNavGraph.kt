/*
 * Hosts the sent messages list and details destinations around one list view model. Without a guid
 * the graph starts at the list. With one it starts at the details route template, whose guid and
 * groupId arguments then take their defaults from this function's parameters: guid "abc" and
 * groupId 7 open that message's details with a null network.
 */
package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.nordetia.android.legacy.publishing.sent.ui.list.SentListScreen

/**
 * Sent messages: the list, and the details of the message picked there. With a [guid] the graph
 * starts at that message's details, and [onExit] is called when the user leaves them.
 */
@Composable
fun SentMessageNavGraph(
    navController: NavHostController = rememberNavController(),
    guid: String? = null,
    groupId: Int = -1,
    onExit: () -> Unit = {},
) {
    // Taken outside the NavHost, so both destinations use this one instance while navigating
    // between them.
    val listViewModel = hiltViewModel<SentMessageListViewModel>()
    val onNavigationElementsEnabled: (Boolean) -> Unit = listViewModel::enableNavigationElements
    NavHost(
        navController = navController,
        startDestination = if (guid == null) Screen.List.route else Screen.Details.route
    ) {
        composable(Screen.List.route) {
            // Runs on each composition of the list, so navigation elements are enabled again
            // whenever the list shows.
            onNavigationElementsEnabled(true)
            val config by listViewModel.configLiveData.observeAsState()
            // The list is loaded again from the start whenever the filter changes.
            LaunchedEffect(config) { listViewModel.fetchMessages() }
            val state by listViewModel.sentMessageListState.collectAsStateWithLifecycle()
            // Routes from the list go straight to navigate: Screen.Details.withParams("twitter",
            // "g1", 3) gives "sent_details/twitter/g1/3", which opens those details.
            SentListScreen(
                uiState = state,
                onNavigationEvent = { route -> navController.navigate(route) },
                refresh = listViewModel::refresh,
                lastItemState = listViewModel::fetchOlderMessages,
            )
        }
        // The details content comes from SentMessageNavGraphSentMessageNavGraphClosure1x1x5, given
        // the toggle, the controller and onExit. The network argument falls back to null.
        composable(
            Screen.Details.route,
            arguments = listOf(
                navArgument("network") { type = NavType.StringType; nullable = true; defaultValue = null },
                navArgument("guid") { type = NavType.StringType; defaultValue = guid.orEmpty() },
                navArgument("groupId") { type = NavType.IntType; defaultValue = groupId },
            ),
            content = { SentMessageNavGraphSentMessageNavGraphClosure1x1x5(onNavigationElementsEnabled, navController, onExit)(this, it) }
        )
    }
}
