/*
 * Singleton composable lambda that draws an AvatarTriangleGroup from two fixed avatars. It passes
 * null for the next two parameters and 0f for the numeric one.
 */
package io.intercom.android.sdk.m5.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper
import io.intercom.android.sdk.models.Avatar
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsAvatarTriangleGroupKtClosure2 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-549018737, changed, -1, "io.intercom.android.sdk.m5.components.ComposableSingletons${'$'}AvatarTriangleGroupKt.lambda-2.<anonymous> (AvatarTriangleGroup.kt:104)")
            }
            // Two entries sit between the single-avatar and three-avatar cases. The avatars are
            // built again on each invoke that is not skipped.
            AvatarTriangleGroup__jt2gSs(listOf(AvatarWrapper(Avatar.create("", "SK")), AvatarWrapper(Avatar.create("", "RS"))), null, null, 0f, composer, 8, 14,)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
