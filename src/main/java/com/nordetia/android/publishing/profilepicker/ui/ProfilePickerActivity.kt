/*
 * Hosts the profile picker screen. It inflates the layout, adds a ProfileFragment to its
 * container, and installs the layout's toolbar as the action bar with title, home icon and up
 * arrow shown. The ProfilePickerViewModel is built lazily through ViewModelLazy, using the two
 * closures made from this activity, so it is only created on first access.
 */
package com.nordetia.android.publishing.profilepicker.ui

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelLazy

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableActivity
import com.nordetia.android.common.di.InjectableActivityClosure58
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.publishing.profilepicker.viewmodel.ProfilePickerViewModel

class ProfilePickerActivity : InjectableActivity() {

    private val viewModel: ProfilePickerViewModel by ViewModelLazy(
            ProfilePickerViewModel::class,
            InjectableActivityClosure58(this),
            InjectableActivityBindViewModelClosure(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews must run first, because setContentView inflates the layout in which
        // setupToolbar looks up the toolbar.
        setupViews(savedInstanceState)
        setupToolbar()
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_network_picker)
        // On recreation the fragment manager restores its fragment, so it is added only on the
        // first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.profiles_container, ProfileFragment())
                    .commit()
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.network_picker_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun itemClick(position: Int) {
    }
}
