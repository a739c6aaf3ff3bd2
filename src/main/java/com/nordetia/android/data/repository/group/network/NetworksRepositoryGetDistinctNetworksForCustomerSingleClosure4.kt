/*
 * Converts one customer profile into its network DTO and wraps it with the project's toObservable
 * extension. This returns an ObservableSource, so it fits a flatMap that turns a stream of
 * profiles into a stream of DTOs.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.extensions.toObservable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

internal object NetworksRepositoryGetDistinctNetworksForCustomerSingleClosure4 : Function<CustomerProfileEntity, ObservableSource<out NetworkDTO>> {

    override fun apply(customer: CustomerProfileEntity): ObservableSource<out NetworkDTO> {

        // toDTO runs eagerly when apply is called, before anything subscribes to the result.
        return customer.toDTO().toObservable()
    }
}
