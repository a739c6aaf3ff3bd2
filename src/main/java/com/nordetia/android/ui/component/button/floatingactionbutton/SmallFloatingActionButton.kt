package com.nordetia.android.ui.component.button.floatingactionbutton

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.nordetia.android.R
import com.nordetia.android.ui.component.DesignSystem
import com.nordetia.android.ui.component.button.common.SproutButtonDefaults

/** ## SmallFloatingActionButton
 *
 * A small floating action button needs to be justified in real estate-constrained environments or
 * transitions from non-touch interfaces.
 *
 * ![Screenshot](./fab-small.png)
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
fun SmallFloatingActionButton(
    icon: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Qualified to reach the Material small variant rather than this wrapper of the same name,
    // which would otherwise call itself. It shares the container color with the default FAB, so
    // the two sizes differ only in Material's own dimensions.
    androidx.compose.material3.SmallFloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        containerColor = SproutButtonDefaults.floatingActionButtonContainerColors,
        content = icon
    )
}

/**
 * Kept private so it does not collide with the helper of the same name in the default FAB file.
 */
@Composable
private fun IconInPreview() {
    // An empty description marks the icon as decorative; screen readers will not announce it.
    Icon(
        painterResource(id = R.drawable.ic_pencil_to_square),
        contentDescription = "",
    )
}

/**
 * Preview of the small size; the click handler is intentionally empty.
 */
@Composable
fun PreviewSmallFAB() {
    SmallFloatingActionButton(
        icon = { IconInPreview() },
        onClick = { }
    )
}
