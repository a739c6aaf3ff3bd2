package com.nordetia.android.devsettings.ui.designsystemgallery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

import com.nordetia.android.devsettings.ui.NavigateToRowItem
import com.nordetia.android.devsettings.ui.SproutPatternsScreen

// Row content for one patterns screen: a navigation row followed by a divider.
internal fun DesignSystemListScreenDesignSystemListScreenLambdaLambdaLambdaInlinedItemsDefaultClosure9x8x7x4(
    items: List<SproutPatternsScreen>,
    onClick: (String) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val screen = items[index]
    NavigateToRowItem(screen.route, screen.title, onClick)
    HorizontalDivider()
}
