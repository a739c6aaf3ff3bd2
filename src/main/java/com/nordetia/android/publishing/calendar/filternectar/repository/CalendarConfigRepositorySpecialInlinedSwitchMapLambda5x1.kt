/*
 * Filters a network list, passed in as Any and cast to List<NetworkDTO>, down to profiles that can
 * be shown. With the Google My Business flag off, every such profile goes. With it on, only those
 * with isPostDisabled go.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import androidx.arch.core.util.Function

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

/**
 * The feature flags are read on every apply call, so a changed flag takes effect on the next list
 * emitted. Profiles left after the first filter still pass through UnknownSocialFilter.
 */
class CalendarConfigRepositorySpecialInlinedSwitchMapLambda5x1(
    private val globalData: GlobalData
) : Function<Any, Any?> {
    // Drops Google My Business profiles that cannot be posted to, then profiles of unsupported socials.
    override fun apply(input: Any) =
        (input as List<NetworkDTO>).asSequence()
            .filterNot { networkDTO ->
                networkDTO.social.isGoogleMyBusiness &&
                        (!globalData.featureFlags.isGoogleMyBusinessAndroidOn ||
                                (globalData.featureFlags.isGoogleMyBusinessAndroidOn &&
                                        (networkDTO as NetworkDTO.GoogleMyBusinessNetworkDTO).isPostDisabled))
            }
            .filterNot(UnknownSocialFilter)
            .toList()
}
