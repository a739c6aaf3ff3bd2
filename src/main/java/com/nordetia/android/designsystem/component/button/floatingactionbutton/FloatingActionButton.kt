package com.nordetia.android.designsystem.component.button.floatingactionbutton

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.nordetia.android.R
import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.component.button.common.SproutButtonDefaults

/** ## FloatingActionButton
 *
 * A FloatingActionButton is a circular icon button that persists in a fixed spot within the app's
 * layout.
 *
 * ![Screenshot](./fab-default.png)
 *
 * Note: In the Sprout design, the FAB is visible on focus only and has moved from the bottom-right to be
 * directly above the main nav. The cutout in the mobile sprites is designed to fit the default FAB size
 * dimensions, not the smaller versions.
 *
 * Floating action buttons (FABs) come in a variety of sizes depending on the content they hold:
 * * Default FAB `height 56px`
 * * Extended FAB `height 56px` `paddingHorizontal 16px`
 * * Small FAB `height 40px`
 * * Large FAB `height 96px`
 *
 * FABs can be made more inclusive with labels and tooltips for people who are neurodivergent and/or
 * visually impaired. The rule of thumb: if anyone could possibly be confused by the icon’s meaning,
 * include a tooltip and/or a visible label.
 *
 * * **Tooltip:** Make sure button labels are concise and informative.
 *
 * ![Screenshot](./fab-tooltip.png)
 *
 * * **Label:** The extended FAB comes in handy here. It can be resized to fit the label text, without adding
 * dressy empty margins.
 *
 * ![Screenshot](./fab-extended-label.png)
 *
 * * **Call to Action:** The same approach to call to action normally found inside a visible label should
 * apply to the tooltip label, too. While length is less of a concern when it comes to hidden labels, a
 * lengthy tooltip can become obtrusive and, ironically, reduce inclusion.
 *
 * **Do’s and Don’ts**
 * * Don't confuse FABs with primary buttons
 * * Do contain a logical, specific action relevant to the current screen
 * * Do include icon artwork that people understand at-a-glance
 *
 * [Material Design Guidance](https://m3.material.io/components/buttons/guidelines)
 *
 */
@DesignSystem
@Composable
fun FloatingActionButton(
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The name is fully qualified because this file's own FloatingActionButton shadows the
    // Material one; calling it unqualified would recurse into this wrapper. Only the container
    // color is overridden, so shape, elevation and content color stay at the Material defaults.
    androidx.compose.material3.FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        containerColor = SproutButtonDefaults.floatingActionButtonContainerColors,
        content = icon
    )
}

/**
 * Private to this file, so the same name can exist beside other preview helpers in the package
 * without clashing.
 */
@Composable
private fun IconInPreview() {
    // An empty content description is meant for decorative images, so screen readers skip this
    // icon and the button gets no spoken label from it.
    Icon(
        painterResource(id = R.drawable.ic_pencil_to_square),
        contentDescription = "",
    )
}

/**
 * Demonstrates the default size with a no-op click handler; pressing it does nothing.
 */
@Composable
fun PreviewFAB() {
    // The icon is passed as a lambda, so it is composed inside the Material button's content slot
    // and takes the content color set there.
    FloatingActionButton(
        icon = {
            IconInPreview()
        },
        onClick = { }
    )
}
