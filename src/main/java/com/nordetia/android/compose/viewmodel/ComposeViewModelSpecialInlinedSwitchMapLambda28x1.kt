/*
 * Maps a compose type to true only when the asset-access flag fixed at construction is set and the
 * type is neither Reply nor DirectMessage.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function

import com.nordetia.android.compose.repository.domain.ComposeType

class ComposeViewModelSpecialInlinedSwitchMapLambda28x1(val hasAssetAccess: Boolean) : Function<ComposeType, Boolean> {
    override fun apply(input: ComposeType): Boolean {
        return (hasAssetAccess && input !is ComposeType.Reply && input !is ComposeType.DirectMessage)
    }


}
