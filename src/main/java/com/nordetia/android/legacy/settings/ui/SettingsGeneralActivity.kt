/*
 * Shows the general settings screen: creation sets up global pause through the view model, logs a
 * screen view, then renders Compose content fed by the view model's LiveData, so each emission
 * recomposes it.
 */
package com.nordetia.android.legacy.settings.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.databinding.SettingsGeneralActivityBinding
import com.nordetia.android.designsystem.foundation.SproutTheme
import com.nordetia.android.legacy.settings.analytics.SettingsEvent
import com.nordetia.android.legacy.settings.viewmodel.SettingsGeneralViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsGeneralActivity : Hilt_SettingsGeneralActivity() {

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider
    lateinit var binding: SettingsGeneralActivityBinding
    /**
     * The view model is created lazily and kept across configuration changes.
     */
    private val viewModel by viewModels<SettingsGeneralViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.initializeGlobalPauseIfRequired()

        // Runs on every onCreate, so a recreated activity logs the view again.
        analyticsProvider.log(SettingsEvent.SettingsScreenView)

        setContent {
            // Without an initial value this and globalPauseState stay null until their LiveData
            // emits.
            val developerData by viewModel.developerDataLiveData.observeAsState()
            // These three flags read as true until their LiveData emits.
            val videoAutoplayEnabled by viewModel.videoAutoplayEnabledLiveData.observeAsState(true)
            val trendingContentEnabled by viewModel.trendingContentEnabledLiveData.observeAsState(true)
            val trendingContentVisible by viewModel.trendingContentVisible.observeAsState(true)
            val globalPauseState by viewModel.globalPauseStateLiveData.observeAsState()

            SproutTheme {
                SettingsGeneralContent(
                    context = this@SettingsGeneralActivity,
                    videoAutoplayEnabled = videoAutoplayEnabled,
                    trendingContentEnabled = trendingContentEnabled,
                    developerData = developerData,
                    appVersion = "2025.3.0",
                    globalPauseState = globalPauseState,
                    trendingContentVisible = trendingContentVisible
                )
            }
        }
    }

}
