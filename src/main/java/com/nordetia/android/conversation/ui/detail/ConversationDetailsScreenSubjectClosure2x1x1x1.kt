/*
 * Constrains the avatar to the parent's top and start edges, boxed in by the title text on its end
 * side and the body text below, and shows or hides it according to the subject state's avatar
 * visibility.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConversationDetailsScreenSubjectClosure2x1x1x1(
    private val subjectTitleText: ConstrainedLayoutReference,
    private val subjectBodyText: ConstrainedLayoutReference,
    private val uiState: ConversationDetailsUIState.Success
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            // Ending at the title's start keeps the avatar and the title from overlapping.
            end.linkTo(subjectTitleText.start)
            bottom.linkTo(subjectBodyText.top)
            visibility = uiState.subjectUIState.avatarVisibility
        }
    }
}
