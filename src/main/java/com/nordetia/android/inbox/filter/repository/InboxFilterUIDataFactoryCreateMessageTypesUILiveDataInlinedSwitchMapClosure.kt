/*
 * Produces the live message-type rows for the inbox filter, with the mobile feature flags as the
 * switch-map input. apply nests a switchMap over networks, a switchMap over valid message types
 * and a map over the config, so the list is rebuilt whenever any of the three sources emits. On
 * each rebuild the factory appends Twitter, Facebook, Instagram and LinkedIn rows, in that order,
 * into one list.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.nordetia.mobile.commons.models.MobileFeatures

class InboxFilterUIDataFactoryCreateMessageTypesUILiveDataInlinedSwitchMapClosure(
    private val factory: InboxFilterUIDataFactory,
    private val networksLiveData: LiveData<List<Any>>,
    private val messageTypesLiveData: LiveData<List<Any>>,
    private val configLiveData: LiveData<InboxConfigDTO?>,
    private val onBulkSelect: (Any?) -> Unit
) :
    Function<MobileFeatures, LiveData<List<Any>>> {
    override fun apply(mobileFeatures: MobileFeatures): LiveData<List<Any>> {
        // switchMap drops the previous inner LiveData when a new networks value arrives, so the
        // old chain no longer feeds the result.
        return Transformations.switchMap(networksLiveData) { networks: List<Any> ->
            Transformations.switchMap(messageTypesLiveData) { validMessageTypes: List<Any> ->
                Transformations.map(configLiveData) { configDto: InboxConfigDTO? ->
                    mutableListOf<Any>().apply {
                        // Until a config arrives, the list stays empty.
                        if (configDto != null) {
                            factory.addTwitterMessageTypesToDigest(
                                this,
                                networks,
                                validMessageTypes,
                                configDto.enabledMessageTypes,
                                onBulkSelect
                            )
                            factory.addFacebookMessageTypesToDigest(
                                this,
                                networks,
                                validMessageTypes,
                                configDto.enabledMessageTypes,
                                onBulkSelect
                            )
                            // Only this call takes a feature flag; it comes from apply's argument,
                            // so it stays fixed for the life of the returned LiveData.
                            factory.addInstagramMessageTypesToDigest(
                                mobileFeatures.isInstagramDMsOn,
                                this,
                                networks,
                                validMessageTypes,
                                configDto.enabledMessageTypes,
                                onBulkSelect
                            )
                            factory.addLinkedInMessageTypesToDigest(
                                this,
                                networks,
                                validMessageTypes,
                                configDto.enabledMessageTypes,
                                onBulkSelect
                            )
                        }
                    }.toList()
                }
            }
        }
    }
}
