/*
 * Wraps Material 3 OutlinedIconButton, applying the shared shape, outlined colors and border from
 * SproutButtonDefaults, with the icon passed through as content. Two previews render it enabled
 * and disabled inside SproutTheme.
 */
package com.nordetia.android.ui.component.button.iconbutton

import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.nordetia.android.R
import com.nordetia.android.ui.SproutTheme
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.button.common.SproutButtonDefaults

@DesignSystem
@Composable
fun OutlinedIconButton(
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // onClick and modifier go in by position, matching Material's first two parameters. The border
    // is built from enabled, so its look follows the enabled state.
    OutlinedIconButton(
        onClick, modifier,
        enabled = enabled,
        shape = SproutButtonDefaults.shape,
        colors = SproutButtonDefaults.outlinedIconButtonColors,
        border = SproutButtonDefaults.sproutOutlinedButtonBorderStroke(enabled),
        content = icon
    )
}

@Composable
private fun IconInPreview() {
    Icon(painterResource(id = R.drawable.settings), contentDescription = "")
}

@Composable
fun PreviewOutlinedIconButton() {
    SproutTheme { OutlinedIconButton({ IconInPreview() }, {}) }
}

@Composable
fun PreviewDisabledOutlinedIconButton() {
    // The click handler does nothing, so only the disabled look is shown.
    SproutTheme { OutlinedIconButton({ IconInPreview() }, {}, enabled = false) }
}
