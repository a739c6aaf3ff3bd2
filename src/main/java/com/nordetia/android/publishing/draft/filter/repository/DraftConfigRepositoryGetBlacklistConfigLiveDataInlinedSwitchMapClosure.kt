/*
 * Turns the full author list into LiveData of a blacklist config that is rebuilt when the
 * repository's networks or its distinct config values change.
 */
package com.nordetia.android.publishing.draft.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.publishing.draft.filter.repository.model.DraftBlacklistConfigDTO

/**
 * [Function] that creates LiveData of DraftBlacklistConfigDTO.
 */
class DraftConfigRepositoryGetBlacklistConfigLiveDataInlinedSwitchMapClosure(
    private val repository: DraftConfigRepository
) : Function<List<SproutUserDTO>, LiveData<DraftBlacklistConfigDTO?>> {
    override fun apply(allAuthors: List<SproutUserDTO>): LiveData<DraftBlacklistConfigDTO?> =
        repository.networksLiveData.switchMap { allNetworks ->
            // Create DraftBlacklistConfigDTO from latest current config.
            repository._configLiveData.distinctUntilChanged().map { config ->
                config?.let {
                    // An empty enabledAuthors list blacklists nobody; otherwise every author not
                    // enabled is blacklisted, e.g. authors A, B, C with only B enabled gives the
                    // ids of A and C.
                    val blackListUsers = (if (config.enabledAuthors.isEmpty()) emptyList() else allAuthors - config.enabledAuthors).map { it.id }.toSet()
                    // When no networks are enabled, the cpId of every current network goes into
                    // the blacklist.
                    val blackListNetworks = (if (config.enabledNetworks.isEmpty()) {
                        allNetworks
                    } else {
                        config.enabledNetworks
                    }).map { it.cpId }.toSet()
                    // A null config yields null, not an empty blacklist.
                    DraftBlacklistConfigDTO(blackListUsers, blackListNetworks)
                }
            }
        }
}
