/*
 * Shows the Google My Business options screen. It inflates its layout, places
 * GoogleMyBusinessOptionsFragment in the container and sets up the toolbar with an up button. The
 * menu's accept item is enabled only while the view model's error list is empty. Accept saves the
 * options and closes the screen, while up and back discard them first.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.observe
import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.googlemybusiness.viewmodel.GoogleMyBusinessOptionsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GoogleMyBusinessOptionsActivity : Hilt_GoogleMyBusinessOptionsActivity() {

    private val viewModel: GoogleMyBusinessOptionsViewModel by viewModels()

    /**
     * The title is the class's simple name, "GoogleMyBusinessOptionsActivity", not a string
     * resource.
     */
    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupViews must run first, because the toolbar view only exists once setContentView has
        // inflated the layout.
        setupViews()
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.options_type_list_toolbar))
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupViews() {
        setContentView(R.layout.activity_google_my_business_options)
        // replace swaps out any fragment already held in options_container.
        supportFragmentManager.beginTransaction()
                .replace(R.id.options_container, GoogleMyBusinessOptionsFragment())
                .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_options, menu)
        // The observer is registered each time the menu is built. For example, one pending error
        // disables accept, and an empty list enables it again.
        viewModel.errors.observe(this) { menu.findItem(R.id.accept).isEnabled = it.isEmpty() }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Pending changes are discarded before the default up handling runs.
                viewModel.discardOptions()
                super.onOptionsItemSelected(item)
            }
            R.id.accept -> {
                // The options are saved before finish(), and true marks the tap as handled.
                viewModel.saveOptions()
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Back behaves like up: changes are dropped before the activity leaves.
        viewModel.discardOptions()
        super.onBackPressed()
    }
}
