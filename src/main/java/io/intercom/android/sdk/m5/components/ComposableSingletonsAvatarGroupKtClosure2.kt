/*
 * Singleton composable lambda that draws an AvatarGroup of three fixed avatars. The first avatar
 * is created without a shape argument and the other two with AvatarShape.SQUIRCLE, so the group
 * mixes shapes.
 */
package io.intercom.android.sdk.m5.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.intercom.android.sdk.m5.components.avatar.AvatarShape
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper
import io.intercom.android.sdk.models.Avatar
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsAvatarGroupKtClosure2 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-2020495553, changed, -1, "io.intercom.android.sdk.m5.components.ComposableSingletons${'$'}AvatarGroupKt.lambda-2.<anonymous> (AvatarGroup.kt:68)")
            }
            AvatarGroup__J8mCjc(listOf(AvatarWrapper(Avatar.create("", "SK")), AvatarWrapper(Avatar.create("", "RS", AvatarShape.SQUIRCLE)), AvatarWrapper(Avatar.create("", "VR", AvatarShape.SQUIRCLE))), null, 0f, 0L, composer, 8, 14,)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when the flags show no change and the composer is skipping. It keeps
            // the earlier output of this group instead of drawing again.
            composer.skipToGroupEnd()
        }
    }
}
