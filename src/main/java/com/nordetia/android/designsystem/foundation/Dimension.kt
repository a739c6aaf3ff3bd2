/*
 * Holds dp tokens in an immutable data class, provided through a static composition local and read
 * through a MaterialTheme extension.
 */
package com.nordetia.android.designsystem.foundation

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Compose dimension tokens, each named after its size in dp. SproutTheme provides them through
 * [LocalDimension]; read them as `MaterialTheme.dimension`.
 */
@Immutable
data class Dimension(
    val zero: Dp = 0.dp,
    val one: Dp = 1.dp,
    val two: Dp = 2.dp,
    val four: Dp = 4.dp,
    val five: Dp = 5.dp,
    val eight: Dp = 8.dp,
    val ten: Dp = 10.dp,
    val twelve: Dp = 12.dp,
    val fourteen: Dp = 14.dp,
    val sixteen: Dp = 16.dp,
    val eighteen: Dp = 18.dp,
    val twenty: Dp = 20.dp,
    val twentyFour: Dp = 24.dp,
    val twentySix: Dp = 26.dp,
    val twentyEight: Dp = 28.dp,
    val thirtyTwo: Dp = 32.dp,
    val thirtySix: Dp = 36.dp,
    val forty: Dp = 40.dp,
    val fortyTwo: Dp = 42.dp,
    val fortyEight: Dp = 48.dp,
    val fiftySix: Dp = 56.dp,
    val sixtyFour: Dp = 64.dp,
    val seventyTwo: Dp = 72.dp,
    val oneHundredThirtyOne: Dp = 131.dp,
    val oneHundredFifty: Dp = 150.dp,
    val oneHundredFiftyFour: Dp = 154.dp,
    val oneHundredEightySeven: Dp = 187.dp,
    val twoHundredSeventyFive: Dp = 275.dp,
)

/**
 * With no provider above, the default Dimension() is used, so the tokens resolve to the values
 * listed. A static local recomposes the whole subtree when its value changes, which fits values
 * that seldom change.
 */
val LocalDimension = staticCompositionLocalOf { Dimension() }

/**
 * An extension on the MaterialTheme object, so call sites read MaterialTheme.dimension.twenty
 * alongside colorScheme and shapes.
 */
val MaterialTheme.dimension: Dimension
    /**
     * ReadOnlyComposable suits a getter that only reads a composition local and emits nothing.
     */
    @Composable
    @ReadOnlyComposable
    get() = LocalDimension.current
