/*
 * Builds a gallery screen that stacks three info-icon tooltips in a padded column. The first is a
 * persistent rich tooltip with a title, an action and a Dismiss button. The second is a persistent
 * rich tooltip with only a title. The third is a plain tooltip. One remembered coroutine scope is
 * handed to every tooltip and to the dismiss handler. Each tooltip gets its own remembered
 * TooltipState, so opening or closing one leaves the others unchanged.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.nordetia.android.designsystem.component.button.textbutton.TextButton
import com.nordetia.android.designsystem.component.tooltip.AnchorIcon
import com.nordetia.android.designsystem.component.tooltip.IconPlainTooltip
import com.nordetia.android.designsystem.component.tooltip.IconRichTooltip
import com.nordetia.android.designsystem.foundation.dimension

import kotlinx.coroutines.launch

@Composable
fun MaterialTooltipScreen(){

    // Remembered so the same scope outlives recomposition and is cancelled when the screen leaves
    // composition; all three tooltips share it.
    val scope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.dimension.thirtySix),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.dimension.sixteen),
        horizontalAlignment = Alignment.Start
    ) {

        Row (verticalAlignment = Alignment.CenterVertically){
            // isPersistent = true stops the tooltip from hiding itself after a timeout, so it
            // stays open until dismissed.
            val richWithButtons: TooltipState = rememberTooltipState(isPersistent = true)
            Text("Rich tooltip with Buttons", style = MaterialTheme.typography.labelLarge)
            IconRichTooltip(
                state = richWithButtons,
                icon = AnchorIcon.Info,
                {
                    Text(
                        "Helpful content here",
                        style = MaterialTheme.typography.bodySmall
                    )
                },
                scope = scope,
                richTooltipTitle = {Text("Some helpful title is here")},
                richTooltipAction = MaterialTooltipScreenMaterialTooltipScreenClosure1x1x1(scope, richWithButtons),
                richTooltipButtons = {
                    val onDismiss: () -> Unit = remember(scope, richWithButtons) { {
                        // TooltipState.dismiss is a suspend call, so the click launches it on the
                        // shared scope; the lambda is remembered with scope and state as keys so
                        // the same callback is reused until either changes.
                        scope.launch(block = MaterialTooltipScreenMaterialTooltipScreenClosure1x1x2x1x1x1(richWithButtons))
                    }}
                    TextButton(text = {Text("Dismiss")}, onClick = onDismiss)
                }
            )
        }

        Row (verticalAlignment = Alignment.CenterVertically){
            // A separate state from the first row, so each rich tooltip opens and closes on its
            // own.
            val richNoButtons: TooltipState = rememberTooltipState(isPersistent = true)
            Text("Rich tooltip no Buttons", style = MaterialTheme.typography.labelLarge)
            IconRichTooltip(
                state = richNoButtons,
                icon = AnchorIcon.Info,
                {
                    // The wording names the caret position that this row is meant for checking by
                    // eye.
                    Text(
                        "Test caret in bottom left corner of tooltip",
                        style = MaterialTheme.typography.bodySmall
                    )
                },
                scope = scope,
                richTooltipTitle = {Text("Rich Tooltip no Buttons")}
            )
        }

        // Remembered outside the row, ahead of its content
        val plain: TooltipState = rememberTooltipState()
        Row (verticalAlignment = Alignment.CenterVertically){
            Text("Plain Tooltip", style = MaterialTheme.typography.labelLarge)
            // The default rememberTooltipState() is not persistent, so this plain tooltip hides on
            // its own after being shown.
            IconPlainTooltip(
                state = plain,
                icon = AnchorIcon.Info,
                {
                    Text("Plain Tooltip No Action")
                },
                scope = scope
            )
        }
    }
}
