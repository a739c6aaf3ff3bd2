/*
 * Middle stage of a nested switchMap chain: for each network list emitted upstream, switches to
 * the outer closure's tag LiveData through a DigestConfigMapFunction that keeps those networks.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.network.model.NetworkDTO

internal class DigestNetworksSwitchFunction(
    val globalData: GlobalData?,
    val parent: ReviewsFilterUIDataFactoryCreateDigestUILiveDataInlinedSwitchMapClosure
) : Function<List<NetworkDTO>, LiveData<ReviewsConfigDTO>> {

    override fun apply(networks: List<NetworkDTO>): LiveData<ReviewsConfigDTO> {
        // switchMap drops the previous tag subscription whenever a new network list arrives, so
        // only the latest networks feed the config mapping.
        return Transformations.switchMap(
            parent.tagsLiveData,
            DigestConfigMapFunction(networks, this)
        )
    }
}
