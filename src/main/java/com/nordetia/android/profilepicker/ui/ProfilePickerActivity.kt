package com.nordetia.android.profilepicker.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.nordetia.android.designsystem.foundation.SproutTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the profile picker. Thin shell — delegates entirely to
 * ProfilePickerNavGraph and finishes when the graph asks to close.
 */
@AndroidEntryPoint
class ProfilePickerActivity : Hilt_ProfilePickerActivity() {

    /**
     * Scoped to this activity, so the same instance survives configuration changes and is shared
     * by every screen in the graph.
     */
    private val viewModel: ProfilePickerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SproutTheme {
                // The graph decides when the picker is done; finishing here closes the activity.
                ProfilePickerNavGraph(viewModel = viewModel, onExit = { finish() })
            }
        }
    }
}
