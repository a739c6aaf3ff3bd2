package com.nordetia.android.legacy.main2.viewmodel

import android.content.Intent
import android.net.Uri
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.main2.repository.db.model.MiscNavItem
import com.nordetia.android.legacy.main2.view.MainUIEvent
import com.nordetia.android.legacy.publishing.repository.domain.UIEvent

/**
 * Hands the publishing side of a main UI event to the publishing dispatcher: a compose start, a
 * compose or shared-intent flow, and a calendar note. Every other event is ignored. The event is
 * only peeked, so its UI consumer still handles it.
 */
internal suspend fun Event<out MainUIEvent>.getProcessedEvents(model: MainViewModel) {
    val manager = model.publishingManager
    val publishingEvent: UIEvent = when (val uiEvent = peekContent()) {
        is MainUIEvent.StartCompose -> object : UIEvent.CreateMessage(manager) {
            override val type = uiEvent.composeType
        }.build()
        is MainUIEvent.StartMiscNavFlow -> when (val navFlow = uiEvent.navFlow) {
            // A missing text is an empty one; a missing stream gives no media.
            is MiscNavItem.SharedIntent -> object : UIEvent.CreateMessage(manager) {
                override val text: CharSequence = navFlow.shareIntentData.getString(Intent.EXTRA_TEXT, "")
                override val mediaUris: List<Uri> = listOfNotNull(navFlow.shareIntentData[Intent.EXTRA_STREAM] as Uri?)
            }.build()
            is MiscNavItem.Compose -> object : UIEvent.CreateMessage(manager) {
                override val type = navFlow.composeType
            }.build()
            else -> return
        }
        is MainUIEvent.StartCalendarNote -> UIEvent.MainEvent.CreateNote
        else -> return
    }
    manager.eventDispatcher.dispatchUIEvent(publishingEvent)
}
