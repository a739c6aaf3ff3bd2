/*
 * Shows a scrolling list whose rows alternate between sent and received chat rows; each row prints
 * fixed text, and the list strings only set each row's kind by position.
 */
package com.nordetia.android.chat.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ChatMessageList(modifier: Modifier, list: List<String> = listOf("one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten")) {
    LazyColumn(modifier = modifier) {
        items(list) {
            // For example, "one" at index 0 gives a sent row and "two" at index 1 gives a received
            // row.
            if(list.indexOf(it)%2 == 0){
                SentChatRowItem()
            } else {
                ReceivedChatRowItem()
            }
        }
    }
}

@Composable
private fun SentChatRowItem() {
    Text("This is a sent chat message.")
}

@Composable
private fun ReceivedChatRowItem() {
    Text("This is a received chat message.")

}
