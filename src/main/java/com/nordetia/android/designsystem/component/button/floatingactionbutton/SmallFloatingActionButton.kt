/*
 * Wraps Material 3's small floating action button so it uses the design system's container color,
 * passing the caller's click handler and modifier through unchanged and drawing the supplied icon
 * slot as its only content. A preview shows it with a pencil drawable and a no-op click.
 */
package com.nordetia.android.designsystem.component.button.floatingactionbutton

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.common.SproutButtonDefaults

@DesignSystem
@Composable
fun SmallFloatingActionButton(
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Fully qualified to avoid resolving to this function of the same name
    androidx.compose.material3.SmallFloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        containerColor = SproutButtonDefaults.floatingActionButtonContainerColors,
        content = { icon() },
    )
}

@Composable
private fun IconInPreview() {
    Icon(
        painter = painterResource(R.drawable.ic_pencil_to_square),
        contentDescription = ""
    )
}

@Preview
@Composable
fun PreviewSmallFAB() {
    // Resolves to this package's wrapper, since the Material 3 button of the same name is not
    // imported here.
    SmallFloatingActionButton(
        icon = { IconInPreview() },
        onClick = {}
    )
}
