/*
 * Hilt-injected activity that shows the profile picker's Compose navigation graph inside
 * SproutTheme and finishes itself when the graph calls onDone.
 */
package com.nordetia.android.profilepicker.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.compose.setContent
import com.nordetia.android.ui.SproutTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComposeProfilePickerActivity : Hilt_ComposeProfilePickerActivity() {

    /**
     * viewModels() ties the view model to this activity, so it survives configuration changes
     * while setContent rebuilds the composable tree.
     */
    private val viewModel: ComposeProfilePickerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SproutTheme {
                ProfilePickerNavGraph(
                    viewModel = viewModel,
                    onDone = { finish() }
                )
            }
        }

    }
}
