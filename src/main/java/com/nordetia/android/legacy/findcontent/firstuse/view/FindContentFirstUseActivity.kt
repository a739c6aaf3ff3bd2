/*
 * Hosts the first-use flow as a two-page pager with one call-to-action button beneath it, all
 * driven by an activity-scoped view model. onCreate inflates the binding, then setup attaches the
 * pager adapter, wires the button to the view model and observes its state. The view model sets
 * the button's enabled flag and text, moves the pager to its second page, or ends the activity.
 */
package com.nordetia.android.legacy.findcontent.firstuse.view

import android.os.Bundle

import androidx.activity.viewModels

import com.nordetia.android.databinding.FindContentFirstUseActivityBinding
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.findcontent.firstuse.viewmodel.FirstUseViewModelImpl

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FindContentFirstUseActivity : Hilt_FindContentFirstUseActivity() {

    lateinit var binding: FindContentFirstUseActivityBinding

    private var pagerAdapter: FirstUseViewPagerAdapter = FirstUseViewPagerAdapter(this)
    private val viewModel by viewModels<FirstUseViewModelImpl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FindContentFirstUseActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setup()
    }

    private fun setup() {
        setupViewPager()
        setupClickListeners()
        // Observers come after the adapter is attached, so a page-switch event acts on a pager
        // that already has its pages.
        setupObservers()
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = pagerAdapter
    }

    private fun setupClickListeners() {
        binding.ctaButton.setOnClickListener {
            viewModel.onClickCTA()
        }
    }

    private fun setupObservers() {
        // Tied to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.ctaEnabledStateLiveData.observe(this, { enabled ->
            binding.ctaButton.isEnabled = enabled
        })

        viewModel.uiEventLiveData.observe(this, EventObserver { event ->
            when (event) {
                is FirstUseUIEvent.FinishSession -> finish()
                is FirstUseUIEvent.SetCTAButtonText -> {
                    binding.ctaButton.setText(event.ctaTitleResId)
                }
                is FirstUseUIEvent.StartCustomizeCategoriesView -> {
                    // Second pager page holds the customize categories screen
                    binding.viewPager.currentItem = 1
                }
            }

        })
    }
}
