/*
 * Builds the UI models for the draft filter screen from the current draft configuration: the
 * utility bar chips, the grouped profile list with bulk-select headers, and the author list. Each
 * public method starts from the config LiveData and uses switchMap to reach the other sources, so
 * its output is rebuilt whenever any input emits and only after every input has a value. A null
 * config produces an empty list in all three builders. Click behaviour travels inside the models:
 * chips post Events to the supplied MutableLiveData, and header bulk actions call the supplied
 * onBulkSelect with the network types of their section.
 */
package com.nordetia.android.legacy.publishing.draft.filter.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.draft.filter.repository.model.DraftConfigDTO
import com.nordetia.android.legacy.publishing.draft.filter.view.authors.DraftFilterAuthorUIData
import com.nordetia.android.legacy.publishing.draft.filter.view.profiles.DraftFilterProfileUIData
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import timber.log.Timber
import javax.inject.Inject

/**
 * Keeps no state besides the injected Resources, which only createUtilityBarLiveData uses to
 * resolve chip titles; the list builders pass string and drawable ids through as resource ids for
 * the view to resolve.
 */
class DraftFilterUIDataFactory @Inject constructor(
  private val resources: Resources
) {
  /**
   * Emits at most two chips, always profiles first and authors second, each titled by comparing
   * the enabled count in the config with the matching total. The event LiveData is written only
   * from chip clicks by assigning value, which LiveData allows only on the main thread.
   */
  fun createUtilityBarLiveData(
    configLiveData: LiveData<DraftConfigDTO?>,
    authorsTotalLiveData: LiveData<Int>,
    networksTotalLiveData: LiveData<Int>,
    utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
  ): LiveData<List<UtilityBarData>> {
    // Because each layer is a switchMap or map, a new config drops the previous inner
    // subscriptions, and a change in either total re-runs the inner block; every path rebuilds the
    // whole chip list.
    return configLiveData.switchMap { dto ->
      authorsTotalLiveData.switchMap { authorsTotal ->
        networksTotalLiveData.map { networksTotal ->
          buildList {
            // With no config nothing is added, so the bar shows no chips rather than chips with
            // default titles.
            dto?.let {
              val networksEnabled = it.enabledNetworks.count()
              // The debug log prints both counts, which helps when the all-profiles title does not
              // appear as expected.
              Timber.d("Draft Profiles enabled: $networksEnabled\nTotal: $networksTotal")
              // Only exact equality picks the all title: 4 enabled of 4 gives all profiles, 3 of 4
              // gives the plural text for 3, and 0 of 0 also yields all profiles.
              val networkTitle = if (networksEnabled == networksTotal) {
                resources.getString(R.string.all_profiles)
              } else {
                // The count is passed twice: the first picks the plural form, the second fills the
                // format argument in the string.
                resources.getQuantityString(R.plurals.profiles_count, networksEnabled, networksEnabled)
              }
              // The chip holds a lambda over utilityBarUIEventLiveData, so each click posts a new
              // Event and the same sheet can be opened again.
              add(
                UtilityBarChipItem(
                  title = networkTitle,
                  onClick = { utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowDraftProfileFilterSheet) },
                  iconResId = R.drawable.ic_profile_card_filled
                )
              )
              // Authors are counted the same way as networks but compared against authorsTotal
              // from its own LiveData; with 2 of 5 enabled the title is the plural text for 2.
              val authorsEnabled = it.enabledAuthors.count()
              val authorTitle = if (authorsEnabled == authorsTotal) {
                resources.getString(R.string.all_authors)
              } else {
                resources.getQuantityString(R.plurals.authors_count, authorsEnabled, authorsEnabled)
              }
              add(
                UtilityBarChipItem(
                  title = authorTitle,
                  onClick = { utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowDraftAuthorFilterSheet) },
                  iconResId = R.drawable.ic_user_filled
                )
              )
            }
          }
        }
      }
    }
  }

  /**
   * Emits sections in a fixed order: X, Facebook, Instagram types, LinkedIn types, Pinterest,
   * YouTube, Google My Business, TikTok, Threads. A section appears only when networks holds at
   * least one profile of its type, and consists of a header with a bulk action followed by one row
   * per matching profile, kept in the order of networks.
   */
  fun createProfilesUIDataLiveData(
    configLiveData: LiveData<DraftConfigDTO?>,
    networksLiveData: LiveData<List<NetworkDTO>>,
    onBulkSelect: (List<SocialEnum>) -> Unit
  ): LiveData<List<DraftFilterProfileUIData>> {
    // A new config replaces the networks subscription; a new networks list re-runs the block with
    // the current config, so both changes rebuild every section.
    return configLiveData.switchMap { dto ->
      networksLiveData.map { networks ->
        buildList {
          // A null config adds nothing, so no headers or rows appear even when networks is
          // non-empty.
          dto?.let {
            // Each row is marked selected by an equality lookup in this list, so a profile counts
            // as selected only when an equal NetworkDTO is present in the config.
            val selectedNetworks = it.enabledNetworks
            if (networks.any { it.socialEnum == SocialEnum.X }) {
              // The bulk label depends on whether any profile of the section is selected: with
              // none selected it offers select all; with even one selected it offers deselect all,
              // so 1 of 3 selected shows deselect all.
              val shouldSelectAll = selectedNetworks.none { it.socialEnum == SocialEnum.X }
              // The bulk callback is handed the section's types, not individual profiles, leaving
              // the caller to decide which profiles those types cover.
              val bulkActionData: DraftFilterProfileUIData.BulkModeData = getBulkActionData(listOf(SocialEnum.X), shouldSelectAll, onBulkSelect)
              add(
                DraftFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.X.displayNameStringRes(),
                  iconResId = R.drawable.ic_network_x_legacy,
                  bulkModeData = bulkActionData
                )
              )
              networks.filter { it.socialEnum == SocialEnum.X }
                .forEach { networkDTO ->
                  add(
                    DraftFilterProfileUIData.NetworkData(
                      networkDTO,
                      selectedNetworks.contains(networkDTO),
                      null
                    )
                  )
                }
            }
            if (networks.any { it.socialEnum == SocialEnum.FACEBOOK }) {
              // Every section after X adds a Divider before its header.
              add(DraftFilterProfileUIData.Divider)
              val shouldSelectAll = selectedNetworks.none { it.socialEnum == SocialEnum.FACEBOOK }
              val bulkActionData: DraftFilterProfileUIData.BulkModeData = getBulkActionData(listOf(SocialEnum.FACEBOOK), shouldSelectAll, onBulkSelect)
              add(
                DraftFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.FACEBOOK.displayNameStringRes(),
                  iconResId = SocialEnum.FACEBOOK.networkIconDrawableResLarge(),
                  bulkModeData = bulkActionData
                )
              )
              networks.filter { it.socialEnum == SocialEnum.FACEBOOK }
                .forEach { networkDTO ->
                  add(
                    DraftFilterProfileUIData.NetworkData(
                      networkDTO,
                      selectedNetworks.contains(networkDTO),
                      null
                    )
                  )
                }
            }
            // This section covers both Instagram types through isInstagramType and uses the
            // INSTAGRAM display name for its header.
            if (networks.any { it.socialEnum.isInstagramType }) {
              add(DraftFilterProfileUIData.Divider)
              val shouldSelectAll = selectedNetworks.none { it.socialEnum.isInstagramType }
              // Both enum values are passed to the bulk action, so select all or deselect all
              // applies to personal and business profiles together.
              val types: List<SocialEnum> = listOf(SocialEnum.INSTAGRAM, SocialEnum.INSTAGRAM_BUSINESS)
              val bulkActionData: DraftFilterProfileUIData.BulkModeData = getBulkActionData(types, shouldSelectAll, onBulkSelect)
              add(
                DraftFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.INSTAGRAM.displayNameStringRes(),
                  iconResId = R.drawable.ic_instagram_circle,
                  bulkModeData = bulkActionData
                )
              )
              networks
                .filter { it.socialEnum.isInstagramType }
                .filter { it.socialEnum.isInstagramType }
                .forEach {
                  add(
                    DraftFilterProfileUIData.NetworkData(
                      it,
                      selectedNetworks.contains(it),
                      null
                    )
                  )
                }
            }
            // LinkedIn personal and company profiles share one section; its header uses a fixed
            // string resource instead of displayNameStringRes.
            if (networks.any { it.socialEnum.isLinkedInType }) {
              add(DraftFilterProfileUIData.Divider)
              val shouldSelectAll = selectedNetworks.none { it.socialEnum.isLinkedInType }
              // As with Instagram, the bulk action receives both LinkedIn types so the group
              // toggles as one.
              val types: List<SocialEnum> = listOf(SocialEnum.LINKEDIN, SocialEnum.LINKEDIN_COMPANY)
              val bulkActionData: DraftFilterProfileUIData.BulkModeData = getBulkActionData(types, shouldSelectAll, onBulkSelect)
              add(
                DraftFilterProfileUIData.HeaderData(
                  headerResId = R.string.linkedin,
                  iconResId = R.drawable.ic_linkedin_circle,
                  bulkModeData = bulkActionData
                )
              )
              networks
                .filter { it.socialEnum.isLinkedInType }
                .forEach {
                  add(
                    DraftFilterProfileUIData.NetworkData(
                      it,
                      selectedNetworks.contains(it),
                      null
                    )
                  )
                }
            }
            // Pinterest, YouTube, Google My Business, TikTok and Threads each match a single enum
            // value with ==, and their bulk action receives a list holding only that value.
            if (networks.any { it.socialEnum == SocialEnum.PINTEREST }) {
              add(DraftFilterProfileUIData.Divider)
              val shouldSelectAll = selectedNetworks.none { it.socialEnum == SocialEnum.PINTEREST }
              val bulkActionData: DraftFilterProfileUIData.BulkModeData = getBulkActionData(listOf(SocialEnum.PINTEREST), shouldSelectAll, onBulkSelect)
              add(
                DraftFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.PINTEREST.displayNameStringRes(),
                  iconResId = SocialEnum.PINTEREST.networkIconDrawableResLarge(),
                  bulkModeData = bulkActionData
                )
              )
              networks.filter { it.socialEnum == SocialEnum.PINTEREST }
                .forEach { networkDTO ->
                  add(
                    DraftFilterProfileUIData.NetworkData(
                      networkDTO,
                      selectedNetworks.contains(networkDTO),
                      null
                    )
                  )
                }
            }
            if (networks.any { it.socialEnum == SocialEnum.YOUTUBE }) {
              add(DraftFilterProfileUIData.Divider)
              val shouldSelectAll = selectedNetworks.none { it.socialEnum == SocialEnum.YOUTUBE }
              val bulkActionData: DraftFilterProfileUIData.BulkModeData = getBulkActionData(listOf(SocialEnum.YOUTUBE), shouldSelectAll, onBulkSelect)
              // The YouTube header takes a fixed drawable here, while most single-type sections
              // take networkIconDrawableResLarge from the enum.
              add(
                DraftFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.YOUTUBE.displayNameStringRes(),
                  iconResId = R.drawable.ic_youtube_circle,
                  bulkModeData = bulkActionData
                )
              )
              networks
                .filter { it.socialEnum == SocialEnum.YOUTUBE }
                .forEach { networkDTO ->
                  add(
                    DraftFilterProfileUIData.NetworkData(
                      networkDTO,
                      selectedNetworks.contains(networkDTO),
                      null
                    )
                  )
                }
            }
            if (networks.any { it.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS }) {
              add(DraftFilterProfileUIData.Divider)
              val shouldSelectAll = selectedNetworks.none { it.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS }
              val bulkActionData: DraftFilterProfileUIData.BulkModeData = getBulkActionData(listOf(SocialEnum.GOOGLE_MY_BUSINESS), shouldSelectAll, onBulkSelect)
              add(
                DraftFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.GOOGLE_MY_BUSINESS.displayNameStringRes(),
                  iconResId = SocialEnum.GOOGLE_MY_BUSINESS.networkIconDrawableResLarge(),
                  bulkModeData = bulkActionData
                )
              )
              networks.filter { it.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS }
                .forEach { networkDTO ->
                  add(
                    DraftFilterProfileUIData.NetworkData(
                      networkDTO,
                      selectedNetworks.contains(networkDTO)
                    )
                  )
                }
            }
            if (networks.any { it.socialEnum == SocialEnum.TIKTOK }) {
              add(DraftFilterProfileUIData.Divider)
              val shouldSelectAll = selectedNetworks.none { it.socialEnum == SocialEnum.TIKTOK }
              val bulkActionData: DraftFilterProfileUIData.BulkModeData = getBulkActionData(listOf(SocialEnum.TIKTOK), shouldSelectAll, onBulkSelect)
              add(
                DraftFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.TIKTOK.displayNameStringRes(),
                  iconResId = SocialEnum.TIKTOK.networkIconDrawableResLarge(),
                  bulkModeData = bulkActionData
                )
              )
              networks.filter { it.socialEnum == SocialEnum.TIKTOK }
                .forEach { networkDTO ->
                  add(
                    DraftFilterProfileUIData.NetworkData(
                      networkDTO,
                      selectedNetworks.contains(networkDTO)
                    )
                  )
                }
            }
            // Threads is the last section; a profile whose socialEnum matches none of the checks
            // above gets no header or row in this list.
            if (networks.any { it.socialEnum == SocialEnum.THREADS }) {
              add(DraftFilterProfileUIData.Divider)
              val shouldSelectAll = selectedNetworks.none { it.socialEnum == SocialEnum.THREADS }
              val bulkActionData: DraftFilterProfileUIData.BulkModeData = getBulkActionData(listOf(SocialEnum.THREADS), shouldSelectAll, onBulkSelect)
              add(
                DraftFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.THREADS.displayNameStringRes(),
                  iconResId = SocialEnum.THREADS.networkIconDrawableResLarge(),
                  bulkModeData = bulkActionData
                )
              )
              networks.filter { it.socialEnum == SocialEnum.THREADS }
                .forEach { networkDTO ->
                  add(
                    DraftFilterProfileUIData.NetworkData(
                      networkDTO,
                      selectedNetworks.contains(networkDTO)
                    )
                  )
                }
            }
          }
        }
      }
    }
  }

  /**
   * Produces one AuthorData per author in the order of authorsLiveData, with no headers, dividers
   * or bulk actions.
   */
  fun createAuthorsUIDataLiveData(
    configLiveData: LiveData<DraftConfigDTO?>,
    authorsLiveData: LiveData<List<SproutUserDTO>>
  ): LiveData<List<DraftFilterAuthorUIData>> {
    // As with the other builders, a new config re-subscribes to the authors source and any
    // emission rebuilds the full list.
    return configLiveData.switchMap { dto ->
      authorsLiveData.map { authors ->
        buildList {
          // A null config yields an empty list even when authors are loaded.
          dto?.let {
            // Selection is an equality lookup in the config's enabledAuthors, so an author counts
            // as selected only when an equal author DTO is present there.
            authors.forEach { authorDTO ->
              DraftFilterAuthorUIData.AuthorData(
                author = authorDTO,
                isSelected = it.enabledAuthors.contains(authorDTO)
              ).let { add(it) }
            }
          }
        }
      }
    }
  }

  /**
   * Shared by every profile section: it maps shouldSelectAll to the label and captures types, so a
   * click calls bulkSelect with the whole section's types.
   */
  private fun getBulkActionData(
    types: List<SocialEnum>,
    shouldSelectAll: Boolean,
    bulkSelect: (List<SocialEnum>) -> Unit
  ): DraftFilterProfileUIData.BulkModeData {
    // true means no profile of the section is selected, so the offered action is select all; false
    // offers deselect all.
    val title = if (shouldSelectAll) R.string.select_all else R.string.deselect_all
    return DraftFilterProfileUIData.BulkModeData(
      bulkActionTitleResId = title,
      onClickBulkAction = { bulkSelect(types) }
    )
  }
}
