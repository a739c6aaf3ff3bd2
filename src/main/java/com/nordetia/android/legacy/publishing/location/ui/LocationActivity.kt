/*
 * Hosts the location search screens in a single container. On first creation it asks
 * LocationViewModel to navigate to LocationNetworkListFragment.TAG. It then observes
 * navigateToEvent, and for each tag it either adds a new fragment made by FragmentFactory or, when
 * a fragment with that tag already exists, pops the back stack. Pressing back finishes the
 * activity once only one back-stack entry is left.
 */
package com.nordetia.android.legacy.publishing.location.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.nordetia.android.R
import com.nordetia.android.databinding.ActivityLocationBinding
import com.nordetia.android.legacy.extensions.addFragmentTransactionWithAnimations
import com.nordetia.android.legacy.publishing.location.viewmodel.LocationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * An activity to search for locations.
 */
@AndroidEntryPoint
class LocationActivity : Hilt_LocationActivity() {

    lateinit var binding: ActivityLocationBinding

    private val locationViewModel: LocationViewModel by viewModels()

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // After recreation the fragment manager restores its fragments and back stack by itself,
        // so the first screen is requested only on a fresh start.
        if (savedInstanceState == null) {
            locationViewModel.navigateTo(LocationNetworkListFragment.TAG)
        }
        observeEvents()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.locationToolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun observeEvents() {
        locationViewModel.navigateToEvent.observe(this, Observer {
            // Null events are ignored.
            it?.let { fragmentTag ->
                attachFragment(supportFragmentManager.findFragmentByTag(fragmentTag), fragmentTag)
            }
        })
    }

    /**
     * A tag already in the fragment manager means that screen exists. Instead of adding a second
     * instance, the latest back-stack entry is popped.
     */
    private fun attachFragment(fragment: Fragment?, fragmentTag: String) {
        if (fragment == null) {
            addFragmentTransactionWithAnimations({
                replace(
                    R.id.location_container, fragmentFactory.make(fragmentTag), fragmentTag
                )
            }, fragmentTag)
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onBackPressed() {
        // With one entry left the activity is finished, and super.onBackPressed still runs
        // afterward.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        }
        super.onBackPressed()
    }

    class FragmentFactory @Inject constructor() {

        fun make(fragmentTag: String): Fragment {
            // Unknown tags fall back to LocationNetworkListFragment.
            return when (fragmentTag) {
                LocationNetworkListFragment.TAG -> LocationNetworkListFragment()
                SuggestedLocationFragment.TAG -> SuggestedLocationFragment()
                else -> LocationNetworkListFragment()
            }
        }
    }
}
