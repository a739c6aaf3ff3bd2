/*
 * Renders one failed-post notification row of a lazy list. It first records whether the scope and
 * the index changed. It skips the row when both are unchanged and the composer allows skipping.
 * Otherwise it wraps FailedPostNotificationCell in a replace group, with trace events around it
 * while a trace is active.
 */
package com.nordetia.android.notificationcenter.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.nordetia.android.notificationcenter.ui.models.FailedPostNotificationState

import kotlin.jvm.internal.Lambda

class FailedPostNotificationsScreenFailedPostNotificationsScreenLambdaLambdaInlinedItemsDefaultClosure2x1x4(
    private val items: List<FailedPostNotificationState>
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
        // When the caller left both scope bits clear, the scope's change state is worked out here:
        // 0b0100 if it changed, 0b0010 if not.
        if (itemFlags and 0b0110 == 0) {
            itemFlags = itemFlags or if (
                composer.changed(scope)
            )
                0b0100
            else
                0b0010
        }
        // Same check for the index, in the next pair of bits: 0b00100000 if it changed, 0b00010000
        // if not.
        if (itemFlags and 0b00110000 == 0) {
            itemFlags = itemFlags or if (
                composer.changed(index)
            )
                0b00100000
            else
                0b00010000
        }

        // Skips only when the scope is unchanged (0b0010), the index is unchanged (0b00010000),
        // bit 7 is set and bit 0 is clear. For example, flags 0b10010010 skip, while 0b10100010
        // (index changed) masks to 0b10000010 and composes.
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

        items[index].also {
            composer.startReplaceGroup(1300276787)

            FailedPostNotificationCell(
                notification = it.notification,
                onClick = it.onNotificationTapped,
                avatarUrl = it.avatarUrl,
                avatarIconResId = it.avatarIconResId,
                title = it.title,
                timestamp = it.timestamp,
                composer = composer,
                changed = 0,
            )

            composer.endReplaceGroup()
        }

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
