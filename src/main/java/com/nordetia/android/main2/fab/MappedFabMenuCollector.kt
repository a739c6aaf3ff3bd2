/*
 * Turns each GlobalData value from the wrapped flow into a FAB menu and passes it to the
 * downstream collector, one result per value and in order. A menu is built only when the
 * permission helper grants compose access. Otherwise null is emitted, so receivers can tell a
 * missing menu apart from an empty one.
 */
package com.nordetia.android.main2.fab

import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.main2.view.fab.FabItemData
import com.nordetia.android.main2.view.fab.FabMenuData

import kotlinx.coroutines.flow.FlowCollector

/**
 * The outer map flow passes this collector to its source flow. It keeps that flow's downstream
 * collector and hands itself to every item action.
 */
class MappedFabMenuCollector(
    private val downstream: FlowCollector<FabMenuData?>,
    internal val outer: FabDataFactoryCreateDefaultFabDataLiveDataInlinedMapClosure
) : FlowCollector<GlobalData> {
    override suspend fun emit(value: GlobalData) {
        val data: FabMenuData?
        value.let { globalData ->
        val permissionHelper = globalData.permissionHelper
        data = when {
            // Compose access is checked first. Without it, no networks are looked up and the
            // result is null.
            permissionHelper.hasComposeAccess() -> {
                // Networks come from the current group, filtered by the helper's permissions.
                // Every item action receives this same list and the same GlobalData.
                val networks =
                    globalData.currentGroup.getNetworksForCompose(permissionHelper.permissions)
                val fabItemDataList = mutableListOf<FabItemData>()
                // An empty network list still gives a FabMenuData, just one with no items, rather
                // than null.
                if (networks.isNotEmpty()) {
                    // Items are added in a fixed order: calendar note, draft, queue, schedule,
                    // send now. For example, a personal group with the calendar flag off, whose
                    // user can publish, gets only schedule and send now.
                    if (globalData.featureFlags.isCalendarNoteAndroidOn()) {
                        fabItemDataList.add(
                            FabItemData(
                                R.id.compose_button_calendar,
                                R.string.calendar_note,
                                R.drawable.fa_5_mobile_24_px_notes,
                                FabDataFactoryCreateDefaultFabDataLiveDataInlinedMapLambda1x2x1(
                                    networks,
                                    globalData,
                                    this
                                )
                            )
                        )
                    }
                    // Draft and queue are offered only for groups that are not personal.
                    if (!value.currentGroup.is_personal) {
                        fabItemDataList.add(
                            FabItemData(
                                R.id.compose_button_draft,
                                R.string.draft,
                                R.drawable.fa_5_mobile_24_px_drafts,
                                FabDataFactoryCreateDefaultFabDataLiveDataInlinedMapLambda1x2x2(
                                    networks,
                                    globalData,
                                    this
                                )
                            )
                        )

                        fabItemDataList.add(
                            FabItemData(
                                R.id.compose_button_queue,
                                R.string.queue,
                                R.drawable.custom_mobile_24_px_queue,
                                FabDataFactoryCreateDefaultFabDataLiveDataInlinedMapLambda1x2x3(
                                    networks,
                                    globalData,
                                    this
                                )
                            )
                        )
                    }
                    // Schedule is added whenever any network is available, with no further check.
                    fabItemDataList.add(
                        FabItemData(
                            R.id.compose_button_schedule,
                            R.string.schedule,
                            R.drawable.fa_5_mobile_24_px_calendar,
                            FabDataFactoryCreateDefaultFabDataLiveDataInlinedMapLambda1x2x4(
                                networks,
                                globalData,
                                this
                            )
                        )
                    )

                    // Send now is added only when publishing to these networks in the current
                    // group is allowed.
                    if (globalData.permissionHelper.permissions.canPublishMessage(
                            networks,
                            globalData.currentGroup
                        )
                    ) {
                        fabItemDataList.add(
                            FabItemData(
                                R.id.compose_button_send_now,
                                R.string.send_now,
                                R.drawable.fa_5_mobile_24_px_publishing_filled,
                                FabDataFactoryCreateDefaultFabDataLiveDataInlinedMapLambda1x2x5(
                                    networks,
                                    globalData,
                                    this
                                )
                            )
                        )
                    }
                }

                FabMenuData(fabItemDataList)
            }
            else -> null
        }
    }
        // An emit happens for every upstream value, null results included.
        downstream.emit(value = data)
    }
}
