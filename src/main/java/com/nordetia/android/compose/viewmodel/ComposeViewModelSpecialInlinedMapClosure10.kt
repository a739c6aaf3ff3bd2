/*
 * Reports, as a Boolean, whether any network in the given list is a Pinterest network.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.models.Network

class ComposeViewModelSpecialInlinedMapClosure10<I, O> : Function<I, O> {
    override fun apply(networks: I): O {
        (networks as List<Network>).let {
            for (network in it)   {
                if (network.social.isPinterest) {
                    // Returns from apply at the first match; an empty list or no match falls
                    // through to false.
                    return true as O
                }
            }
        }
        return false as O
    }
}
