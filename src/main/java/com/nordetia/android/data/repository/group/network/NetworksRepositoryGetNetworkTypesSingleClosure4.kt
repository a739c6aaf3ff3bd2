/*
 * Orders Social values by enum declaration order, with the earliest declared constant first.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.socialnetworks.Social

internal object NetworksRepositoryGetNetworkTypesSingleClosure4 : Comparator<Social> {

    override fun compare(n1: Social, n2: Social) = n1.ordinal.compareTo(n2.ordinal)
}
