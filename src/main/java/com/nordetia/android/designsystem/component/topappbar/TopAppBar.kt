package com.nordetia.android.designsystem.component.topappbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarActionEvent
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarActionIcon

/**
 * The Material top app bar in Sprout colors, with free slots for the navigation icon, the title
 * and the trailing actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@DesignSystem
@Composable
fun TopAppBarLayout(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    androidx.compose.material3.TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navIcon,
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
            navigationIconContentColor = SproutTopAppBarDefaults.defaultIconColor,
            titleContentColor = SproutTopAppBarDefaults.defaultTextColor,
            actionIconContentColor = SproutTopAppBarDefaults.defaultIconColor,
        ),
    )
}

/**
 * A top app bar with a one-line title. [action] is the navigation icon at the start (none when
 * null); tapping it hands its [TopAppBarActionEvent] to [onActionEvent].
 */
@DesignSystem
@Composable
fun TopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    action: TopAppBarAction? = null,
    actions: @Composable RowScope.() -> Unit = {},
    onActionEvent: (TopAppBarActionEvent) -> Unit = {},
) {
    TopAppBarLayout(
        title = {
            Text(
                text = title,
                style = SproutTopAppBarDefaults.defaultSingleLineTitleStyle,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        modifier = modifier,
        navIcon = { action?.let { TopAppBarActionIcon(action = it, onClick = onActionEvent) } },
        actions = actions,
    )
}
