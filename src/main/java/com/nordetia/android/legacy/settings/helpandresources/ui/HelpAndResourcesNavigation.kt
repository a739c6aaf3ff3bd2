/*
 * Shows the help-and-resources settings flow: a full-screen scaffold whose top bar's back action
 * calls exit, around a navigation host with a single destination. That destination renders
 * HelpAndResourcesScreen and forwards each tap straight to the given view model.
 */
package com.nordetia.android.legacy.settings.helpandresources.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.nordetia.android.R
import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.foundation.dimension

/**
 * In this function, exit is called only from the top bar's back action; nothing inside the
 * navigation host calls it.
 */
@Composable
fun HelpAndResourcesNavigation(
    viewModel: HelpAndResourcesViewModel,
    exit: () -> Unit
) {
    // Remembered so the same controller and back stack survive recomposition.
    val navController = rememberNavController()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = stringResource(R.string.help_and_resources),
                action = TopAppBarAction.BACK,
                modifier = Modifier.padding(
                    end = MaterialTheme.dimension.thirtyTwo
                ),
                onActionEvent = { exit() }
            )
        }
    ) { innerPadding ->
        NavHost(
            navController = navController,
            startDestination = Screen.HelpAndResourcesScreen.route,
            modifier = Modifier.padding(innerPadding)
        ) {
            // This route equals startDestination, so it is the screen shown first.
            composable(route = Screen.HelpAndResourcesScreen.route) {
                // Each click is a bound method reference on the viewModel passed in, so the screen
                // receives plain callbacks.
                HelpAndResourcesScreen(
                    onClickHelpCenter = viewModel::onClickHelpCenter,
                    onClickProductUpdates = viewModel::onClickProductUpdates,
                    onClickSproutBlog = viewModel::onClickSproutBlog,
                    onClickPrivacyPolicy = viewModel::onClickPrivacyPolicy,
                    onClickEmailUs = viewModel::onClickEmailUs,
                    onClickCallUs = viewModel::onClickCallUs
                )
            }
        }
    }
}
