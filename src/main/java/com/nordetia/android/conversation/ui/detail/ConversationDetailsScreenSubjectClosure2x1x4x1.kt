/*
 * Lays out the subtitle under the title, in the same horizontal span between the avatar and the
 * timestamp, with its visibility taken from the subject state.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConversationDetailsScreenSubjectClosure2x1x4x1(
    private val subjectTitleText: ConstrainedLayoutReference,
    private val subjectAvatarImage: ConstrainedLayoutReference,
    private val horizontalSpace: Dp,
    private val subjectTimestampText: ConstrainedLayoutReference,
    private val uiState: ConversationDetailsUIState.Success
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            // Top at the title's bottom and bottom at the avatar's bottom place the subtitle in
            // the lower part of the avatar's height, directly beneath the title.
            top.linkTo(subjectTitleText.bottom)
            bottom.linkTo(subjectAvatarImage.bottom)
            start.linkTo(subjectAvatarImage.end, horizontalSpace)
            end.linkTo(subjectTimestampText.start, horizontalSpace)
            // Uses the same anchors and fillToConstraints width as the title, so the two texts
            // share one column.
            width = Dimension.fillToConstraints
            visibility = uiState.subjectUIState.subtitleVisibility
        }
    }
}
