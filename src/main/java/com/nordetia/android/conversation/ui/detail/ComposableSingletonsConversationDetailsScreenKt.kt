/*
 * Keeps five composable lambdas as fixed content for the conversation details screen, each stored
 * once as a property of a single object so the same instance can be reused wherever it is passed.
 * None of them takes parameters. Their receiver types decide where they can be called: inside a
 * column, inside animated visibility content, or anywhere a plain composable slot is accepted. Two
 * lambdas show progress, one draws a divider, one shows a mention icon with a localized
 * description, and one draws nothing.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.nordetia.android.R
import com.nordetia.android.designsystem.component.progressindicator.ProgressSpinner

/**
 * Every property is a var, so any lambda can be reassigned, and readers get whichever value was
 * set last.
 */
internal object `ComposableSingletons$ConversationDetailsScreenKt` {
    // Full-width linear loading bar
    internal var `lambda-1`: @Composable ColumnScope.() -> Unit = {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }

    // Empty column content
    internal var `lambda-2`: @Composable ColumnScope.() -> Unit = {}

    // Full-width spinner shown while more content loads
    internal var `lambda-3`: @Composable AnimatedVisibilityScope.() -> Unit = {
        ProgressSpinner(true, Modifier.fillMaxWidth())
    }

    // "@" mention icon
    internal var `lambda-4`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_symbol_at),
            stringResource(R.string.at_mention),
        )
    }

    // Divider tinted with the surface variant color
    internal var `lambda-5`: @Composable AnimatedVisibilityScope.() -> Unit = {
        HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
    }
}
