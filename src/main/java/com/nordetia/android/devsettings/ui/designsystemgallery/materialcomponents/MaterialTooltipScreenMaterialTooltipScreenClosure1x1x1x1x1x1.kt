/*
 * Wraps a captured tooltip state as a suspend function of a coroutine scope, so it can be passed
 * to launch; running it dismisses that tooltip.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.material3.TooltipState

import kotlinx.coroutines.CoroutineScope

internal class MaterialTooltipScreenMaterialTooltipScreenClosure1x1x1x1x1x1(
    private val tooltipStateRichWithButtons: TooltipState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        tooltipStateRichWithButtons.dismiss()
    }
}
