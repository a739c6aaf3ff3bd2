/*
 * Shows the global pause switch on a settings screen and ties it to a view manager held by the
 * SettingsViewModel scoped to the host activity. After the view is created, it sets the toolbar
 * title and mirrors the repository's pause state into the switch. It also forwards switch changes
 * to the manager, which asks the repository to toggle the pause.
 */
package com.nordetia.android.settings.globalpause.view

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.settings.globalpause.viewmanager.GlobalPauseViewManager
import com.nordetia.android.settings.view.SettingsActivity
import com.nordetia.android.settings.view.components.SettingsSwitchItem
import com.nordetia.android.settings.viewmodel.SettingsViewModel

import javax.inject.Inject

class GlobalPauseSettingsFragment : InjectableFragment() {
    @Inject
    lateinit var hostContext: SettingsActivity
    override val layoutResourceId: Int = R.layout.settings_global_pause_fragment

    /**
     * Resolved lazily so hostContext has been injected first; scoping to hostContext rather than
     * this fragment returns the same ViewModel for as long as the activity lives.
     */
    private val viewManager: GlobalPauseViewManager by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(hostContext, viewModelFactory).get(SettingsViewModel::class.java).globalPauseViewManager
    }

    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        viewManager.setupToolbar()
        setupObservers()
        setupClickListeners()
    }

    private fun setupObservers() {
        // viewLifecycleOwner stops updates when the view is destroyed, even if the fragment itself
        // survives.
        viewManager.globalPauseEnabled.observe(viewLifecycleOwner, Observer { isEnabled ->
            view!!.findViewById<SettingsSwitchItem>(R.id.global_pause_switch).isChecked = isEnabled
        })
    }

    private fun setupClickListeners() {
        // Re-run on each view recreation, so every new switch instance gets its own listener.
        view!!.findViewById<SettingsSwitchItem>(R.id.global_pause_switch)
            .setCheckChangedListener(lifecycle, viewManager::onToggleGlobalPause)
    }
}
