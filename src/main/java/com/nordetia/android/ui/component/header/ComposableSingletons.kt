/*
 * Holds one shared composable lambda that draws GroupHeader with a fixed icon and title.
 * GroupHeaderPreview passes it to SproutTheme as the themed content.
 */
package com.nordetia.android.ui.component.header

import androidx.compose.runtime.Composable

import com.nordetia.android.R

object ComposableSingletons {
    // Shared content of the group header preview.
    @Suppress("RedundantVisibilityModifier")
    internal object GroupHeaderKt {
        /**
         * It is built once, when GroupHeaderKt is first accessed, and reused on every later
         * access.
         */
        internal var lambda_1: @Composable () -> Unit = {
            GroupHeader(
                iconResId = R.drawable.ic_facebook_circle,
                titleResId = R.string.facebook_page,
            )
        }
    }
}
