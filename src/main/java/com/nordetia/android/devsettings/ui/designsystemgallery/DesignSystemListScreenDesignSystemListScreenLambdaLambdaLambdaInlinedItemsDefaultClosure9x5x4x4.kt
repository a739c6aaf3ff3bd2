package com.nordetia.android.devsettings.ui.designsystemgallery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

import com.nordetia.android.devsettings.ui.NavigateToRowItem
import com.nordetia.android.devsettings.ui.SproutStyledComponentScreen

// Row content for one styled component screen: a navigation row followed by a divider.
internal fun DesignSystemListScreenDesignSystemListScreenLambdaLambdaLambdaInlinedItemsDefaultClosure9x5x4x4(
    items: List<SproutStyledComponentScreen>,
    onClick: (String) -> Unit
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val screen = items[index]
    NavigateToRowItem(screen.route, screen.title, onClick)
    HorizontalDivider()
}
