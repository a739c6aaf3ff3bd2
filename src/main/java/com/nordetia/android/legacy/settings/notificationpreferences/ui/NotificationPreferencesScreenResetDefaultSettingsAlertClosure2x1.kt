/*
 * Draws the negative-button label of the reset-defaults alert as a Text showing the localized
 * cancel string. Mirroring the positive label, it carries the caller's test tag.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.nordetia.android.R

internal class NotificationPreferencesScreenResetDefaultSettingsAlertClosure2x1(
    private val negativeTestTag: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Merging semantics here lets a test match the cancel label as a single node through
        // negativeTestTag.
        Text(
            text = stringResource(R.string.cancel),
            modifier = Modifier.semantics(mergeDescendants = true) { testTag = negativeTestTag },
        )
    }
}
