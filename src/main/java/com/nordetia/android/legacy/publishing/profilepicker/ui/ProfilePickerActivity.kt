/*
 * Hosts the profile screen: inflates its layout, adds a ProfileFragment into profiles_container on
 * first creation, and sets the toolbar as the action bar with Up navigation.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui

import android.os.Bundle
import com.nordetia.android.R
import com.nordetia.android.databinding.ActivityNetworkPickerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * [ProfilePickerActivity] serves as the Host Activity for the [ProfileFragment].
 */
@AndroidEntryPoint
class ProfilePickerActivity : Hilt_ProfilePickerActivity() {
    lateinit var binding: ActivityNetworkPickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNetworkPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the FragmentManager restores the existing fragment, so the fragment is
        // added only when there is no saved state.
        if (savedInstanceState == null) {
            setupViews()
        }
        // Runs on every creation because each new Activity instance must install its toolbar
        // again.
        setupToolbar()
    }

    private fun setupViews() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.profiles_container, ProfileFragment())
            .commit()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.profilePickerToolbar)

        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }
}
