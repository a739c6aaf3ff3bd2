/*
 * Singleton composable lambda that draws an AvatarGroup from three fixed avatars, which differ
 * only in their second argument. Compose calls invoke with its Composer and a change-flags
 * integer, and the draw call is wrapped in trace markers only while tracing runs.
 */
package io.intercom.android.sdk.m5.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper
import io.intercom.android.sdk.models.Avatar
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsAvatarGroupKtClosure : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Masked flags equal to 2 mean no input changed; drawing is skipped only then, and only if
        // the composer also allows skipping.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(589090506, changed, -1, "io.intercom.android.sdk.m5.components.ComposableSingletons${'$'}AvatarGroupKt.lambda-1.<anonymous> (AvatarGroup.kt:53)")
            }
            AvatarGroup__J8mCjc(listOf(AvatarWrapper(Avatar.create("", "SK")), AvatarWrapper(Avatar.create("", "RS")), AvatarWrapper(Avatar.create("", "VR"))), null, 0f, 0L, composer, 8, 14,)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
