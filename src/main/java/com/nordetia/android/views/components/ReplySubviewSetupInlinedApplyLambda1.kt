/*
 * Flips the subview's complete-on-reply flag on each click. The button's selected state then shows
 * the new value, so the toggle and its look stay in step.
 */
package com.nordetia.android.views.components

import android.view.View
import android.widget.ImageButton

internal class ReplySubviewSetupInlinedApplyLambda1(private val button: ImageButton, private val replySubview: ReplySubview): View.OnClickListener {
    override fun onClick(view: View) {
        replySubview.completeOnReply = !replySubview.completeOnReply
        button.isSelected = replySubview.completeOnReply
    }
}
