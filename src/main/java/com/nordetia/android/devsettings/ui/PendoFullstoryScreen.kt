/*
 * Displays one caller-supplied string across the whole screen in the theme's large title style,
 * plus a function that shows it with a fixed label.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
fun PendoFullstoryScreen(info: String) {
  // TextAlign.Center centres lines only horizontally, so with fillMaxSize the text still sits at
  // the top.
  Text(
    text = info,
    modifier = Modifier.fillMaxSize(),
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.titleLarge,
  )
}

@Composable
fun PendoFullstoryPreview() {
  PendoFullstoryScreen("Pendo/Fullstory Info")
}
