/*
 * Wraps the Material 3 Tab. It forwards every parameter unchanged and fixes both content colours
 * to TabDefaults. The JvmName gives the generated class a fixed name.
 */
@file:JvmName("TabKt")

package com.nordetia.android.designsystem.component.tab

import androidx.compose.material3.Tab as M3Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.annotation.DesignSystem

/**
 * Callers cannot override the colours through this function.
 */
@DesignSystem
@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable (() -> Unit)? = null,
    icon: @Composable (() -> Unit)? = null
) {
    // The selected flag picks which of the two colours applies. Both are read again on each
    // recomposition.
    M3Tab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        text = text,
        icon = icon,
        selectedContentColor = TabDefaults.selectedTabColor,
        unselectedContentColor = TabDefaults.unselectedTabColor
    )
}
