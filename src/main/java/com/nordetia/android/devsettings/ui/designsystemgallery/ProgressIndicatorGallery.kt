/*
 * Shows one indeterminate circular progress indicator inside a full-screen lazy column, as a
 * gallery page for previewing the progress indicator.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ProgressIndicatorGallery() {
    LazyColumn(Modifier.fillMaxSize()) {
        item {
            CircularProgressIndicator()
        }
    }
}
