/*
 * Singleton composable lambda that draws an AvatarTriangleGroup filled with three fixed avatars.
 * This is the largest list passed among the triangle-group lambdas.
 */
package io.intercom.android.sdk.m5.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.intercom.android.sdk.m5.components.avatar.AvatarWrapper
import io.intercom.android.sdk.models.Avatar
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsAvatarTriangleGroupKtClosure3 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Drawing happens when the masked change flags differ from 2 or when the composer is not
        // skipping. Otherwise the else branch keeps the earlier output.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(848463324, changed, -1, "io.intercom.android.sdk.m5.components.ComposableSingletons${'$'}AvatarTriangleGroupKt.lambda-3.<anonymous> (AvatarTriangleGroup.kt:118)")
            }
            AvatarTriangleGroup__jt2gSs(listOf(AvatarWrapper(Avatar.create("", "SK")), AvatarWrapper(Avatar.create("", "RS")), AvatarWrapper(Avatar.create("", "VR"))), null, null, 0f, composer, 8, 14,)
            // Closes the trace section opened above. The same isTraceInProgress guard keeps the
            // start and end events paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
