package com.nordetia.android.legacy.publishing.sent.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import com.nordetia.android.designsystem.foundation.SproutTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The details of one sent message, opened from a notification or a conversation with the message's
 * guid ("sent_message_id", or "guid") and group ("groupId").
 */
@AndroidEntryPoint
class SentActivity : Hilt_SentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val guid = intent.getStringExtra("sent_message_id") ?: intent.getStringExtra("guid").orEmpty()
        val groupId = intent.getIntExtra("groupId", -1)
        setContent {
            SproutTheme {
                SentMessageNavGraph(guid = guid, groupId = groupId, onExit = ::finish)
            }
        }
    }
}
