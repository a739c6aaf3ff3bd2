/*
 * Places the body text below the same barrier as the thumbnail and beside it, running from the
 * parent's start to the thumbnail's start. Its visibility comes from the subject state's body
 * flag.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ConversationDetailsScreenSubjectClosure2x1x7x1(
    private val bodyHorizontalBarrier: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val verticalSpace: Dp,
    private val subjectThumbnailImage: ConstrainedLayoutReference,
    private val uiState: ConversationDetailsUIState.Success
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // Uses the same barrier and verticalSpace as the thumbnail, so the tops of the body
            // and the thumbnail line up.
            top.linkTo(bodyHorizontalBarrier, verticalSpace)
            start.linkTo(parent.start)
            // Ending at the thumbnail's start, with the width set to fillToConstraints, gives the
            // body all the horizontal room to the left of the thumbnail.
            end.linkTo(subjectThumbnailImage.start)
            width = Dimension.fillToConstraints
            visibility = uiState.subjectUIState.bodyVisibility
        }
    }
}
