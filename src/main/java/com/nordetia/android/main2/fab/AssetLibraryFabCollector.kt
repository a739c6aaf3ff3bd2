/*
 * Turns each GlobalData value from an upstream flow into an optional floating-action-button menu
 * for the asset library, then passes it to the downstream collector. AssetLibraryFabFlow makes one
 * of these per collection and passes itself in, so the click handlers can post UI events to its
 * uiEventLiveData.
 */
package com.nordetia.android.main2.fab

import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.main2.view.fab.FabItemData
import com.nordetia.android.main2.view.fab.FabMenuData
import kotlinx.coroutines.flow.FlowCollector

internal class AssetLibraryFabCollector(
    private val collector: FlowCollector<FabMenuData?>,
    private val outer: AssetLibraryFabFlow,
) : FlowCollector<GlobalData> {
    override suspend fun emit(value: GlobalData) {
        // The two-item upload menu is built only when the current group's asset features allow
        // uploads; otherwise null is emitted in its place.
        val data = if (value.currentGroup.capabilities.features.assets.canUpload) {
            FabMenuData(
                listOf(
                    FabItemData(
                        id = R.id.asset_library_upload_media_button,
                        textRes = R.string.image_or_video_assets,
                        iconRes = R.drawable.fa_5_mobile_24_px_image
                    ) {
                        // LiveData's value setter must run on the main thread.
                        outer.uiEventLiveData.value =
                            Event(MainUIEvent.AssetLibrary.StartUploadMedia)
                    },
                    FabItemData(
                        id = R.id.asset_library_upload_text_button,
                        textRes = R.string.text_asset,
                        iconRes = R.drawable.fa_5_mobile_24_px_comment
                    ) {
                        outer.uiEventLiveData.value =
                            Event(MainUIEvent.AssetLibrary.StartUploadText)
                    },
                ), R.drawable.fa_5_mobile_24_px_plus_regular
            )
        } else {
            null
        }
        // Every upstream value produces one emission, including repeated nulls.
        collector.emit(data)
    }
}
