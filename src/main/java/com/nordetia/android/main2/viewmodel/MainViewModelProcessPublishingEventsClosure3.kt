/*
 * CreateMessage event whose compose type comes from a misc nav flow of kind Compose, read once at
 * construction.
 */
package com.nordetia.android.main2.viewmodel

import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.main2.repository.db.model.MiscNavItem
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.UIEvent

class MainViewModelProcessPublishingEventsClosure3(private val model: MainViewModel, private val mainUiEvent: MainUIEvent, manager: PublishingManager) : UIEvent.CreateMessage(manager) {

    /**
     * Both casts must hold: the event must be StartMiscNavFlow and its navFlow must be
     * MiscNavItem.Compose, otherwise construction throws ClassCastException.
     */
    private val type = ((mainUiEvent as MainUIEvent.StartMiscNavFlow).navFlow as MiscNavItem.Compose).composeType

    override fun getType(): ComposeType? {
        return type
    }
}
