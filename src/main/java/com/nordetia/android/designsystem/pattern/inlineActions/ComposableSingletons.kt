/*
 * Holds one composable lambda that draws the vertical overflow icon with a localized content
 * description; because it lives in an object, every caller shares that same lambda instance.
 */
package com.nordetia.android.designsystem.pattern.inlineActions

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.nordetia.android.R

internal object ComposableSingletons {
    // Overflow ("more") icon shown for the inline actions list
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_more_vertical_filled),
            contentDescription = stringResource(R.string.post_action_overflow_content_description),
        )
    }
}
