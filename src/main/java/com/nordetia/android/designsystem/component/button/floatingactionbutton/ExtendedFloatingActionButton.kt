package com.nordetia.android.designsystem.component.button.floatingactionbutton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExtendedFloatingActionButton as Material3ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.common.SproutButtonDefaults

/**
 * @param text helper text that represents the action that will occur on click
 * @param onClick the callback to occur should the floating icon button be clicked
 * @param modifier Modification to the floating icon button
 * @param icon icon provided to be rendered within the fab
 */
@Composable
@DesignSystem
public fun ExtendedFloatingActionButton(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit = ComposableSingletonsExtendedFloatingActionButtonKt.lambda1,
) {
    // Only the container colour is overridden; shape, elevation and content colour keep the
    // Material3 defaults.
    Material3ExtendedFloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        containerColor = SproutButtonDefaults.floatingActionButtonContainerColors
    ) {
        // With the default empty icon nothing is drawn here, so the text sits alone at the start.
        icon()
        // The padding wraps only the text, so the icon keeps the spacing Material3 gives it.
        Box(modifier = Modifier.padding(SproutButtonDefaults.textPadding)) {
            text()
        }
    }
}

@Composable
internal fun ExtendedIconInPreview() {
    // The empty content description gives screen readers no label for this icon.
    Icon(
        painter = painterResource(R.drawable.ic_pencil_to_square),
        contentDescription = ""
    )
}

@Composable
internal fun TextInPreview() {
    // Reads the shared label resource, so the preview shows whatever text that resource holds.
    Text(text = stringResource(R.string.label))
}

@Composable
fun PreviewExtendedFABWithIcon() {
    ExtendedFloatingActionButton(
        text = ComposableSingletonsExtendedFloatingActionButtonKt.lambda2,
        onClick = { /* do nothing */ },
        icon = ComposableSingletonsExtendedFloatingActionButtonKt.lambda3
    )
}

@Composable
fun PreviewExtendedFABWithoutIcon() {
    // Leaves out the icon, so the default empty slot is used.
    ExtendedFloatingActionButton(
        text = ComposableSingletonsExtendedFloatingActionButtonKt.lambda4,
        onClick = { /* do nothing */ }
    )
}
