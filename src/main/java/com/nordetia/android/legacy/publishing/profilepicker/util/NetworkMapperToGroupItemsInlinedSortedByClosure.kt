/*
 * Orders networks by their socialEnum value through compareValues, which also ranks a null value
 * before any non-null one.
 */
package com.nordetia.android.legacy.publishing.profilepicker.util

import com.nordetia.android.legacy.models.Network

import kotlin.comparisons.compareValues

class NetworkMapperToGroupItemsInlinedSortedByClosure : Comparator<Network> {
    override fun compare(o1: Network, o2: Network) = compareValues(o1.socialEnum, o2.socialEnum)
}
