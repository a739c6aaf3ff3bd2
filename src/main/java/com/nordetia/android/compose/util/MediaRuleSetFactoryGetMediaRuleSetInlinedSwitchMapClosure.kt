/*
 * Root of the chain: for a given network set it switchMaps over the factory's allowed image count.
 * Nested levels reach this factory through parent links and are rebuilt whenever an outer source
 * emits.
 */
package com.nordetia.android.compose.util

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.models.Network

class MediaRuleSetFactoryGetMediaRuleSetInlinedSwitchMapClosure(val factory: MediaRuleSetFactory) : Function<Set<@JvmSuppressWildcards Network>, LiveData<MediaRuleSetData>> {

    override fun apply(networks: Set<Network>): LiveData<MediaRuleSetData> {
        return Transformations.switchMap(factory._allowedImageCount, AllowedVideoCountSwitchMap(networks, this))
    }
}
