/*
 * Turns a calendar filter config, plus totals, profile lists and message-type lists, into LiveData
 * of UI models for four views: a three-chip utility bar, date-picker bounds, a profile list
 * grouped by network, and a message-type list. Each public method chains its sources with
 * switchMap and map, so every new value from any source rebuilds the whole output list rather than
 * patching it. The only shared state is the injected Resources, used for strings, and
 * dateTimeUtils, used for "now" and formatting. Clicks flow back out in two ways: utility-bar
 * chips post one-shot Events into a MutableLiveData the caller supplies, and profile-section bulk
 * actions call caller-supplied callbacks bound through getBulkActionData.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.calendar.filternectar.repository.model.CalendarConfigDTO
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.datepicker.CalendarDatePickerData
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.datepicker.DateSelection
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.messagetypes.CalendarFilterMessageTypeUIData
import com.nordetia.android.legacy.publishing.calendar.filternectar.view.profiles.CalendarFilterProfileUIData
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import com.nordetia.android.legacy.util.DateTimeUtils
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Holds no mutable state of its own, so one instance can build LiveData for several screens; each
 * call returns a fresh LiveData chain.
 */
class CalendarFilterUIDataFactory @Inject constructor(
  private val resources: Resources,
  private val dateTimeUtils: DateTimeUtils
) {

  /**
   * Chip order is fixed as date, profiles, message types. The totals are only compared with the
   * enabled-set sizes to decide whether to show the "all selected" label.
   */
  fun createUtilityBarLiveData(
    configLiveData: LiveData<CalendarConfigDTO>,
    dateSelectionLiveData: LiveData<DateSelection>,
    messageTypesTotalLiveData: LiveData<Int>,
    networksTotalLiveData: LiveData<Int>,
    utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
  ): LiveData<List<UtilityBarData>> {
    // Nested switchMap means the result emits nothing until networks total, message-types total
    // and date selection have each emitted once and config has a value. A new outer value, such as
    // a new profile total, discards the inner chain and re-subscribes, so the chips are rebuilt
    // with the latest value of every source.
    return networksTotalLiveData.switchMap { totalProfileCount ->
      messageTypesTotalLiveData.switchMap { totalMessageTypeCount ->
        dateSelectionLiveData.switchMap { currentDateSelection ->
          configLiveData.map { config ->
            mutableListOf<UtilityBarData>().apply {
              // A null config yields an empty list, so the utility bar shows no chips at all
              // rather than chips with default titles.
              if (config != null) {

                // Date-picker display data
                add(
                  UtilityBarChipItem(
                    title = dateTimeUtils.getYearFollowedByMonthAbbreviation(
                      currentDateSelection.year,
                      currentDateSelection.month,
                      currentDateSelection.day
                    ),
                    onClick = {
                      utilityBarUIEventLiveData.value =
                        Event(UtilityBarUIEvent.ShowCalendarDatePickerFilterSheet)
                    },
                    iconResId = R.drawable.ic_calendar_range,
                    viewId = R.id.pub_calendar_filter_pill_date
                  )
                )

                // Profiles display data
                add(
                  UtilityBarChipItem(
                    title = when {
                      // An empty enabled set is labelled the same as a full one, so "nothing
                      // filtered" and "everything picked" look identical on the chip.
                      config.enabledProfiles.isEmpty() -> {
                        resources.getString(R.string.all_selected)
                      }
                      // Only counts are compared, not which profiles are enabled. For example,
                      // with 5 profiles in total, 5 enabled shows "all selected" and 2 enabled
                      // shows the profiles_count plural with quantity 2.
                      config.enabledProfiles.size == totalProfileCount -> {
                        resources.getString(R.string.all_selected)
                      }
                      else -> resources.getQuantityString(
                        R.plurals.profiles_count,
                        config.enabledProfiles.size,
                        config.enabledProfiles.size
                      )
                    },
                    onClick = {
                      utilityBarUIEventLiveData.value =
                        Event(UtilityBarUIEvent.ShowCalendarProfilesFilterSheet)
                    },
                    iconResId = R.drawable.ic_profile_card_filled,
                    viewId = R.id.pub_calendar_filter_pill_profiles
                  )
                )

                // Message types display data
                add(
                  UtilityBarChipItem(
                    title = when {
                      // Same empty-means-all rule as the profiles chip, but this chip also uses
                      // the type's own name when exactly one type is enabled.
                      config.enabledMessageTypes.isEmpty() -> {
                        resources.getString(R.string.all_selected)
                      }
                      // Checked before the single-type branch, so if only one message type exists
                      // in total and it is enabled, the title reads "all selected". The icon below
                      // still uses that type's own icon, because the icon check looks only at size
                      // == 1.
                      config.enabledMessageTypes.size == totalMessageTypeCount -> {
                        resources.getString(R.string.all_selected)
                      }
                      else -> {
                        // For example, 1 enabled out of 4 gives that type's title string, while 3
                        // out of 4 gives the types_count plural with quantity 3.
                        if (config.enabledMessageTypes.size == 1) {
                          // If firstOrNull or its title resource comes back null, the chip falls
                          // back to the plural form with quantity 1 instead of showing an empty
                          // title.
                          config.enabledMessageTypes.firstOrNull()?.titleResId?.let { titleResId ->
                            resources.getString(titleResId)
                          }
                            ?: resources.getQuantityString(
                              R.plurals.types_count,
                              config.enabledMessageTypes.size,
                              config.enabledMessageTypes.size
                            )
                        } else {
                          // Two or more enabled types, but not all of them, always use the plural
                          // count.
                          resources.getQuantityString(
                            R.plurals.types_count,
                            config.enabledMessageTypes.size,
                            config.enabledMessageTypes.size
                          )
                        }
                      }
                    },
                    onClick = {
                      utilityBarUIEventLiveData.value =
                        Event(UtilityBarUIEvent.ShowCalendarMessageTypesFilterSheet)
                    },
                    iconResId = (if (config.enabledMessageTypes.size == 1) {
                      // A single enabled type lends its icon to the chip. Any other size,
                      // including zero or all types, falls through to the generic publishing icon.
                      config.enabledMessageTypes.firstOrNull()?.iconResId
                    } else {
                      // Forces the elvis default below for every multi-type or empty selection.
                      null
                    }) ?: R.drawable.ic_publishing_filled,
                    viewId = R.id.pub_calendar_filter_pill_message_types
                  )
                )
              }
            }.toList()
          }
        }
      }
    }
  }

  /**
   * Recomputed only when config emits, so the picker's bounds are taken from "now" at that moment
   * and do not move as time passes while config stays unchanged.
   */
  fun createDatePickerDataLiveData(
    configLiveData: LiveData<CalendarConfigDTO>,
  ): LiveData<CalendarDatePickerData> =
    configLiveData.map { config ->
      val today = dateTimeUtils.getNowDateTime()
      // The range runs SPROUT_BACKEND_DATE_LIMIT_MONTHS before and after today. For example, with
      // today on 15 March, minDate is 15 September of the previous year and maxDate is 15
      // September of this year, both given as epoch millis.
      CalendarDatePickerData(
        minDate = today.minusMonths(SPROUT_BACKEND_DATE_LIMIT_MONTHS).millis,
        maxDate = dateTimeUtils.addMonths(today, SPROUT_BACKEND_DATE_LIMIT_MONTHS).millis,
        selectedDate = config?.let { notNullConfig ->
          DateTime(
            notNullConfig.dateSelection.year,
            notNullConfig.dateSelection.month,
            notNullConfig.dateSelection.day,
            0,
            0
          )
        }?.millis
      )
    }

  /**
   * Sections appear in a fixed network order, and a section is added only when at least one
   * profile of that network is present. Each section holds a header carrying a bulk select or
   * deselect action, followed by one row per profile in the input order.
   */
  fun createProfilesUIDataLiveData(
    configLiveData: LiveData<CalendarConfigDTO>,
    profilesLiveData: LiveData<List<NetworkDTO>>,
    onBulkSelectAll: (networks: List<SocialEnum>) -> Unit,
    onBulkDeselectAll: (networks: List<SocialEnum>) -> Unit
  ): LiveData<List<CalendarFilterProfileUIData>> {
    // The config map sits inside the profiles switchMap, so a selection change rebuilds the list
    // with the current profiles, and a new profiles list re-subscribes to config.
    return profilesLiveData.switchMap { profiles ->
      configLiveData.map { config ->
        mutableListOf<CalendarFilterProfileUIData>().apply {
          // A null config produces an empty list, even when profiles exist.
          if (config != null) {
            val enabledProfiles = config.enabledProfiles

            // X is checked first and adds no Divider, so when X profiles exist no divider sits
            // above the list. If X is absent, the list opens with the Facebook divider instead.
            if (profiles.any { it.socialEnum == SocialEnum.X }) {
              val twitterDTOs = profiles.filter { it.socialEnum == SocialEnum.X }
              // True when none of this network's profiles is enabled. The header then offers
              // "select all"; if even one is enabled, it offers "deselect all".
              val isInDeselectAllMode = !enabledProfiles.any { it.socialEnum == SocialEnum.X }
              add(
                CalendarFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.X.displayNameStringRes(),
                  iconResId = R.drawable.ic_network_x_legacy,
                  bulkModeData = getBulkActionData(
                    types = listOf(SocialEnum.X),
                    shouldSelectAll = isInDeselectAllMode,
                    bulkSelectAll = onBulkSelectAll,
                    bulkDeselectAll = onBulkDeselectAll
                  )
                )
              )
              // The selected state depends on enabledProfiles.contains, so it relies on how
              // NetworkDTO defines equality between the profile list and the config's enabled set.
              twitterDTOs.forEach { profile ->
                add(
                  CalendarFilterProfileUIData.NetworkData(
                    network = profile,
                    isSelected = enabledProfiles.contains(profile)
                  )
                )
              }
            }

            // Facebook and every following section up to Google My Business begin with a Divider,
            // which separates them from whatever section came before.
            if (profiles.any { it.socialEnum == SocialEnum.FACEBOOK }) {
              add(CalendarFilterProfileUIData.Divider)
              val facebookDTOs = profiles.filter { it.socialEnum == SocialEnum.FACEBOOK }
              val isInDeselectAllMode =
                !enabledProfiles.any { it.socialEnum == SocialEnum.FACEBOOK }
              add(
                CalendarFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.FACEBOOK.displayNameStringRes(),
                  iconResId = SocialEnum.FACEBOOK.networkIconDrawableResLarge(),
                  bulkModeData = getBulkActionData(
                    types = listOf(SocialEnum.FACEBOOK),
                    shouldSelectAll = isInDeselectAllMode,
                    bulkSelectAll = onBulkSelectAll,
                    bulkDeselectAll = onBulkDeselectAll
                  )
                )
              )
              facebookDTOs.forEach { profile ->
                add(
                  CalendarFilterProfileUIData.NetworkData(
                    network = profile,
                    isSelected = enabledProfiles.contains(profile)
                  )
                )
              }
            }

            // Groups every profile whose type reports isInstagramType under a single Instagram
            // header. The bulk action targets both INSTAGRAM and INSTAGRAM_BUSINESS, so one tap
            // selects or deselects both kinds.
            if (profiles.any { it.socialEnum.isInstagramType }) {
              add(CalendarFilterProfileUIData.Divider)
              val instagramDTOs = profiles.filter { it.socialEnum.isInstagramType }
              val isInDeselectAllMode =
                !enabledProfiles.any { it.socialEnum.isInstagramType }
              add(
                CalendarFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.INSTAGRAM.displayNameStringRes(),
                  iconResId = R.drawable.ic_instagram_circle,
                  bulkModeData = getBulkActionData(
                    types = listOf(SocialEnum.INSTAGRAM, SocialEnum.INSTAGRAM_BUSINESS),
                    shouldSelectAll = isInDeselectAllMode,
                    bulkSelectAll = onBulkSelectAll,
                    bulkDeselectAll = onBulkDeselectAll
                  )
                )
              )
              instagramDTOs.filter { it.socialEnum.isInstagramType }.forEach { profile ->
                add(
                  CalendarFilterProfileUIData.NetworkData(
                    network = profile,
                    isSelected = enabledProfiles.contains(profile)
                  )
                )
              }
            }

            // The header uses a fixed LinkedIn string rather than displayNameStringRes. The bulk
            // action covers both LINKEDIN and LINKEDIN_COMPANY, matching the isLinkedInType
            // grouping.
            if (profiles.any { it.socialEnum.isLinkedInType }) {
              add(CalendarFilterProfileUIData.Divider)
              val linkedinDTOs =
                profiles.filter { it.socialEnum.isLinkedInType }
              val isInDeselectAllMode =
                !enabledProfiles.any { it.socialEnum.isLinkedInType }
              add(
                CalendarFilterProfileUIData.HeaderData(
                  headerResId = R.string.linkedin,
                  iconResId = R.drawable.ic_linkedin_circle,
                  bulkModeData = getBulkActionData(
                    types = listOf(SocialEnum.LINKEDIN, SocialEnum.LINKEDIN_COMPANY),
                    shouldSelectAll = isInDeselectAllMode,
                    bulkSelectAll = onBulkSelectAll,
                    bulkDeselectAll = onBulkDeselectAll
                  )
                )
              )
              linkedinDTOs.forEach { profile ->
                add(
                  CalendarFilterProfileUIData.NetworkData(
                    network = profile,
                    isSelected = enabledProfiles.contains(profile)
                  )
                )
              }
            }

            // Same per-network pattern: a divider, then a header with its bulk mode taken from
            // whether any Pinterest profile is enabled, then one row per profile.
            if (profiles.any { it.socialEnum == SocialEnum.PINTEREST }) {
              add(CalendarFilterProfileUIData.Divider)
              val pinterestDTOs = profiles.filter { it.socialEnum == SocialEnum.PINTEREST }
              val isInDeselectAllMode =
                !enabledProfiles.any { it.socialEnum == SocialEnum.PINTEREST }
              add(
                CalendarFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.PINTEREST.displayNameStringRes(),
                  iconResId = SocialEnum.PINTEREST.networkIconDrawableResLarge(),
                  bulkModeData = getBulkActionData(
                    types = listOf(SocialEnum.PINTEREST),
                    shouldSelectAll = isInDeselectAllMode,
                    bulkSelectAll = onBulkSelectAll,
                    bulkDeselectAll = onBulkDeselectAll
                  )
                )
              )
              pinterestDTOs.forEach { profile ->
                add(
                  CalendarFilterProfileUIData.NetworkData(
                    network = profile,
                    isSelected = enabledProfiles.contains(profile)
                  )
                )
              }
            }

            // YouTube uses a fixed drawable for its header icon instead of
            // networkIconDrawableResLarge.
            if (profiles.any { it.socialEnum == SocialEnum.YOUTUBE }) {
              add(CalendarFilterProfileUIData.Divider)
              val youtubeDTOs = profiles.filter { it.socialEnum == SocialEnum.YOUTUBE }
              val isInDeselectAllMode = !enabledProfiles.any { it.socialEnum == SocialEnum.YOUTUBE }
              add(
                CalendarFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.YOUTUBE.displayNameStringRes(),
                  iconResId = R.drawable.ic_youtube_circle,
                  bulkModeData = getBulkActionData(
                    types = listOf(SocialEnum.YOUTUBE),
                    shouldSelectAll = isInDeselectAllMode,
                    bulkSelectAll = onBulkSelectAll,
                    bulkDeselectAll = onBulkDeselectAll
                  )
                )
              )
              youtubeDTOs.forEach { profile ->
                add(
                  CalendarFilterProfileUIData.NetworkData(
                    network = profile,
                    isSelected = enabledProfiles.contains(profile)
                  )
                )
              }
            }

            // Google My Business is the last section that opens with a Divider.
            if (profiles.any { it.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS }) {
              add(CalendarFilterProfileUIData.Divider)
              val gmbDTOs = profiles.filter { it.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS }
              val isInDeselectAllMode =
                !enabledProfiles.any { it.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS }
              add(
                CalendarFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.GOOGLE_MY_BUSINESS.displayNameStringRes(),
                  iconResId = SocialEnum.GOOGLE_MY_BUSINESS.networkIconDrawableResLarge(),
                  bulkModeData = getBulkActionData(
                    types = listOf(SocialEnum.GOOGLE_MY_BUSINESS),
                    shouldSelectAll = isInDeselectAllMode,
                    bulkSelectAll = onBulkSelectAll,
                    bulkDeselectAll = onBulkDeselectAll
                  )
                )
              )
              gmbDTOs.forEach { profile ->
                add(
                  CalendarFilterProfileUIData.NetworkData(
                    network = profile,
                    isSelected = enabledProfiles.contains(profile)
                  )
                )
              }
            }

            // TikTok adds no Divider, so its header follows the previous section's last profile
            // row directly.
            if (profiles.any { it.socialEnum == SocialEnum.TIKTOK }) {
              val tikTokDTOs = profiles.filter { it.socialEnum == SocialEnum.TIKTOK }
              val isInDeselectAllMode =
                !enabledProfiles.any { it.socialEnum == SocialEnum.TIKTOK }
              add(
                CalendarFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.TIKTOK.displayNameStringRes(),
                  iconResId = R.drawable.ic_tiktok_circle,
                  bulkModeData = getBulkActionData(
                    types = listOf(SocialEnum.TIKTOK),
                    shouldSelectAll = isInDeselectAllMode,
                    bulkSelectAll = onBulkSelectAll,
                    bulkDeselectAll = onBulkDeselectAll
                  )
                )
              )
              tikTokDTOs.forEach { profile ->
                add(
                  CalendarFilterProfileUIData.NetworkData(
                    network = profile,
                    isSelected = enabledProfiles.contains(profile)
                  )
                )
              }
            }

            // Threads also adds no Divider and is the final section; networks outside these groups
            // produce no rows at all.
            if (profiles.any { it.socialEnum == SocialEnum.THREADS }) {
              val threadsDTOs = profiles.filter { it.socialEnum == SocialEnum.THREADS }
              val isInDeselectAllMode =
                !enabledProfiles.any { it.socialEnum == SocialEnum.THREADS }
              add(
                CalendarFilterProfileUIData.HeaderData(
                  headerResId = SocialEnum.THREADS.displayNameStringRes(),
                  iconResId = R.drawable.ic_threads_circle,
                  bulkModeData = getBulkActionData(
                    types = listOf(SocialEnum.THREADS),
                    shouldSelectAll = isInDeselectAllMode,
                    bulkSelectAll = onBulkSelectAll,
                    bulkDeselectAll = onBulkDeselectAll
                  )
                )
              )
              threadsDTOs.forEach { profile ->
                add(
                  CalendarFilterProfileUIData.NetworkData(
                    network = profile,
                    isSelected = enabledProfiles.contains(profile)
                  )
                )
              }
            }
          }
        }.toList()
      }
    }
  }

  /**
   * Emits one row per message type, in the order of the incoming list. A type counts as selected
   * only if it is in enabledMessageTypes, so an empty enabled set shows every row unselected, even
   * though the utility bar chip reads "all selected" for the same config.
   */
  fun createMessageTypesUIDataLiveData(
    configLiveData: LiveData<CalendarConfigDTO>,
    messageTypesLiveData: LiveData<List<PublishingMessageType>>
  ): LiveData<List<CalendarFilterMessageTypeUIData>> {
    return messageTypesLiveData.switchMap { allMessageTypes ->
      configLiveData.map { config ->
        mutableListOf<CalendarFilterMessageTypeUIData>().apply {
          // A null config yields an empty list, whatever types are available.
          if (config != null) {
            allMessageTypes.forEach { messageType ->
              add(
                CalendarFilterMessageTypeUIData(
                  title = resources.getString(messageType.titleResId),
                  iconResId = messageType.iconResId,
                  messageType = messageType,
                  isSelected = config.enabledMessageTypes.contains(messageType)
                )
              )
            }
          }
        }.toList()
      }
    }
  }

  /**
   * shouldSelectAll drives both the label and the callback, so the title and the action can never
   * disagree. For example, an Instagram section with nothing enabled gets select_all, and a click
   * calls bulkSelectAll with INSTAGRAM and INSTAGRAM_BUSINESS.
   */
  private fun getBulkActionData(
    types: List<SocialEnum>,
    shouldSelectAll: Boolean,
    bulkSelectAll: (networks: List<SocialEnum>) -> Unit,
    bulkDeselectAll: (networks: List<SocialEnum>) -> Unit,
  ): CalendarFilterProfileUIData.BulkModeData {
    val titleResId = if (shouldSelectAll) R.string.select_all else R.string.deselect_all
    val action: (networks: List<SocialEnum>) -> Unit = if (!shouldSelectAll) {
      bulkDeselectAll
    } else {
      bulkSelectAll
    }
    // The lambda captures the chosen action and types now, so a later click uses the mode that was
    // current when this list was built, until the next rebuild replaces it.
    return CalendarFilterProfileUIData.BulkModeData(
      bulkActionTitleResId = titleResId,
      onClickBulkAction = { action(types) }
    )
  }

  companion object {
    /**
     * A single value used for both the past and the future bound of the date picker, in months.
     */
    private const val SPROUT_BACKEND_DATE_LIMIT_MONTHS = 6
  }
}
