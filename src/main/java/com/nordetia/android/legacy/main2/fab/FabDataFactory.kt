/*
 * Builds the floating action button menu for the main screen, and changes its contents as the
 * selected navigation item changes. createFabFlow follows the selected-item flow and uses
 * transformLatest to pick one of two builders: the asset-library menu or the default compose menu.
 * Each item holds a click lambda that posts a one-shot Event into the uiEventLiveData supplied by
 * the caller, so taps reach the screen through that shared LiveData. Both builders emit null when
 * the user lacks the needed access.
 */
package com.nordetia.android.legacy.main2.fab

import androidx.lifecycle.MutableLiveData
import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.main2.view.fab.FabItemData
import com.nordetia.android.legacy.main2.view.fab.FabMenuData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class FabDataFactory @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val navigationRepository: NavigationRepository,
    private val groupRepository: GroupRepository,
    private val permissionsRepository: PermissionRepository
) {

    fun createFabFlow(uiEventLiveData: MutableLiveData<Event<MainUIEvent>>): Flow<FabMenuData?> {
        return navigationRepository.selectedNavigationItemFlow
            .transformLatest {
                // Only the AssetLibrary type gets its own menu, and every other navigation type
                // falls through to the default compose menu.
                val fabDataFlow = when (it.type) {
                    is MainNavigationItemDTO.Type.AssetLibrary -> {
                        createAssetLibraryFabDataLiveData(uiEventLiveData)
                    }
                    else -> {
                        createDefaultFabDataLiveData(uiEventLiveData)
                    }
                }

                // emitAll keeps forwarding the chosen inner flow until transformLatest cancels it
                // on the next selection, so menus from an earlier item stop being emitted.
                emitAll(fabDataFlow)
            }
    }

    private fun createDefaultFabDataLiveData(uiEventLiveData: MutableLiveData<Event<MainUIEvent>>): Flow<FabMenuData?> {
        // combine recomputes the menu each time either flow emits, once both have emitted at least
        // once. Items are added in a fixed order: calendar note, draft, queue, schedule, send now.
        return combine(
            permissionsRepository.permissionsFlow,
            globalDataRepository.globalDataFlow
        ) { permissionHelper, data ->

            if (!permissionHelper.hasComposeAccess()) {
                // Without compose access the result is null, not an empty menu.
                return@combine null
            }

            val networks = data.currentGroup.getNetworksForCompose(data.permissionHelper.permissions)
            val fabItemsData = mutableListOf<FabItemData>()
            // When no network is usable for compose, an empty FabMenuData is emitted rather than
            // null.
            if (networks.isNotEmpty()) {

                fabItemsData.add(
                    FabItemData(
                        R.id.compose_button_calendar,
                        R.string.calendar_note,
                        R.drawable.ic_clipboard_filled
                    ) {
                        // Assigning value calls LiveData.setValue, which must run on the main
                        // thread.
                        uiEventLiveData.value = Event(MainUIEvent.StartCalendarNote)
                    }
                )

                // For example, a personal group where publishing is allowed gets calendar note,
                // schedule and send now, with no draft or queue items.
                if (!data.currentGroup.is_personal) {
                    fabItemsData.add(
                        FabItemData(
                            R.id.compose_button_draft,
                            R.string.draft,
                            R.drawable.ic_draft
                        ) {
                            uiEventLiveData.value = Event(MainUIEvent.StartCompose(ComposeType.DRAFT))
                        }
                    )

                    fabItemsData.add(
                        FabItemData(
                            R.id.compose_button_queue,
                            R.string.queue,
                            R.drawable.ic_queue_filled
                        ) {
                            uiEventLiveData.value = Event(MainUIEvent.StartCompose(ComposeType.QUEUE))
                        }
                    )
                }

                fabItemsData.add(
                    FabItemData(
                        R.id.compose_button_schedule,
                        R.string.schedule,
                        R.drawable.ic_calendar
                    ) {
                        uiEventLiveData.value = Event(MainUIEvent.StartCompose(ComposeType.SCHEDULE))
                    }
                )

                // Send now is shown only if these permissions allow publishing to the compose
                // networks in the current group.
                if (permissionHelper.permissions.canPublishMessage(networks, data.currentGroup)) {
                    fabItemsData.add(
                        FabItemData(
                            R.id.compose_button_send_now,
                            R.string.send_now,
                            R.drawable.ic_publishing_filled
                        ) {
                            uiEventLiveData.value = Event(MainUIEvent.StartCompose(ComposeType.STANDARD))
                        }
                    )
                }
            }

            FabMenuData(fabItemsData)
        }
    }

    private fun createAssetLibraryFabDataLiveData(uiEventLiveData: MutableLiveData<Event<MainUIEvent>>): Flow<FabMenuData?> {
        // The menu is rebuilt each time the selected group changes, even while the asset library
        // stays selected.
        return groupRepository.selectedGroupFlow.map { groupDTO ->
            val canUpload = groupDTO?.capabilities?.assets?.canUpload ?: false
            if (canUpload) {
                val fabItemsData = mutableListOf<FabItemData>()

                fabItemsData.add(
                    FabItemData(
                        R.id.asset_library_upload_media_button,
                        R.string.image_or_video_assets,
                        R.drawable.ic_image_filled
                    ) {
                        uiEventLiveData.value = Event(MainUIEvent.AssetLibrary.StartUploadMedia)
                    }
                )

                fabItemsData.add(
                    FabItemData(
                        R.id.asset_library_upload_text_button,
                        R.string.text_asset,
                        R.drawable.ic_text_asset_filled
                    ) {
                        uiEventLiveData.value = Event(MainUIEvent.AssetLibrary.StartUploadText)
                    }
                )

                // Unlike the default menu, this one passes an explicit plus icon together with its
                // two upload items.
                FabMenuData(fabItemsData, R.drawable.ic_plus)
            } else {
                // Groups without upload rights get no menu at all.
                null
            }
        }
    }
}
