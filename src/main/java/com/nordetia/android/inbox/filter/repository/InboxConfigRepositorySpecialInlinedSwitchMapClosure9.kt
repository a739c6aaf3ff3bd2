/*
 * Turns each emitted config entity into a LiveData of the assembled config DTO, for use as a
 * switchMap function. Four repository sources are chained by nested switchMap calls ending in a
 * map, so the DTO is rebuilt whenever any one of them emits, always from the latest value of each
 * source and the entity captured for this call.
 */
package com.nordetia.android.inbox.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.common.livedata.AbsentLiveData
import com.nordetia.android.inbox.filter.extensions.InboxConfigExtensions
import com.nordetia.android.inbox.filter.repository.db.model.InboxConfigEntity

/**
 * Combines the stored config entity with the enabled networks, tags, keywords and inbox view
 * into a DTO; yields an absent LiveData while there is no entity.
 */
class InboxConfigRepositorySpecialInlinedSwitchMapClosure9(private val repository: InboxConfigRepository) :
    Function<InboxConfigEntity?, LiveData<InboxConfigDTO>> {

  @Suppress("ComplexMethod")
  override fun apply(entity: InboxConfigEntity?): LiveData<InboxConfigDTO> {
    return if (entity != null) {
      // Each emission of an outer source discards and recreates the inner chain, and no DTO
      // appears until all four sources have held a value.
      Transformations.switchMap(repository.enabledNetworksLiveData) { enabledNetworks ->
        Transformations.switchMap(repository.enabledTagsLiveData) { enabledTags ->
          Transformations.switchMap(repository.enabledKeywordsLiveData) { enabledKeywords ->
            Transformations.map(repository.enabledInboxViewLiveData) { inboxView ->
              InboxConfigExtensions.toDTO(
                  entity,
                  enabledNetworks,
                  enabledTags,
                  enabledKeywords,
                  inboxView
              )
            }
          }
        }
      }
    } else {
      AbsentLiveData.create()
    }
  }
}
