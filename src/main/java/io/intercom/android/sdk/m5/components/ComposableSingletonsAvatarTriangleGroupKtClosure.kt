/*
 * Singleton composable lambda that draws an AvatarTriangleGroup with a single fixed avatar.
 * Compose invokes it with a Composer and change flags.
 */
package io.intercom.android.sdk.m5.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper
import io.intercom.android.sdk.models.Avatar
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsAvatarTriangleGroupKtClosure : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            // The start and end trace events sit behind the same check, so they stay paired.
            if (isTraceInProgress()) {
                traceEventStart(-1436103865, changed, -1, "io.intercom.android.sdk.m5.components.ComposableSingletons${'$'}AvatarTriangleGroupKt.lambda-1.<anonymous> (AvatarTriangleGroup.kt:91)")
            }
            // The list holds one avatar, and the sibling triangle-group lambdas pass two and
            // three. Together they cover each list size from one to three.
            AvatarTriangleGroup__jt2gSs(listOf(AvatarWrapper(Avatar.create("", "SK"))), null, null, 0f, composer, 8, 14,)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
