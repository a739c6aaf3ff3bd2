/*
 * Pins a constrained element's start and top edges to its parent's start and top, which places it
 * in the top-start corner.
 */
package com.nordetia.android.conversation.ui.detail

import androidx.constraintlayout.compose.ConstrainScope

internal object CommentRowAvatarConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
