/*
 * Hosts the first-use flow, in which a pager that cannot be swiped shows two pages and one
 * call-to-action button drives the flow through the view model. onCreate inflates the layout and
 * then wires the pager, the button click and the observers, in that order. The button's enabled
 * state, the page change, the relabel and the exit all come from the view model's LiveData, so the
 * activity keeps no flow state of its own.
 */
package com.nordetia.android.findcontent.firstuse.view

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.nordetia.android.R
import com.nordetia.android.activities.SproutBaseActivity
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure22
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.findcontent.firstuse.viewmodel.FirstUseViewModel
import com.nordetia.android.findcontent.firstuse.viewmodel.FirstUseViewModelImpl
import com.nordetia.android.views.NonSwipeableViewPager
import com.nordetia.babylon.components.view.filledbutton.FilledButtonView
import javax.inject.Inject

class FindContentFirstUseActivity: SproutBaseActivity() {
    /**
     * Must be set before onCreate reaches setupViewPager, or reading this lateinit property
     * throws.
     */
    @Inject
    lateinit var pagerAdapter: FirstUseViewPagerAdapter

    private val viewModel: FirstUseViewModel by ViewModelLazy(
        FirstUseViewModelImpl::class,
        InjectableActivityClosure22(this),
        InjectableActivityBindViewModelClosure(this)
    )

    /**
     * Yields the runtime class name, for example "FindContentFirstUseActivity".
     */
    override fun getScreenTitle(): String = this.javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later setup step looks up views in this layout, so it must be set first.
        setContentView(R.layout.find_content_first_use_activity)
        setup()
    }

    private fun setup() {
        setupViewPager()
        setupClickListeners()
        setupObservers()
    }

    private fun setupViewPager() {
        findViewById<NonSwipeableViewPager>(R.id.view_pager).adapter = pagerAdapter
    }

    private fun setupClickListeners() {
        findViewById<FilledButtonView>(R.id.cta_button).setOnClickListener {
            viewModel.onClickCTA()
        }
    }

    private fun setupObservers() {
        // Both observers are bound to this activity's lifecycle, so they get updates only while it
        // is started.
        viewModel.ctaEnabledStateLiveData.observe(this, {
            findViewById<FilledButtonView>(R.id.cta_button).isEnabled = it
        })
        viewModel.uiEventLiveData.observe(this, EventObserver {
            // Position 1 is the customize page, because the adapter maps every position other than
            // 0 to it.
            when(it) {
                is FirstUseUIEvent.StartCustomizeCategoriesView -> findViewById<NonSwipeableViewPager>(R.id.view_pager).setCurrentItem(1)
                is FirstUseUIEvent.SetCTAButtonText -> findViewById<FilledButtonView>(R.id.cta_button).setText(it.ctaTitleResId)
                is FirstUseUIEvent.FinishSession -> finish()
            }
        })
    }
}
