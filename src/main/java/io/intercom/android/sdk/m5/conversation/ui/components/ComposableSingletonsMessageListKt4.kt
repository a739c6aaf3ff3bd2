/*
 * Shows the team-presence rows from ComposableSingletonsMessageListKt3 inside a Material Surface.
 */
package io.intercom.android.sdk.m5.conversation.ui.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletonsMessageListKt4() {
    Surface(
        content = { ComposableSingletonsMessageListKt3() }
    )
}
