/*
 * Holds a preview lambda that renders GroupHeader with a Facebook icon and page title;
 * GroupHeaderPreview hands it to SproutTheme as its content.
 */
package com.nordetia.android.designsystem.component.header

import androidx.compose.runtime.Composable

import com.nordetia.android.R

object ComposableSingletons {
    @Suppress("ktlint:standard:function-naming")
    object GroupHeaderKt {
        // Content shown by GroupHeaderPreview.
        internal val lambda_1: @Composable () -> Unit =
            {
                GroupHeader(
                    iconResId = R.drawable.ic_facebook_circle,
                    stringResId = R.string.facebook_page,
                )
            }
    }
}
