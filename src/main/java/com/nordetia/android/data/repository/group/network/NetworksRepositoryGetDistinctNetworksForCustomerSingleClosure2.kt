/*
 * Turns a list of customer profile entities into an Observable that emits each profile in list
 * order, so later operators can handle them one at a time.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.toObservable

internal object NetworksRepositoryGetDistinctNetworksForCustomerSingleClosure2 : Function<List<CustomerProfileEntity>, ObservableSource<out CustomerProfileEntity>> {

    override fun apply(profiles: List<CustomerProfileEntity>): ObservableSource<out CustomerProfileEntity> {

        // An empty list gives an Observable that completes without emitting anything.
        return profiles.toObservable()
    }
}
