/*
 * Renders a scrolling gallery of the theme's fifteen typography styles. Each entry shows a sample
 * line drawn in that style, followed by plain lines giving its font family, weight, size, line
 * height and letter spacing. Styles come from SproutTheme.typography and spacing from
 * MaterialTheme.dimension.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun FoundationTypographyScreen() {
    // The same sixteen dimension pads the list edges and spaces the items apart.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.dimension.sixteen),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.sixteen)
    ) {
        // Items are listed by hand, going from large to small within each group, so a new style
        // needs its own item here.
        item { TypographyItem("Display Large", SproutTheme.typography.displayLarge) }
        item { TypographyItem("Display Medium", SproutTheme.typography.displayMedium) }
        item { TypographyItem("Display Small", SproutTheme.typography.displaySmall) }
        item { TypographyItem("Headline Large", SproutTheme.typography.headlineLarge) }
        item { TypographyItem("Headline Medium", SproutTheme.typography.headlineMedium) }
        item { TypographyItem("Headline Small", SproutTheme.typography.headlineSmall) }
        item { TypographyItem("Title Large", SproutTheme.typography.titleLarge) }
        item { TypographyItem("Title Medium", SproutTheme.typography.titleMedium) }
        item { TypographyItem("Title Small", SproutTheme.typography.titleSmall) }
        item { TypographyItem("Body Large", SproutTheme.typography.bodyLarge) }
        item { TypographyItem("Body Medium", SproutTheme.typography.bodyMedium) }
        item { TypographyItem("Body Small", SproutTheme.typography.bodySmall) }
        item { TypographyItem("Label Large", SproutTheme.typography.labelLarge) }
        item { TypographyItem("Label Medium", SproutTheme.typography.labelMedium) }
        item { TypographyItem("Label Small", SproutTheme.typography.labelSmall) }
    }
}

@Composable
private fun TypographyItem(
    text: String,
    style: TextStyle
) {
    // Only the first Text gets the given style; the detail lines use the default Text style so
    // they stay readable next to tiny or huge samples.
    Column {
        Text(text = text, style = style)

        Text(text = "Font Family: ${style.fontFamily}")
        // fontWeight is nullable, so a style with no weight set prints "null" instead of a number
        // such as 700 for bold.
        Text(text = "Font Weight: ${style.fontWeight?.weight}")
        Text(text = "Font Size: ${style.fontSize}")
        Text(text = "Line Height: ${style.lineHeight}")
        Text(text = "Letter Spacing: ${style.letterSpacing}")
    }
}

@Preview
@Composable
fun PreviewFoundationTypographyScreen() {
    // The preview wraps the screen in SproutTheme so the typography and dimension values come from
    // that theme.
    SproutTheme {
        FoundationTypographyScreen()
    }
}
