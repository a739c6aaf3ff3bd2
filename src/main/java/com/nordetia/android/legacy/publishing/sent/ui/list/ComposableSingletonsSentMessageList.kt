/*
 * Holds one shared composable lambda that renders SentMessageList with a default
 * SentListScreenState and no-op callbacks.
 */
package com.nordetia.android.legacy.publishing.sent.ui.list

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsSentMessageListKt {
  @JvmField
  val lambda1: @Composable () -> Unit = {
    val state: SentListScreenState = SentListScreenState()
    SentMessageList(state, {}, {})
  }
}
