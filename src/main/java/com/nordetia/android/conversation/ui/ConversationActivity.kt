/*
 * Opens one conversation: getLauncherIntent packs a conversation id and analytics source into the
 * Intent, and onCreate reads them back and hands them to ConversationNavGraph inside SproutTheme.
 */
package com.nordetia.android.conversation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.nordetia.android.designsystem.foundation.SproutTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The same key is used by the writer in getLauncherIntent and the reader in onCreate, so both must
 * stay in sync.
 */
private const val INTENT_ANALYTICS_SOURCE = "analytics_source"

@AndroidEntryPoint
class ConversationActivity : Hilt_ConversationActivity() {

    companion object {

        fun getLauncherIntent(
            context: Context,
            conversationId: Int,
            analyticsSource: String = "Navigation")
                = Intent(context, ConversationActivity::class.java).apply {
            putExtra("conversation_id", conversationId)
            putExtra(INTENT_ANALYTICS_SOURCE, analyticsSource)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without the extra, or without an intent, the id is -1 and is passed on unchecked.
        val conversationId = intent?.getIntExtra("conversation_id", -1) ?: -1
        // Without the extra, the source becomes an empty string; the "Navigation" default applies
        // only to launches built by getLauncherIntent.
        val analyticsSource = intent?.getStringExtra(INTENT_ANALYTICS_SOURCE).orEmpty()
        
        setContent {
            SproutTheme {
                ConversationNavGraph(
                    conversationId = conversationId,
                    onExit = { finish() },
                    openedFromSource = analyticsSource,
                )
            }
        }
    }
}
