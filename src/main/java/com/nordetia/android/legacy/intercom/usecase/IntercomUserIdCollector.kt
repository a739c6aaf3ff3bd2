/*
 * Forwards each emitted user data value downstream as just its Intercom user id, or null when the
 * value is null.
 */
package com.nordetia.android.legacy.intercom.usecase

import com.nordetia.android.legacy.intercom.domain.model.IntercomUserData

import kotlinx.coroutines.flow.FlowCollector

internal class IntercomUserIdCollector(private val downstream: FlowCollector<String?>) : FlowCollector<IntercomUserData?> {
    override suspend fun emit(value: IntercomUserData?) {
        downstream.emit(value?.intercomUserId)
    }
}
