/*
 * Pins the timestamp to the parent's end with its top aligned to the title's top, so both sit on
 * one row. The title's end constraint points back to this element.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConversationDetailsScreenSubjectClosure2x1x5x1(
    private val subjectTitleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(subjectTitleText.top)
            end.linkTo(parent.end)
        }
    }
}
