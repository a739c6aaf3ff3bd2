/*
 * Flattens a list of customer profile entities into an Observable that emits each profile in
 * order, so later operators can process them individually.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

internal object NetworksRepositoryGetNetworkEntitiesForAllCustomersSingleClosure : Function<List<CustomerProfileEntity>, ObservableSource<out CustomerProfileEntity>> {

    override fun apply(profiles: List<CustomerProfileEntity>): ObservableSource<out CustomerProfileEntity> {

        // An empty list completes at once with no emissions.
        return profiles.toObservable()
    }
}
