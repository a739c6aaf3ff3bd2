/*
 * Holds shared composable content lambdas that are created once, when the object is first used,
 * and then reused. Seventeen of them wrap a closure object in composableLambdaInstance with a
 * fixed integer key and the tracked flag set to false. Each result is cast to a plain @Composable
 * () -> Unit so callers can pass it into a composable slot. The one remaining entry, lambda17, is
 * an ordinary lambda that draws a Switch directly.
 */
package com.nordetia.android.legacy.settings.ui.components

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The cast from composableLambdaInstance's return type to a function type cannot be checked at
 * runtime, so this annotation silences those unchecked-cast warnings for every property.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsSettingsListItemKt {
    /**
     * Each wrapped lambda gets its own distinct integer key, which the Compose runtime uses to
     * identify its group. If a key is changed or duplicated, that identity changes with it.
     */
    internal val lambda1: @Composable () -> Unit =
        composableLambdaInstance(1814055241, false, ComposableSingletonsSettingsListItemKtClosure) as @Composable () -> Unit
    internal val lambda2: @Composable () -> Unit =
        composableLambdaInstance(-1885097536, false, ComposableSingletonsSettingsListItemKtClosure11) as @Composable () -> Unit
    internal val lambda3: @Composable () -> Unit =
        composableLambdaInstance(2006006437, false, ComposableSingletonsSettingsListItemKtClosure12) as @Composable () -> Unit
    internal val lambda4: @Composable () -> Unit =
        composableLambdaInstance(389580316, false, ComposableSingletonsSettingsListItemKtClosure13) as @Composable () -> Unit
    internal val lambda5: @Composable () -> Unit =
        composableLambdaInstance(558831901, false, ComposableSingletonsSettingsListItemKtClosure14) as @Composable () -> Unit
    internal val lambda6: @Composable () -> Unit =
        composableLambdaInstance(263910721, false, ComposableSingletonsSettingsListItemKtClosure15) as @Composable () -> Unit
    internal val lambda7: @Composable () -> Unit =
        composableLambdaInstance(1611013112, false, ComposableSingletonsSettingsListItemKtClosure16) as @Composable () -> Unit
    internal val lambda8: @Composable () -> Unit =
        composableLambdaInstance(-1757129641, false, ComposableSingletonsSettingsListItemKtClosure17) as @Composable () -> Unit
    internal val lambda9: @Composable () -> Unit =
        composableLambdaInstance(-965539634, false, ComposableSingletonsSettingsListItemKtClosure18) as @Composable () -> Unit
    /**
     * The closure suffixes do not follow the property numbers. lambda1 uses the unsuffixed
     * closure, lambda2 to lambda9 use suffixes 11 to 18, lambda10 to lambda16 use 2 to 8, and
     * lambda18 uses 10.
     */
    internal val lambda10: @Composable () -> Unit =
        composableLambdaInstance(-38784881, false, ComposableSingletonsSettingsListItemKtClosure2) as @Composable () -> Unit
    internal val lambda11: @Composable () -> Unit =
        composableLambdaInstance(675889276, false, ComposableSingletonsSettingsListItemKtClosure3) as @Composable () -> Unit
    internal val lambda12: @Composable () -> Unit =
        composableLambdaInstance(-932539024, false, ComposableSingletonsSettingsListItemKtClosure4) as @Composable () -> Unit
    internal val lambda13: @Composable () -> Unit =
        composableLambdaInstance(-159497073, false, ComposableSingletonsSettingsListItemKtClosure5) as @Composable () -> Unit
    internal val lambda14: @Composable () -> Unit =
        composableLambdaInstance(-1253983335, false, ComposableSingletonsSettingsListItemKtClosure6) as @Composable () -> Unit
    internal val lambda15: @Composable () -> Unit =
        composableLambdaInstance(-1390010632, false, ComposableSingletonsSettingsListItemKtClosure7) as @Composable () -> Unit
    internal val lambda16: @Composable () -> Unit =
        composableLambdaInstance(1705610232, false, ComposableSingletonsSettingsListItemKtClosure8) as @Composable () -> Unit

    // Switch that is always off and ignores toggles
    internal val lambda17: @Composable () -> Unit = {
        Switch(checked = false, onCheckedChange = {})
    }

    /**
     * Unlike lambda17 just above it, this entry goes back to the keyed composableLambdaInstance
     * wrapping.
     */
    internal val lambda18: @Composable () -> Unit =
        composableLambdaInstance(-2045321974, false, ComposableSingletonsSettingsListItemKtClosure10) as @Composable () -> Unit
}
