/*
 * Each lambda is built once as a property, so every reference returns the same instance rather
 * than a new closure.
 */
package com.nordetia.android.ui.component.topappbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Shared composable lambda instances used by the top app bar.
@Suppress("ObjectPropertyName", "ClassName")
object `ComposableSingletons$TopAppBarKt` {
    /**
     * An empty row-scoped slot that draws nothing.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {}

    internal val lambda_2: @Composable () -> Unit = {
        TopAppBar()
    }

    internal val lambda_3: @Composable () -> Unit = {
        TopAppBar(
            navigation = TopAppBarNavigation.BACK
        )
    }
}
