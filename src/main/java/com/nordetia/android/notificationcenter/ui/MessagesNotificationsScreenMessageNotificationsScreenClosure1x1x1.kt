package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.nordetia.android.notificationcenter.data.model.NotificationEntity
import com.nordetia.android.notificationcenter.ui.component.TabHeaderOrEmptyState

internal class MessagesNotificationsScreenMessageNotificationsScreenClosure1x1x1 internal constructor(
    private val onMarkAllAsReadClicked: (Array<NotificationEntity.Type>) -> Unit,
    private val messageNotificationTypes: Array<NotificationEntity.Type>,
    private val onClearAllClicked: (Array<NotificationEntity.Type>) -> Unit,
    private val onEditNotificationSettingsClicked: () -> Unit,
    private val containsUnreadNotification: Boolean,
    private val containsAtLeastOneNotification: Boolean
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Work is skipped only when bit 4 is set and bit 0 is clear (0x11 masked gives 16) and the
        // composer allows skipping.
        if (((changed and 0x11) xor 16) != 0 || !composer.skipping) {

            if (isTraceInProgress()) {
                traceEventStart(
                    -1874492196,
                    changed,
                    -1,
                    "com.nordetia.android.notificationcenter.ui.MessageNotificationsScreen.<anonymous>.<anonymous>.<anonymous> (MessagesNotificationsScreen.kt:47)"
                )
            }

            // Reuse the remembered callback unless its inputs changed
            composer.startReplaceGroup(646334184)
            // The wrapped callback is rebuilt when the callback changes or when a different array
            // instance is passed; an array with the same contents but a new instance still counts
            // as changed.
            val markAllInvalid =
                composer.changed(onMarkAllAsReadClicked) or composer.changedInstance(messageNotificationTypes)
            var markAllValue = composer.rememberedValue()
            // Composer.Empty marks the first composition, when nothing has been remembered yet.
            if (markAllInvalid || markAllValue === Composer.Empty) {
                markAllValue = { onMarkAllAsReadClicked(messageNotificationTypes) }
                composer.updateRememberedValue(markAllValue)
            }
            @Suppress("UNCHECKED_CAST")
            val localMarkAllClicked = markAllValue as () -> Unit
            composer.endReplaceGroup()

            // A separate group with its own key keeps this remembered slot apart from the mark-all
            // one, so each lambda is cached on its own.
            composer.startReplaceGroup(646338211)
            val clearAllInvalid =
                composer.changed(onClearAllClicked) or composer.changedInstance(messageNotificationTypes)
            var clearAllValue = composer.rememberedValue()
            if (clearAllInvalid || clearAllValue === Composer.Empty) {
                clearAllValue = { onClearAllClicked(messageNotificationTypes) }
                composer.updateRememberedValue(clearAllValue)
            }
            @Suppress("UNCHECKED_CAST")
            val localClearAllClicked = clearAllValue as () -> Unit
            composer.endReplaceGroup()

            // Both actions receive the same messageNotificationTypes array, so mark-all and
            // clear-all act on the same set of types.
            TabHeaderOrEmptyState(
                onMarkAllAsReadClicked = localMarkAllClicked,
                onClearAllClicked = localClearAllClicked,
                onEditNotificationSettingsClicked = onEditNotificationSettingsClicked,
                containsUnreadNotification = containsUnreadNotification,
                containsAtLeastOneNotification = containsAtLeastOneNotification,
                composer = composer,
                changed = 0
            )

            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }

        composer.skipToGroupEnd()
    }
}
