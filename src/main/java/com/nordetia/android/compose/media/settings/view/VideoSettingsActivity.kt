/*
 * Hosts the video settings screens, creating each fragment by tag through the injected factory and
 * starting with VideoSettingsFragment. It observes the view model's toolbar-title event to retitle
 * the toolbar, and releases view model state in finish.
 */
package com.nordetia.android.compose.media.settings.view

import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy

import com.nordetia.android.R
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure16
import com.nordetia.android.compose.media.settings.util.VideoSettingsFragmentFactory
import com.nordetia.android.compose.media.settings.viewmodel.VideoSettingsViewModel
import com.nordetia.android.publishing.view.FragmentNavigationActivity

import javax.inject.Inject

class VideoSettingsActivity : FragmentNavigationActivity() {

    @Inject
    lateinit var fragmentFactory: VideoSettingsFragmentFactory

    override val viewModel: VideoSettingsViewModel by ViewModelLazy(
        VideoSettingsViewModel::class,
        InjectableActivityClosure16(this),
        InjectableActivityBindViewModelClosure(this)
    )
    override val defaultFragmentTag: String = VideoSettingsFragment.TAG

    override fun getNewFragment(tag: String): Fragment {
        return fragmentFactory.make(tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeEvents()
    }

    /**
     * cleanUp runs after super.finish, so it happens whenever finish is called explicitly but not
     * when the activity is destroyed without finish being called.
     */
    override fun finish() {
        super.finish()
        viewModel.cleanUp()
    }

    private fun observeEvents() {
        viewModel.toolbarTitleSingleLiveEvent.observe(this) {
            // A null emission is ignored and leaves the current toolbar title unchanged.
            it?.let { resId ->
                val toolbar: Toolbar = findViewById(R.id.toolbar)
                toolbar.title = getString(resId)
            }
        }
    }
}
