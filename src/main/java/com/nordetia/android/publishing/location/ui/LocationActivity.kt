/*
 * Hosts the location picker, swapping fragments in one container as LocationViewModel sends
 * navigation events, and shows the selected social network's icon in the toolbar. When the view
 * model reports the location settings status, the activity either asks for the location permission
 * or launches the settings resolution dialog. An OK result from that dialog leads back to the
 * permission request, and a granted permission is reported back to the view model.
 */
package com.nordetia.android.publishing.location.ui

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.google.android.gms.common.api.ResolvableApiException
import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableActivity
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure52
import com.nordetia.android.extensions.addFragmentTransactionWithAnimations
import com.nordetia.android.publishing.location.viewmodel.LocationViewModel
import com.nordetia.android.util.AndroidPermissionsCheckUtil
import javax.inject.Inject

/**
 * Request code that ties the settings resolution dialog to its result in onActivityResult.
 */
private const val REQUEST_CHECK_SETTINGS = 1

class LocationActivity : InjectableActivity() {

    @Inject lateinit var fragmentFactory: FragmentFactory

    private val locationViewModel: LocationViewModel by ViewModelLazy(
        LocationViewModel::class,
        InjectableActivityClosure52(this),
        InjectableActivityBindViewModelClosure(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location)

        // Runs only on first creation, because after recreation the fragment manager restores its
        // own fragments.
        if (savedInstanceState == null) {
            locationViewModel.navigateTo(LocationNetworkListFragment.TAG)
        }
        observeEvents()
    }

    private fun observeEvents() {
        with(locationViewModel) {
            // A tag whose fragment already exists pops the back stack instead of adding another
            // copy of that fragment.
            navigateToEvent.observe(this@LocationActivity, Observer {
                it?.let { fragmentTag ->
                    attachFragment(supportFragmentManager.findFragmentByTag(fragmentTag), fragmentTag)
                }
            })

            selectedSocial.observe(this@LocationActivity, Observer {
                it?.let { social ->
                    val socialIconCompat = ActivityCompat.getDrawable(this@LocationActivity, social.iconResourceId)
                    findViewById<TextView>(R.id.location_toolbar_title).setCompoundDrawablesWithIntrinsicBounds(socialIconCompat, null, null, null)
                }
            })

            // When status is false, the paired exception must be a non-null
            // ResolvableApiException, and the result of its resolution comes back through
            // onActivityResult.
            locationSettingsStatus.observe(this@LocationActivity, Observer { (status, exception) ->
                if (status) {
                    grantLocationAccessPermissions()
                } else {
                    try {
                        (exception!! as ResolvableApiException).startResolutionForResult(this@LocationActivity, REQUEST_CHECK_SETTINGS)
                    } catch (ssie: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            })
        }
    }

    private fun grantLocationAccessPermissions() {
        val rationale = getString(R.string.device_permissions_rationale_read_location)
        AndroidPermissionsCheckUtil.requestPermissionsWithRationale(
            this,
            AndroidPermissionsCheckUtil.PermUseCase.READ_LOCATION,
            rationale,
            object : AndroidPermissionsCheckUtil.PermissionGrantedCallback {
                override fun onPermissionGranted() {
                    locationViewModel.grantPermissions(true)
                }
            }
        )
    }

    /**
     * If no fragment has this tag, a new one from fragmentFactory replaces the container content
     * and the transaction is keyed by the tag; otherwise the top back stack entry is popped.
     */
    private fun attachFragment(fragment: Fragment?, tag: String) {
        if (fragment == null) {
            addFragmentTransactionWithAnimations({
                replace(R.id.location_container, fragmentFactory.make(tag), tag)
            }, tag)
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Other request codes and a cancelled dialog are ignored, so the permission is asked for
        // again only after the settings were enabled.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CHECK_SETTINGS) {
            grantLocationAccessPermissions()
        }
    }

    override fun onBackPressed() {
        // With one entry left, popping it would leave the container empty, so the activity
        // finishes; super still runs afterwards.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        }
        super.onBackPressed()
    }
    /**
     * Maps a tag to a new fragment, and any unknown tag falls back to LocationNetworkListFragment.
     */
    class FragmentFactory @Inject constructor() {
        fun make(fragmentTag: String): Fragment {
            return when (fragmentTag) {
                SuggestedLocationFragment.TAG -> SuggestedLocationFragment()
                LocationNetworkListFragment.TAG -> LocationNetworkListFragment()
                else -> LocationNetworkListFragment()
            }
        }
    }

}
