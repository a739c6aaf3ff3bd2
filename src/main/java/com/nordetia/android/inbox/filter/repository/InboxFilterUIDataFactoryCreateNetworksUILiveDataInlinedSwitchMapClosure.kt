/*
 * Maps the current inbox config to live network rows for the filter screen. apply watches the
 * networks list, and on each change the factory appends Twitter, Facebook, Instagram and LinkedIn
 * network rows, in that order, into one list. Each call gets the config's enabled networks and the
 * bulk-select callback.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

class InboxFilterUIDataFactoryCreateNetworksUILiveDataInlinedSwitchMapClosure(
    private val factory: InboxFilterUIDataFactory,
    private val networksLiveData: LiveData<List<Any>>,
    private val onBulkSelect: (Any?) -> Unit
) : Function<InboxConfigDTO?, LiveData<List<Any>>> {

    override fun apply(input: InboxConfigDTO?): LiveData<List<Any>> {
        return Transformations.map(networksLiveData) { networks: List<Any> ->
            mutableListOf<Any>().apply {
                // Inside run, this refers to the config, so the target list must be named as
                // this@apply. A null config leaves the list empty.
                input?.run {
                    factory.addTwitterNetworksToDigest(
                        this@apply, networks,
                        enabledNetworks, onBulkSelect
                    )
                    factory.addFacebookNetworksToDigest(
                        this@apply, networks,
                        enabledNetworks, onBulkSelect
                    )
                    factory.addInstagramNetworksToDigest(
                        this@apply, networks,
                        enabledNetworks, onBulkSelect
                    )
                    factory.addLinkedInNetworksToDigest(
                        this@apply, networks,
                        enabledNetworks, onBulkSelect
                    )
                }
            }.toList()
        }
    }
}
