/*
 * Wraps the Material 3 modal bottom sheet so that design-system callers get status-bar padding by
 * default. Dismissal, sheet state, content insets and content pass through unchanged.
 */
package com.nordetia.android.designsystem.component.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.annotation.DesignSystem

/**
 * The state defaults to a remembered sheet state, so a caller passes its own only to show, hide or
 * observe the sheet.
 */
@DesignSystem
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun ModalBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(),
    windowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    content: @Composable ColumnScope.() -> Unit,
) = androidx.compose.material3.ModalBottomSheet(
    onDismissRequest = onDismissRequest,
    modifier = Modifier.statusBarsPadding().then(modifier),
    sheetState = state,
    contentWindowInsets = windowInsets,
    content = content,
)
