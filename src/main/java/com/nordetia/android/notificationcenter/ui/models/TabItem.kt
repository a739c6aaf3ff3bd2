/*
 * Pairs a tab's title with the composable content that renders it.
 */
package com.nordetia.android.notificationcenter.ui.models

import androidx.compose.runtime.Composable

data class TabItem(val title: String, val screen: @Composable () -> Unit)
