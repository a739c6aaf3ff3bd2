/*
 * Stacks the styled top app bar and the small styled top app bar in one full-screen lazy column,
 * so the two can be compared.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TopAppBarGallery() {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        item {
            TopAppBarStyled()
        }
        item {
            SmallTopAppBarStyled()
        }
    }
}
