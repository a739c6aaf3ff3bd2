package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.nordetia.android.notificationcenter.ui.models.MessagesNotificationState

import kotlin.jvm.internal.Lambda

class MessagesNotificationsScreenMessageNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x4(
    private val items: List<MessagesNotificationState>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        itemFlags: Int
    ) {
        sourceInformation(composer, "C152@7074L22:LazyDsl.kt#428nma")
        // Mark whether the scope and the index changed since the last composition
        var itemFlags = itemFlags
        // Scope change state goes in bits 1-2 (4 changed, 2 same), set only when the caller left
        // it undecided.
        if (itemFlags and 0b0110 == 0) {
            itemFlags = itemFlags or if (composer.changed(
                    scope
                )
            ) 4 else 2
        }
        // Index change state goes in bits 4-5 (32 changed, 16 same).
        if (itemFlags and 0b00110000 == 0) {
            itemFlags = itemFlags or if (composer.changed(index)) 32 else 16
        }

        // The row is skipped only if scope and index are both marked unchanged, bits 0 and 7 are
        // clear, and the composer is skipping.
        if (itemFlags and 0b10010011 == 0b10010010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(
                -632812321,
                itemFlags,
                -1,
                "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)"
            )
        }
        // The current element is looked up at this index on every recomposition; an index past the
        // end throws.
        items[index].also {
            composer.startReplaceGroup(-1437900607)

            // isNew and isRead come from the notification itself, not from separate state fields.
            MessagesNotificationItem(
                notificationIsNew = it.notification.isNew,
                onNotificationTapped = it.onNotificationTapped,
                notification = it.notification,
                notificationAvatarFallback = it.notificationAvatarFallback,
                notificationAvatar = it.notificationAvatar,
                notificationAvatarIcon = it.notificationAvatarIcon,
                isRead = it.notification.isRead,
                title = it.title,
                subtitle = it.subtitle,
                timestamp = it.timestamp,
                composer = composer,
                changed = 0
            )

            composer.endReplaceGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
