/*
 * Singleton composable lambda that draws a ConversationEndedCard. Its state carries the has-ended
 * string resource plus a ConversationEndedCta labelled "Send a message" with the send-message icon
 * drawable.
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

internal object ComposableSingletonsConversationEndedCardKtClosure2 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1449960304, changed, -1, "io.intercom.android.sdk.m5.components.ComposableSingletons${'$'}ConversationEndedCardKt.lambda-2.<anonymous> (ConversationEndedCard.kt:76)")
            }
            // The call-to-action label is an ActualString literal, while the ended message comes
            // from a resource. The second argument is
            // ComposableSingletonsConversationEndedCardKtClosure2x1, where the card without a
            // call-to-action passes null.
            ConversationEndedCard(null, ComposableSingletonsConversationEndedCardKtClosure2x1, ComposerState.ConversationEnded(StringProvider.StringRes(R.string.intercom_conversation_has_ended), ComposerState.ConversationEnded.ConversationEndedCta(StringProvider.ActualString("Send a message"), R.drawable.intercom_send_message_icon)), composer, 0x30, 1,)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the whole card from the last composition when nothing changed.
            composer.skipToGroupEnd()
        }
    }
}
