/*
 * Orders nullable customer profiles by name.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity

internal object NetworksRepositoryGetNetworkEntitiesForAllCustomersSingleClosure3 : Comparator<CustomerProfileEntity?> {

    override fun compare(profile1: CustomerProfileEntity?, profile2: CustomerProfileEntity?): Int {

        // A null profile or null name counts as the empty string, so it sorts first; for example,
        // null against a profile named "A" compares "" with "A" and returns a negative value.
        return (profile1?.name ?: "").compareTo(profile2?.name ?: "")
    }
}
