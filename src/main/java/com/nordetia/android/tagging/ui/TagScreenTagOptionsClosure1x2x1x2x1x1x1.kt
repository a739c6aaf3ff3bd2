/*
 * Suspending block that dismisses the captured tooltip state when run; it ignores the scope it
 * receives.
 */
package com.nordetia.android.tagging.ui

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope

internal class TagScreenTagOptionsClosure1x2x1x2x1x1x1(private val tooltipState: TooltipState) :
    suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    tooltipState.dismiss();
  }
}
