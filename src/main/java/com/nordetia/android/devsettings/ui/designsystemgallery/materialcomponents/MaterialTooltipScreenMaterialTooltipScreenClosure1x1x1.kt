/*
 * Shows a text button labelled Dismiss as a composable lambda object. A click launches a coroutine
 * in the held scope, and the coroutine body is built from the rich tooltip state, so the click
 * handler itself never suspends.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable

import com.nordetia.android.designsystem.component.button.textbutton.TextButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MaterialTooltipScreenMaterialTooltipScreenClosure1x1x1(
    val scope: CoroutineScope,
    val tooltipStateRichWithButtons: TooltipState
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The first lambda is the button's content and the second is its click handler. The
        // handler returns at once, because the tooltip work runs later in the launched coroutine
        // and not during composition.
        TextButton(
            { Text("Dismiss") },
            {
                // The tooltip action runs in the screen's coroutine scope
                scope.launch(
                    block = MaterialTooltipScreenMaterialTooltipScreenClosure1x1x1x1x1x1(tooltipStateRichWithButtons)
                )
            }
        )
    }
}
