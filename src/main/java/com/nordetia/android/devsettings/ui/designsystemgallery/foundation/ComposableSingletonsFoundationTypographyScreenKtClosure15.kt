/*
 * Supplies a lazy-list item that draws only an empty Spacer. Its height is the sixteen dimension
 * read from MaterialTheme when the item composes, so it leaves a blank vertical gap with no
 * content of its own.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.foundation.dimension

internal val ComposableSingletonsFoundationTypographyScreenKtClosure15: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        Modifier.height(MaterialTheme.dimension.sixteen),
    )
}
