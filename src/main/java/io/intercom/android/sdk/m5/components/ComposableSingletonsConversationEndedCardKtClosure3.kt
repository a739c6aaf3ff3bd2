/*
 * Singleton composable lambda that draws a ConversationEndedCard with the has-ended string
 * resource. It adds a ConversationEndedCta labelled "Ask a question" with the conversation-card
 * question icon.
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

internal object ComposableSingletonsConversationEndedCardKtClosure3 : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the flags show no change and skipping is allowed, the else branch keeps the earlier
        // card.
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-156696201, changed, -1, "io.intercom.android.sdk.m5.components.ComposableSingletons${'$'}ConversationEndedCardKt.lambda-3.<anonymous> (ConversationEndedCard.kt:93)")
            }
            // Matches the send-message card except for the label, the icon and the second
            // argument, which here is ComposableSingletonsConversationEndedCardKtClosure3x1. Both
            // cards pass the same trailing integers.
            ConversationEndedCard(null, ComposableSingletonsConversationEndedCardKtClosure3x1, ComposerState.ConversationEnded(StringProvider.StringRes(R.string.intercom_conversation_has_ended), ComposerState.ConversationEnded.ConversationEndedCta(StringProvider.ActualString("Ask a question"), R.drawable.intercom_conversation_card_question)), composer, 0x30, 1,)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
