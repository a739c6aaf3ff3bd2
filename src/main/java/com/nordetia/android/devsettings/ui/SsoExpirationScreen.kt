/*
 * Shows a centred title with two buttons that ask for SSO expiry in five minutes or at once. The
 * screen only forwards clicks to the caller's callbacks and keeps no state of its own. A preview
 * renders it inside SproutTheme with no-op callbacks.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.R
import com.nordetia.android.designsystem.component.button.Button
import com.nordetia.android.designsystem.component.button.OutlinedButton
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.SproutTheme

@Composable
fun SsoExpirationScreen(
  expireInFiveMinutes: () -> Unit,
  expireNow: () -> Unit,
) {
  // Centre arrangement keeps the title and the button row together in the middle of the padded
  // screen.
  Column(
    modifier = Modifier.fillMaxSize().padding(MaterialTheme.dimension.sixteen),
    horizontalAlignment = Alignment.CenterHorizontally,
    verticalArrangement = Arrangement.Center,
  ) {
    Text(
      text = stringResource(R.string.sso_expiration),
      style = MaterialTheme.typography.titleLarge,
      textAlign = TextAlign.Center,
    )
    // SpaceEvenly leaves equal gaps before, between and after the two buttons.
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
      // Each button takes its label content first and its click callback second.
      OutlinedButton({ Text(text = "Expire in 5 minutes") }, expireInFiveMinutes)
      Button({ Text(text = "Expire now") }, expireNow)
    }
  }
}

@Preview
@Composable
private fun SsoExpirationScreenPreview() {
  SproutTheme { SsoExpirationScreen(expireInFiveMinutes = {}, expireNow = {}) }
}
