/*
 * CreateMessage event whose compose type is taken from a MainUIEvent.StartCompose when the object
 * is built; getType returns that stored type.
 */
package com.nordetia.android.main2.viewmodel

import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.main2.view.MainUIEvent
import com.nordetia.android.publishing.repository.PublishingManager
import com.nordetia.android.publishing.repository.domain.UIEvent

class MainViewModelProcessPublishingEventsClosure(private val model: MainViewModel, private val mainUiEvent: MainUIEvent, manager: PublishingManager) : UIEvent.CreateMessage(manager) {

    /**
     * The cast throws ClassCastException during construction if mainUiEvent is any other
     * MainUIEvent subtype.
     */
    private val type = (mainUiEvent as MainUIEvent.StartCompose).composeType

    override fun getType(): ComposeType? {
        return type
    }
}
