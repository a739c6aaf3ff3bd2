/*
 * Renders a scrollable catalogue of the theme's shape tokens, with one titled sample per token for
 * visual inspection. FoundationShapesScreen reads each shape from MaterialTheme.shapes and its
 * label from string resources, then passes both to Shape, which draws a filled, outlined bar in
 * that shape. All sizes and colours come from the current theme, and the preview supplies that
 * theme by wrapping the screen in SproutTheme.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.dimension

@Composable
fun FoundationShapesScreen() {
    // Outer padding and item spacing both use the sixteen dimension, so the list edge and the gap
    // between samples are equal.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.dimension.sixteen),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.sixteen)
    ) {
        // Items go from the smallest token to the largest, and each top-only variant follows its
        // full counterpart.
        item {
            Shape(stringResource(id = R.string.extra_small), MaterialTheme.shapes.extraSmall)
        }
        item {
            Shape(stringResource(id = R.string.extra_small_top), MaterialTheme.shapes.extraSmallTop)
        }
        item {
            Shape(stringResource(id = R.string.small), MaterialTheme.shapes.small)
        }
        item {
            Shape(stringResource(id = R.string.medium), MaterialTheme.shapes.medium)
        }
        item {
            Shape(stringResource(id = R.string.medium_top), MaterialTheme.shapes.mediumTop)
        }
        item {
            Shape(stringResource(id = R.string.large_increased), MaterialTheme.shapes.largeIncreased)
        }
        item {
            Shape(stringResource(id = R.string.extra_large), MaterialTheme.shapes.extraLarge)
        }
    }
}

@Composable
fun Shape(title: String, shape: Shape) {
    // Puts the title above the sample bar, with a gap of the eight dimension between them.
    Column(verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.eight)) {
        Text(text = title)
        Box(
            modifier = Modifier
                .height(MaterialTheme.dimension.seventyTwo)
                .fillMaxWidth()
                .background(
                    color = MaterialTheme.colorScheme.tertiaryContainer,
                    shape = shape
                )
                .border(width = MaterialTheme.dimension.two, MaterialTheme.colorScheme.tertiary, shape)
        )
    }
}

/**
 * showSystemUi draws the status and navigation bars around the preview, so the samples appear as
 * they would on a device.
 */
@Preview(showSystemUi = true)
@Composable
fun PreviewFoundationShapesScreen() {
    SproutTheme {
        FoundationShapesScreen()
    }
}
