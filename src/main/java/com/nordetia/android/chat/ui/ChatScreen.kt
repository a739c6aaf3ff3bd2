/*
 * Lays out the direct message screen as a full-size Scaffold with a back-action top bar, titled
 * from the direct_message string resource, above the chat message list with its default items.
 */
package com.nordetia.android.chat.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.nordetia.android.R
import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarActionEvent

@Composable
fun ChatScreen(onBackNav: (TopAppBarActionEvent) -> Unit) {
    // The Scaffold's inner padding goes to the message list so its rows are not drawn under the
    // top bar. Top-bar events pass unchanged to onBackNav, so the caller handles navigation.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                action = TopAppBarAction.BACK,
                onActionEvent = onBackNav,
                title = stringResource(id = R.string.direct_message),
            )
        },
        content = { padding ->
            ChatMessageList(modifier = Modifier.padding(padding))
        }
    )
}
