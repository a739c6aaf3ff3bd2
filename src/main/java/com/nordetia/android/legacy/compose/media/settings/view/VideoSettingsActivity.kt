/*
 * Hosts the video settings screens for one attachment, whose id must come in the ARG_ATTACHMENT_ID
 * extra or the activity finishes at once. Navigation goes through the shared
 * publishingViewModelUtility: navigateTo emits a fragment tag, and the observer in observeEvents
 * turns that tag into a fragment and shows it. A tag resolves to a fragment already held by the
 * fragment manager, or else to a new one from the injected factory. Bottom sheets are shown as
 * dialogs; every other fragment replaces the container. The toolbar title follows string resource
 * ids sent by the view model.
 */
package com.nordetia.android.legacy.compose.media.settings.view

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordetia.android.R
import com.nordetia.android.databinding.ActivityFragmentNavigationBinding
import com.nordetia.android.legacy.compose.media.settings.util.VideoSettingsFragmentFactory
import com.nordetia.android.legacy.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.android.legacy.extensions.addFragmentTransactionWithAnimations
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Intent extra key for the media id; without it onCreate finishes the activity instead of building
 * any UI.
 */
const val ARG_ATTACHMENT_ID = "arg_attachment_id"

@AndroidEntryPoint
class VideoSettingsActivity : Hilt_VideoSettingsActivity() {
    lateinit var binding: ActivityFragmentNavigationBinding

    val videoSettingsViewModel: VideoSettingsViewModel by viewModels()

    @Inject
    lateinit var fragmentFactory: VideoSettingsFragmentFactory

    private fun getNewFragment(tag: String) = fragmentFactory.make(tag)

    @Inject
    lateinit var publishingViewModelUtility: PublishingViewModelUtility

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.hasExtra(ARG_ATTACHMENT_ID)) {
            binding = ActivityFragmentNavigationBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setupToolbar()
            videoSettingsViewModel.mediaId = intent.getStringExtra(ARG_ATTACHMENT_ID)
            // Only a fresh start opens the default screen; after recreation the fragment manager
            // restores the fragments itself, and navigating again would add a duplicate.
            if (savedInstanceState == null) {
                publishingViewModelUtility.navigateTo(defaultFragmentTag)
            }
            observeEvents()
        } else {
            finish()
        }
    }

    private fun setupToolbar() {
        binding.toolbar.run {
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    private fun observeEvents() {
        // getContentIfNotHandled consumes the tag, so a redelivered event, such as after
        // recreation, does not show the fragment again.
        publishingViewModelUtility.navigateToEvent.observe(this) {
            it?.getContentIfNotHandled()?.let { tag ->
                showFragment(findFragmentByTag(tag), tag)
            }
        }
        videoSettingsViewModel.toolbarTitleSingleLiveEvent.observe(this) { title ->
            title?.let {
                // The event carries a string resource id, so it is resolved here rather than set
                // directly.
                binding.toolbar.title = getString(it)
            }
        }
    }

    /**
     * Reusing a fragment already registered under the tag keeps restored or back-stacked
     * instances; the factory only runs when none exists.
     */
    private fun findFragmentByTag(fragmentTag: String) =
        supportFragmentManager.findFragmentByTag(fragmentTag) ?: getNewFragment(fragmentTag)

    private fun showFragment(fragment: Fragment, tag: String) {
        // Bottom sheet fragments are shown as dialogs over the current screen, so they never go
        // into fragment_container or use the animated replace transaction.
        if (fragment is BottomSheetDialogFragment) {
            fragment.show(supportFragmentManager, tag)
        } else {
            addFragmentTransactionWithAnimations(
                {
                    replace(R.id.fragment_container, fragment, tag)
                },
                tag
            )
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // With exactly one back stack entry the activity is finished, yet the back event is still
        // reported to publishingViewModelUtility and the default back handling still runs.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        }
        publishingViewModelUtility.backPressedEvent()
        super.onBackPressed()
    }

    /**
     * Fragments call this to switch screens; it only emits the tag, and the actual fragment change
     * happens in the navigateToEvent observer.
     */
    fun navigateTo(fragmentTag: String) {
        publishingViewModelUtility.navigateTo(fragmentTag)
    }

    /**
     * Assigned when the activity is constructed, so it already holds the tag by the time onCreate
     * reads it.
     */
    val defaultFragmentTag = VideoSettingsFragment.TAG
}
