/*
 * Places the title text in the row beside the avatar, centred vertically on the avatar's top and
 * bottom. Horizontally it runs from the avatar's end to the timestamp's start, with a
 * horizontalSpace gap on each side.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConversationDetailsScreenSubjectClosure2x1x3x1(
    private val subjectAvatarImage: ConstrainedLayoutReference,
    private val horizontalSpace: Dp,
    private val subjectTimestampText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(subjectAvatarImage.top)
            bottom.linkTo(subjectAvatarImage.bottom)
            start.linkTo(subjectAvatarImage.end, horizontalSpace)
            end.linkTo(subjectTimestampText.start, horizontalSpace)
            // With fillToConstraints the width is exactly the span between those two anchors, so a
            // long title is held within the space left of the timestamp.
            width = Dimension.fillToConstraints
        }
    }
}
