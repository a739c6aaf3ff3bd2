/*
 * Draws a text button labelled by the shared lambda_5 content; clicking it dismisses the captured
 * tooltip state.
 */
package com.nordetia.android.tagging.ui

import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import com.nordetia.android.designsystem.component.button.textbutton.TextButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Tooltip action button that dismisses the tooltip.
internal class TagScreenTagOptionsClosure1x3x1x1x1(private val scope: CoroutineScope,
    private val tooltipState: TooltipState) : @Composable () -> Unit {
  @Composable
  override operator fun invoke() {
    TextButton(`ComposableSingletons$TagScreenKt`.lambda_5, closure@ {
      // The click handler only starts a job in the captured scope and returns; the dismissal runs
      // in that job, so it depends on the scope still being active.
      scope.launch() {
        tooltipState.dismiss();
      }
    });
  }
}
