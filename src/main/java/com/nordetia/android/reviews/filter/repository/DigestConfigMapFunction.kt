/*
 * For a given tag list, maps the shared config LiveData through
 * ReviewsFilterUIDataFactoryCreateDigestUILiveDataInlinedSwitchMapLambda1x1x1x1, passing it the
 * tags and this instance, through which the networks and the parent chain stay reachable.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.models.Tag

internal class DigestConfigMapFunction(
    val networks: List<NetworkDTO>,
    val parent: DigestNetworksSwitchFunction
) : Function<List<Tag>, LiveData<ReviewsConfigDTO>> {

    override fun apply(tags: List<Tag>): LiveData<ReviewsConfigDTO> {
        // parent.parent is the outermost closure, which owns configLiveData; each new tag list
        // builds a fresh mapped LiveData.
        return Transformations.map( parent.parent.configLiveData,
            ReviewsFilterUIDataFactoryCreateDigestUILiveDataInlinedSwitchMapLambda1x1x1x1(tags, this)
        )
    }
}
