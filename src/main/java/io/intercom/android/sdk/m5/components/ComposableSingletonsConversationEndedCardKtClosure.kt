/*
 * Singleton composable lambda that draws a ConversationEndedCard and passes null for the first two
 * parameters. Its ComposerState.ConversationEnded is built from the has-ended string resource
 * alone, with no ConversationEndedCta argument.
 */
package io.intercom.android.sdk.m5.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import io.intercom.android.sdk.R
import io.intercom.android.sdk.m5.conversation.states.ComposerState
import io.intercom.android.sdk.ui.common.StringProvider
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsConversationEndedCardKtClosure : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-867938680, changed, -1, "io.intercom.android.sdk.m5.components.ComposableSingletons${'$'}ConversationEndedCardKt.lambda-1.<anonymous> (ConversationEndedCard.kt:64)")
            }
            // The message wraps a resource id in StringProvider.StringRes instead of a literal
            // string. The call-to-action labels in the other card lambdas use literals.
            ConversationEndedCard(null, null, ComposerState.ConversationEnded(StringProvider.StringRes(R.string.intercom_conversation_has_ended)), composer, 0, 3,)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
