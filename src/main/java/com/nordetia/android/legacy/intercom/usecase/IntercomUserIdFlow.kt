/*
 * Collects the upstream data flow through IntercomUserIdCollector, so each collector receives the
 * Intercom user id of every upstream value, including null.
 */
package com.nordetia.android.legacy.intercom.usecase

import com.nordetia.android.legacy.intercom.domain.model.IntercomUserData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IntercomUserIdFlow(private val upstream: Flow<IntercomUserData?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(
            IntercomUserIdCollector(collector)
        )
    }
}
