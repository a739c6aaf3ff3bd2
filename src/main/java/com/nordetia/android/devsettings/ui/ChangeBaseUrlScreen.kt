/*
 * A Compose screen where a developer types a replacement base URL and either saves it or resets
 * it. Only the typed draft is held here; the saved URL comes in as baseUrl and every change goes
 * out through the two callbacks. Save sends the draft to setBaseUrl, while Reset calls resetUrl
 * without reading the draft.
 */
package com.nordetia.android.devsettings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.designsystem.component.button.Button
import com.nordetia.android.designsystem.component.button.OutlinedButton
import com.nordetia.android.designsystem.foundation.dimension
import com.nordetia.android.designsystem.foundation.SproutTheme

@Composable
fun ChangeBaseUrlScreen(
    baseUrl: String,
    setBaseUrl: (String) -> Unit,
    resetUrl: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.dimension.sixteen),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(text = "Change Base Url", style = MaterialTheme.typography.titleLarge)

        Text(
            text = "When pointing to a sandbox, ensure your device is properly connected to the VPN.",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )

        // The draft starts empty rather than from baseUrl, and remember keeps it only while this
        // screen stays in composition.
        var baseUrlInput by remember { mutableStateOf("") }
        OutlinedTextField(
            value = baseUrlInput,
            onValueChange = { baseUrlInput = it },
            modifier = Modifier
                .fillMaxWidth()
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Reset leaves baseUrlInput untouched, so any typed text stays in the field after the
            // URL is reset.
            OutlinedButton(
                onClick = resetUrl,
                modifier = Modifier.weight(.5f),
                text = { Text(text = "Reset") }
            )

            Button(
                onClick = { setBaseUrl(baseUrlInput) },
                modifier = Modifier.weight(.5f),
                text = { Text(text = "Save") }
            )
        }

        // This line changes only when the caller recomposes the screen with a new baseUrl.
        Text(text = "Current Base Url:\n${baseUrl}", textAlign = TextAlign.Center)
    }
}

@Preview
@Composable
private fun ChangeBaseUrlScreenPreview() {
    SproutTheme {
        // The no-op lambdas make both buttons inert in the preview.
        ChangeBaseUrlScreen("https://api.service.example/v1/", {}, {})
    }
}
