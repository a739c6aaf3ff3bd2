/*
 * Suspending action that dismisses the held rich tooltip state when it is run as a coroutine body.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.material3.TooltipState

import kotlinx.coroutines.CoroutineScope

internal class MaterialTooltipScreenMaterialTooltipScreenClosure1x1x2x1x1x1(
    val tooltipStateRichWithButtons: TooltipState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // dismiss is a suspend call, so it must run inside a coroutine such as one started by
        // launch, not directly in a click handler.
        tooltipStateRichWithButtons.dismiss()
    }
}
