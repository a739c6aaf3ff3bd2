/*
 * Reports, as a Boolean, whether any listed network is an Instagram business page, a Facebook
 * network or a Twitter network.
 */
package com.nordetia.android.compose.viewmodel

import androidx.arch.core.util.Function
import com.nordetia.android.models.Network

class ComposeViewModelSpecialInlinedMapClosure25<I, O> : Function<I, O> {
    override fun apply(networks: I): O {
        return (networks as List<Network>).let {
            for (network in it) {
                if (network.isInstagramBusinessPage ||
                        network.social.isFacebook ||
                        network.social.isTwitter) {
                    // Returns from apply itself at the first match, skipping the remaining
                    // networks.
                    return true as O
                }
            }
            // Reached only when no network matched, which includes an empty list.
            false
        } as O
    }
}
