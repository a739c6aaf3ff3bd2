/*
 * Renders an informational banner as an outlined card whose background color, border color and
 * leading icon all come from the chosen BannerType. The caller's text is placed beside that icon.
 * The previews wrap each variant in SproutTheme, because BannerType's getters and the dimensions
 * here read MaterialTheme values and so show the theme's colors and spacing.
 */
package com.nordetia.android.designsystem.component.banner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.designsystem.annotation.DesignSystem
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.SproutTheme

/**
 * A banner that provides information to the user.
 *
 * @param bannerType Various banner types are provided. Each changes the background color, stroke color and icon
 * of a banner.
 * @param modifier A [Modifier] for the component.
 * @param text Text that is to be displayed within the banner.
 */
@DesignSystem
@Composable
fun Banner(
    bannerType: BannerType,
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The container and border colors come from the banner type's composable getters, so they
    // follow whatever theme is active where Banner is called; the border is dimension.one wide.
    OutlinedCard(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.outlinedCardColors(containerColor = bannerType.backgroundColor),
        border = BorderStroke(MaterialTheme.dimension.one, bannerType.strokeColor),
    ) {
        // The row fills the card's width and pads by dimension.eight on every side. spacedBy puts
        // the same gap between icon and text. Vertical centering keeps single-line text level with
        // the icon, while multi-line text grows evenly above and below it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.dimension.eight),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.eight),
        ) {
            // The icon getter returns a composable lambda, so calling it here emits the icon as
            // the row's first child.
            bannerType.icon()
            // Providing bodySmall as LocalTextStyle makes any Text in the slot default to that
            // style without the caller passing it. A style set explicitly on the caller's Text
            // replaces it.
            CompositionLocalProvider(
                value = LocalTextStyle provides MaterialTheme.typography.bodySmall,
                content = { text() },
            )
        }
    }
}

/**
 * The long message tests wrapping: the text wraps within the width left after the icon and the
 * gap.
 */
@Preview(showBackground = true)
@Composable
private fun MultiLineInfoBannerPreview() {
    SproutTheme {
        Banner(
            bannerType = BannerType.INFO,
            text = {
                Text(
                    text = "Don't miss out on important updates and opportunities. Enable notifications to " +
                        "never miss a single action!",
                )
            },
        )
    }
}

/**
 * The single-line previews differ only in banner type, so together they show all four color and
 * icon combinations.
 */
@Preview
@Composable
private fun SingleLineInfoBannerPreview() {
    SproutTheme {
        Banner(
            bannerType = BannerType.INFO,
            text = { Text("Don't miss out on important updates!") },
        )
    }
}

@Preview
@Composable
private fun SingleLineErrorBannerPreview() {
    SproutTheme {
        Banner(
            bannerType = BannerType.ERROR,
            text = { Text("Error!") },
        )
    }
}

@Preview
@Composable
private fun SingleLineOpportunityBannerPreview() {
    SproutTheme {
        Banner(
            bannerType = BannerType.OPPORTUNITY,
            text = { Text("Opportunity!") },
        )
    }
}

/**
 * SUCCESS uses the tertiary container and tertiary stroke, with a check-circle icon.
 */
@Preview
@Composable
private fun SingleLineSuccessBannerPreview() {
    SproutTheme {
        Banner(
            bannerType = BannerType.SUCCESS,
            text = { Text("Success!") },
        )
    }
}
