/*
 * Renders a demo page for the Material 3 horizontal divider, with a top bar whose back action
 * calls onBack, above a vertically scrollable column that currently holds a single divider. The
 * preview shows it inside SproutTheme.
 */
package com.nordetia.android.devsettings.ui.designsystemgallery.materialcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.nordetia.android.designsystem.component.topappbar.TopAppBar
import com.nordetia.android.designsystem.component.topappbar.action.TopAppBarAction
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.designsystem.foundation.spacing

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaterialDividerScreen(onBack: () -> Unit) {
	// Scaffold hands its content the inner paddingValues; applying them before the gutter padding
	// keeps the column below the top bar, then insets it on both sides.
	Scaffold(topBar = {
		TopAppBar(
			modifier = Modifier.padding(horizontal = MaterialTheme.spacing.gutter),
			title = "Horizontal Dividers",
			action = TopAppBarAction.BACK,
			onActionEvent = { onBack() }
		) {}
	}) { paddingValues ->
		Column(modifier = Modifier
			.padding(paddingValues)
			.padding(horizontal = MaterialTheme.spacing.gutter)
			.verticalScroll(rememberScrollState()),
			verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.m)) {
			
			// The divider spans the column's width, so it stops at the gutter on each side.
			HorizontalDivider()
		}
	}
}

@Preview
@Composable
fun PreviewMaterialDividerScreen() {
	// The back callback is empty, so the back action does nothing in the preview.
	SproutTheme {
		MaterialDividerScreen({})
	}
}
