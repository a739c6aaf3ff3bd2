/*
 * Shows a scrolling column with one NetworkCard for each NetworkCardState in the list, drawn over
 * the theme's background colour. Each row keeps its own remembered flag for whether its footer
 * dropdown is open. It passes a toggle callback so that opening one card's footer leaves the
 * others unchanged. An empty list gives an empty column.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.nordetia.android.legacy.settings.notificationpreferences.ui.component.NetworkCard
import com.nordetia.android.legacy.settings.notificationpreferences.ui.model.NetworkCardState
import androidx.compose.runtime.Composable

@Composable
fun NetworkScreen(
    networkCard: List<NetworkCardState> = listOf()
) {
    LazyColumn(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.background)
            .semantics {
                // The tag is on the whole column, not on each card, so tests find the list as one
                // node.
                testTag = "network_card"
            },
    ) {
        items(networkCard) { network ->
            var footerDropDownEnabled by remember {
                mutableStateOf(false)
            }
            // Each click on the footer flips the flag, for example from closed to open and back.
            NetworkCard(
                network,
                footerDropDownEnabled
            ) { footerDropDownEnabled = !footerDropDownEnabled }
        }
    }
}
