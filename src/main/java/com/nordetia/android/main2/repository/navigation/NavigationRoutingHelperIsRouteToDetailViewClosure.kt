/*
 * Emits, as a SingleSource, true for any deeplink metadata except the EmptyMetaData kind.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.extensions.toSingle
import com.nordetia.android.navigation.DeeplinkMetaData

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object NavigationRoutingHelperIsRouteToDetailViewClosure : Function<DeeplinkMetaData, SingleSource<out Boolean>> {
    override fun apply(metaData: DeeplinkMetaData): SingleSource<out Boolean> {
        // A type check, so every EmptyMetaData instance yields false.
        return (metaData !is DeeplinkMetaData.EmptyMetaData).toSingle()
    }

}
