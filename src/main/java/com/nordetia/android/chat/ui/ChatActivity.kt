package com.nordetia.android.chat.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.nordetia.android.designsystem.foundation.SproutTheme

/**
 * The newer chat screen, started with no extras: the top bar's back action closes it.
 */
class ChatActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SproutTheme {
                ChatScreen(onBackNav = { finish() })
            }
        }
    }
}
