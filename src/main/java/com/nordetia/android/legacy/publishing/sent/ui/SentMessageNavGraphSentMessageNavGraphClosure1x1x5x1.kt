package com.nordetia.android.legacy.publishing.sent.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.nordetia.android.R

/**
 * Top bar of the sent message details: the message's network, and a back arrow that returns to the
 * list, or leaves when the details are the first screen.
 */
internal class SentMessageNavGraphSentMessageNavGraphClosure1x1x5x1(
    private val network: String,
    private val navController: NavHostController,
    private val onExit: () -> Unit
) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        TopAppBar(
            title = { Text(network.replaceFirstChar { it.uppercase() }) },
            navigationIcon = {
                IconButton(onClick = { if (!navController.popBackStack()) onExit() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back_arrow_icon))
                }
            }
        )
    }
}
