/*
 * Placement step of a custom layout: when invoked with a placement scope, it hands the captured
 * measurables to the measurer, which positions them.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConversationDetailsScreenClosure2x1(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables)
    }
}
