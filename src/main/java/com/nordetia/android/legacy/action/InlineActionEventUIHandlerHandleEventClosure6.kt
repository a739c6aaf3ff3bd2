/*
 * Coroutine block that opens the repost composer. It builds a RepostUIEvent from the event's
 * message, the handler and the activity, and dispatches it through the handler's publishing
 * manager. The same manager is also given to the event itself.
 */
package com.nordetia.android.legacy.action

import androidx.appcompat.app.AppCompatActivity

import com.nordetia.android.legacy.action.InlineActionEvent.OpenRepostComposeView

import kotlinx.coroutines.CoroutineScope

class InlineActionEventUIHandlerHandleEventClosure6(
        private val event: InlineActionEvent,
        private val handler: InlineActionEventUIHandler,
        private val activity: AppCompatActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Throws ClassCastException unless the event is OpenRepostComposeView.
        val message = (event as OpenRepostComposeView).message
        handler.publishingManager.eventDispatcher.dispatchUIEvent(
                RepostUIEvent(
                        message = message,
                        handler = handler,
                        activity = activity,
                        manager = handler.publishingManager
                ).build()
        )
    }
}
