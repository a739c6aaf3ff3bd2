/*
 * Maps each customer profile to its customerProfileId integer, for use as the key in an Rx
 * operator that takes a Function.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import io.reactivex.functions.Function

internal object NetworksRepositoryGetDistinctNetworksForCustomerSingleClosure3 : Function<CustomerProfileEntity, Int> {

    override fun apply(profile: CustomerProfileEntity): Int {

        return profile.customerProfileId
    }
}
