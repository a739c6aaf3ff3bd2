/*
 * Singleton composable lambda that draws a BotAndHumansFacePile from fixed inputs: one avatar, a
 * Pair whose first element is null and whose second is an avatar, a 32.dp dimension and the text
 * "Fin".
 */
package io.intercom.android.sdk.m5.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.models.Avatar
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsBotAndHumansFacePileKtClosure2 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1080506615, changed, -1, "io.intercom.android.sdk.m5.components.ComposableSingletons${'$'}BotAndHumansFacePileKt.lambda-2.<anonymous> (BotAndHumansFacePile.kt:111)")
            }
            // The null first half of the Pair shows the face pile with only one of its paired
            // avatars present. It uses half the 64.dp of the other face-pile lambda.
            BotAndHumansFacePile_hGBTI10(null, Avatar.create("", "VR"), (null to Avatar.create("", "SK")), 32.dp, "Fin", composer, 28224, 1, )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
