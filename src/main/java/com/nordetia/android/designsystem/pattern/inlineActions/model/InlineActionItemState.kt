/*
 * Models the two kinds of inline action entries: icon actions and overflow entries labelled by a
 * string resource. Both report taps through a callback that takes the action type and a string.
 */
package com.nordetia.android.designsystem.pattern.inlineActions.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.legacy.models.Action

sealed class InlineActionItemState {
    /**
     * Carries a drawable for each executed state, with hasExecuted as the flag between them;
     * isEnabled defaults to true, so only disabled items need to set it.
     */
    data class IconActionItemState(
        @DrawableRes val executedIcon: Int,
        @DrawableRes val notExecutedIcon: Int,
        val actionType: Action.Type,
        val onActionTapped: (Action.Type, String) -> Unit,
        val hasExecuted: Boolean,
        val isEnabled: Boolean = true,
    ) : InlineActionItemState()

    /**
     * Has a text label rather than an icon.
     */
    data class OverflowActionItemState(
        @StringRes val actionStringId: Int,
        val actionType: Action.Type,
        val onActionTapped: (Action.Type, String) -> Unit,
    ) : InlineActionItemState()
}
