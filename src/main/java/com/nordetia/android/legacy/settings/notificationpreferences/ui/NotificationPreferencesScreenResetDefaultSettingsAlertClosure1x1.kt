/*
 * Draws the positive-button label of the reset-defaults alert as a Text showing the localized ok
 * string. The label carries the test tag supplied to the constructor.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.nordetia.android.R

internal class NotificationPreferencesScreenResetDefaultSettingsAlertClosure1x1(
    private val positiveTestTag: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The tag is set inside a merging semantics block, so a UI test can find this label as one
        // node by positiveTestTag.
        Text(
            text = stringResource(R.string.ok),
            modifier = Modifier.semantics(mergeDescendants = true) { testTag = positiveTestTag },
        )
    }
}
