/*
 * Outermost stage of the digest chain: for each GlobalData value it switches to networksLiveData
 * through a DigestNetworksSwitchFunction, which in turn switches to tagsLiveData, whose
 * DigestConfigMapFunction maps configLiveData. The nested stages hold this instance to reach the
 * tag and config sources, so the resulting LiveData is rebuilt whenever the global data, networks
 * or tags emit.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.models.Tag

internal class ReviewsFilterUIDataFactoryCreateDigestUILiveDataInlinedSwitchMapClosure(
    val factory: ReviewsFilterUIDataFactory,
    val networksLiveData: LiveData<List<NetworkDTO>>,
    val tagsLiveData: LiveData<List<Tag>>,
    val configLiveData: LiveData<ReviewsConfigDTO>
) : Function<GlobalData?, LiveData<ReviewsConfigDTO>> {

    /**
     * globalData may be null and is handed to the next stage unchanged.
     */
    override fun apply(globalData: GlobalData?): LiveData<ReviewsConfigDTO> {
        return Transformations.switchMap(
            networksLiveData,
            DigestNetworksSwitchFunction(globalData,
                this
            )
        )
    }
}
