/*
 * For each config emission, maps networksLiveData through a NetworksUIListFunction bound to that
 * config, so the network rows always reflect the current enabled state. The factory and
 * onBulkSelect fields are read by that function through its parent reference to build bulk action
 * data and row states.
 */
package com.nordetia.android.reviews.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.reviews.filter.view.networks.ReviewsFilterNetworksUIData
import com.nordetia.android.socialnetworks.Social

internal class ReviewsFilterUIDataFactoryCreateNetworksUILiveDataInlinedSwitchMapClosure(
    val factory: ReviewsFilterUIDataFactory,
    val networksLiveData: LiveData<List<NetworkDTO>>,
    val onBulkSelect: (Social) -> Unit
) : Function<ReviewsConfigDTO?, LiveData<List<ReviewsFilterNetworksUIData>?>?> {

    override fun apply(config: ReviewsConfigDTO?): LiveData<List<ReviewsFilterNetworksUIData>?>? {
        // A new mapped LiveData is built per config, so a switchMap over this stops delivering
        // rows built from an older config.
        return Transformations.map(
            networksLiveData,
            NetworksUIListFunction(
                config,
                this
            )
        )
    }
}
