package com.nordetia.android.devsettings.ui.designsystemgallery

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

import com.nordetia.android.devsettings.ui.FoundationScreen
import com.nordetia.android.devsettings.ui.NavigateToRowItem

// Row content for one foundation screen: a navigation row followed by a divider.
internal fun DesignSystemListScreenDesignSystemListScreenLambdaLambdaLambdaInlinedItemsDefaultClosure9x2x1x4(
    items: List<FoundationScreen>,
    onClick: (String) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val screen = items[index]
    NavigateToRowItem(screen.route, screen.title, onClick)
    HorizontalDivider()
}
