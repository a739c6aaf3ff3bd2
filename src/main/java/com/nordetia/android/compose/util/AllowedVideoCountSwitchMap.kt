/*
 * Link in a nested switchMap chain: each allowed image count emission re-subscribes to the
 * factory's allowed video count, whose values go to ImagesContentSwitchMap with this object as its
 * parent.
 */
package com.nordetia.android.compose.util

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.models.Network

class AllowedVideoCountSwitchMap(val networks: Set<Network>, val parent: MediaRuleSetFactoryGetMediaRuleSetInlinedSwitchMapClosure) : Function<Int, LiveData<MediaRuleSetData>> {

    override fun apply(allowedImageCount: Int): LiveData<MediaRuleSetData> {
        return Transformations.switchMap(parent.factory._allowedVideoCount, ImagesContentSwitchMap(this))
    }

}
