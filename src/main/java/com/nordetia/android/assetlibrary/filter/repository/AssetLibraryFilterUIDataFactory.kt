/*
 * Derives filter-screen UI models for an asset library from LiveData sources: the API config, the
 * local config, the authors, the tags and the valid asset types. Each create method wraps its
 * sources in map or switchMap, so its result is rebuilt whenever a source emits and computes only
 * while it is observed. The resources field supplies display strings, and ioScheduler runs large
 * author lists off the main thread. Three methods hand their work to closure objects that receive
 * this factory plus their other sources. The methods share no mutable state, so they can be called
 * in any order.
 */
package com.nordetia.android.assetlibrary.filter.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.application.RxModule
import com.nordetia.android.assetlibrary.filter.authors.view.AssetsFilterAuthorUIData
import com.nordetia.android.assetlibrary.filter.general.digest.view.AssetsFilterDigestUIData
import com.nordetia.android.assetlibrary.filter.general.types.view.AssetsFilterTypeUIData
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsLocalConfigEntity
import com.nordetia.android.assetlibrary.filter.tags.view.AssetsFilterTagUIData
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.extensions.toObservable
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.models.Tag
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds no state beyond its two injected dependencies, so each create call returns a new,
 * independent LiveData chain.
 */
class AssetLibraryFilterUIDataFactory @Inject constructor(
  internal val resources: Resources,
  @RxModule.IOScheduler internal val ioScheduler: Scheduler
) {

  fun createUtilityBarLiveData(
    uiEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>,
    localConfigLiveData: LiveData<AssetsLocalConfigEntity>,
    totalAssets: LiveData<Int>,
    queryLiveData: MutableLiveData<String>,
    onToggleDisplayType: () -> Unit
  ): LiveData<List<UtilityBarData>> {
    // Each new local config value replaces the inner LiveData built by the closure from
    // totalAssets, queryLiveData, uiEventLiveData and the toggle callback.
    return Transformations.switchMap(
      localConfigLiveData,
      AssetLibraryFilterUIDataFactoryCreateUtilityBarLiveDataInlinedSwitchMapClosure(
        this,
        totalAssets,
        queryLiveData,
        uiEventLiveData,
        onToggleDisplayType
      )
    )
  }

  /**
   * The switchMaps are nested, so a new authors list or a new config produces a fresh
   * MutableLiveData. A config change re-evaluates enablement against the most recent authors list.
   */
  fun createAuthorsDataLiveData(
    configLiveData: LiveData<AssetsAPIConfigEntity>,
    authorsLiveData: LiveData<List<SproutUserDTO>>
  ): LiveData<List<AssetsFilterAuthorUIData>> =
    authorsLiveData.switchMap { authors ->
      configLiveData.switchMap { config ->
        MutableLiveData<List<AssetsFilterAuthorUIData>>().also { liveData ->
          if (authors.size < 20) {
            // With fewer than 20 authors, the list is mapped synchronously.
            // Larger lists are processed on the IO scheduler.
            liveData.value = authors.map {
              // The config author ids are rebuilt for every author here. For example, with config
              // ids [3, 7], author 7 is enabled and author 5 is not.
              AssetsFilterAuthorUIData(
                dto = it,
                name = it.getDisplayName(),
                profileImageUrl = it.avatarUrl,
                isOnline = it.isOnline,
                enabled = config.authors.map { author -> author.id }.contains(it.id)
              )
            }
          } else {
            // Emits every enabled author id, and toList gathers them into one list before any
            // author is mapped. That lets each author check its id against the finished list.
            Observable.create<Int> { emitter ->
              config.authors.map { author -> author.id }.forEach { emitter.onNext(it) }

              emitter.onComplete()
            }
              .toList()
              .flatMapObservable { enabledAuthorIds ->
                Observable.fromIterable(authors)
                  .flatMap {
                    // Builds one UI item per author. enabled is true only when the author's id
                    // appears in the config's author list.
                    AssetsFilterAuthorUIData(
                      dto = it,
                      name = it.getDisplayName(),
                      profileImageUrl = it.avatarUrl,
                      isOnline = it.isOnline,
                      enabled = enabledAuthorIds.contains(it.id)
                    ).toObservable()
                  }
              }
              .toList()
              .subscribeOn(ioScheduler)
              .subscribe(
                {
                  // postValue is required because this callback runs on the IO scheduler rather
                  // than the main thread.
                  liveData.postValue(it)
                },
                {
                  Timber.e(it, "Asset Filter Authors - Failed to process authors data.")
                  // On failure the observers still receive a value, an empty list, and the error
                  // is logged.
                  liveData.postValue(emptyList())
                }
              )
          }
        }
      }
    }

  /**
   * Always emits exactly three items, in the order Images, Text, Videos. A type is disabled when
   * the config does not include it.
   */
  fun createTypesDataLiveData(configLiveData: LiveData<AssetsAPIConfigEntity>) =
    configLiveData.map { config ->
      mutableListOf<AssetsFilterTypeUIData>().also { list ->
        val imageTypesSet = setOf(
          AssetEntityDTO.Type.GIF,
          AssetEntityDTO.Type.IMAGE
        )
        // Images covers both GIF and IMAGE. For example, assetTypes {GIF} enables Images even
        // though its dto is IMAGE, while Text and Videos stay disabled.
        val containsImage = config.assetTypes.any { it in imageTypesSet }
        list.add(
          AssetsFilterTypeUIData.Images(
            displayString = resources.getString(R.string.images_capitalized),
            iconResourceId = R.drawable.fa_5_mobile_24_px_image,
            dto = AssetEntityDTO.Type.IMAGE,
            enabled = containsImage
          )
        )
        list.add(
          AssetsFilterTypeUIData.Text(
            displayString = resources.getString(R.string.text_capitalized),
            iconResourceId = R.drawable.fa_5_mobile_24_px_comment,
            dto = AssetEntityDTO.Type.TEXT,
            enabled = config.assetTypes.contains(AssetEntityDTO.Type.TEXT)
          )
        )
        list.add(
          AssetsFilterTypeUIData.Videos(
            displayString = resources.getString(R.string.videos_capitalized),
            iconResourceId = R.drawable.fa_5_mobile_24_px_video,
            dto = AssetEntityDTO.Type.VIDEO,
            enabled = config.assetTypes.contains(AssetEntityDTO.Type.VIDEO)
          )
        )
      }.toList()
    }

  /**
   * Rebuilt on every authors emission. The closure combines the tags, the valid asset types and
   * the API config into digest items.
   */
  fun createDigestDataLiveData(
    apiConfigLiveData: LiveData<AssetsAPIConfigEntity>,
    validAssetTypesLiveData: LiveData<Set<AssetEntityDTO.Type>>,
    authorsLiveData: LiveData<List<SproutUserDTO>>,
    tagsLiveData: LiveData<List<Tag>>
  ): LiveData<List<AssetsFilterDigestUIData>> = Transformations.switchMap(
    authorsLiveData,
    AssetLibraryFilterUIDataFactoryCreateDigestDataLiveDataInlinedSwitchMapClosure(
      this,
      tagsLiveData,
      validAssetTypesLiveData,
      apiConfigLiveData
    )
  )

  /**
   * Each tags emission is passed to the closure together with configLiveData to produce tag items.
   */
  fun createTagsDataLiveData(
    configLiveData: LiveData<AssetsAPIConfigEntity>,
    tagsLiveData: LiveData<List<Tag>>
  ): LiveData<List<AssetsFilterTagUIData>> = Transformations.switchMap(
    tagsLiveData,
    AssetLibraryFilterUIDataFactoryCreateTagsDataLiveDataInlinedSwitchMapClosure(
      this,
      configLiveData
    )
  )

  fun createSortByTitleLiveData(
    configLiveData: LiveData<AssetsAPIConfigEntity>
  ) = configLiveData.map {
    // Only the four CREATED or NAME combinations with an ascending or descending direction get a
    // specific title; any other pair falls through to unknown. For example, ASCENDING with NAME
    // resolves to asset_name_ascending.
    val titleResId = when {
      it.sortDirection == AssetsAPIConfigEntity.SortDirection.DESCENDING &&
        it.sortOption == AssetsAPIConfigEntity.SortOption.CREATED -> R.string.newest_to_oldest
      it.sortDirection == AssetsAPIConfigEntity.SortDirection.ASCENDING &&
        it.sortOption == AssetsAPIConfigEntity.SortOption.CREATED -> R.string.oldest_to_newest
      it.sortDirection == AssetsAPIConfigEntity.SortDirection.DESCENDING &&
        it.sortOption == AssetsAPIConfigEntity.SortOption.NAME -> R.string.asset_name_descending
      it.sortDirection == AssetsAPIConfigEntity.SortDirection.ASCENDING &&
        it.sortOption == AssetsAPIConfigEntity.SortOption.NAME -> R.string.asset_name_ascending
      else -> R.string.unknown
    }
    // The string is resolved on each config emission, so the title follows the current resources.
    resources.getString(titleResId)
  }
}
