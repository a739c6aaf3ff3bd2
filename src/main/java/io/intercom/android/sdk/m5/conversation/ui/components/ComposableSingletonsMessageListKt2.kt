/*
 * Shows the message-list rows from ComposableSingletonsMessageListKt1 inside a Material Surface.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletonsMessageListKt2() {
    Surface(
        content = { ComposableSingletonsMessageListKt1() }
    )
}
