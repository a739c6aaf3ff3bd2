/*
 * Supplies two shared composable lambdas for settings list content, each built once with the
 * object. One stacks three SettingsListItem rows with dividers between them, and the other places
 * that content under a heading in a full-width SettingsListSection.
 */
package com.nordetia.android.legacy.settings.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.foundation.dimension

object ComposableSingletonsSettingsListSectionKt {
    /**
     * The rows step down from a long supporting text to a short one and then to none. Each divider
     * gets vertical padding of MaterialTheme.dimension.four.
     */
    internal val lambda1: @Composable () -> Unit = {
        SettingsListItem(
            "List item 1",
            supportingText = "Supporting line text lorem ipsum dolor sit amet, consectetur"
        )
        HorizontalDivider(modifier = Modifier.padding(vertical = MaterialTheme.dimension.four))
        SettingsListItem("List item", supportingText = "Supporting text")
        HorizontalDivider(modifier = Modifier.padding(vertical = MaterialTheme.dimension.four))
        SettingsListItem("List item")
    }

    /**
     * lambda1 is read only when this lambda runs, and by then object initialization has already
     * assigned it.
     */
    internal val lambda2: @Composable () -> Unit = {
        SettingsListSection("Heading", Modifier.fillMaxWidth(), lambda1)
    }
}
