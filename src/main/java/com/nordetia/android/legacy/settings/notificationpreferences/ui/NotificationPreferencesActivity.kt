/*
 * Hosts the notification preferences screens. On creation it sets Compose content inside
 * SproutTheme and hands Navigation the view model and a callback that finishes the activity.
 * Preferences are saved through the view model each time the activity stops.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.auth.repository.AuthRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationPreferencesActivity : Hilt_NotificationPreferencesActivity() {
    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * Because it comes from viewModels(), the same instance outlives configuration changes, so
     * unsaved edits stay in place.
     */
    private val viewModel: NotificationPreferencesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            SproutTheme {
                // The finish callback lets the composable navigation close the activity.
                Navigation(viewModel, { finish() })
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Saving here runs whenever the screen stops being visible, including when navigation
        // calls finish().
        viewModel.save()
    }

    private fun logout() {
        lifecycleScope.launch {
            authRepository.logout()
            finish()
        }
    }
}
