/*
 * Singleton composable lambda that draws a BotAndHumansFacePile from fixed inputs: null first,
 * then one avatar, a Pair of two more avatars, a 64.dp dimension and the text "Fin".
 */
package io.intercom.android.sdk.m5.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.models.Avatar
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsBotAndHumansFacePileKtClosure : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1717496869, changed, -1, "io.intercom.android.sdk.m5.components.ComposableSingletons${'$'}BotAndHumansFacePileKt.lambda-1.<anonymous> (BotAndHumansFacePile.kt:95)")
            }
            // Both halves of the Pair are non-null here, unlike the companion lambda, whose Pair
            // has a null first element.
            BotAndHumansFacePile_hGBTI10(null, Avatar.create("", "VR"), (Avatar.create("", "SK") to Avatar.create("", "RS")), 64.dp, "Fin", composer, 28224, 1, )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
