/*
 * Hosts a one-container screen whose content is picked by fragment tags sent through the view
 * model's navigation event. navigateTo, and the default tag on first creation, both go through
 * viewModel.navigateTo. The observer set up in onCreate turns each unhandled tag into an existing
 * or newly built fragment and shows it, either as a bottom sheet dialog or as an animated replace
 * in fragment_container. Subclasses supply the view model, the default tag and the fragment
 * factory.
 */
package com.nordetia.android.publishing.view

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordetia.android.R
import com.nordetia.android.legacy.common.di.InjectableActivity
import com.nordetia.android.legacy.extensions.addFragmentTransactionWithAnimations
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelUtility

abstract class FragmentNavigationActivity : InjectableActivity() {

    abstract val viewModel: PublishingViewModelUtility

    abstract fun getNewFragment(tag: String): Fragment

    abstract val defaultFragmentTag: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_navigation)
        setupToolbar()

        // The navigation event is delivered once observeEvents() registers its observer
        if (savedInstanceState == null) {
            viewModel.navigateTo(defaultFragmentTag)
        }
        observeEvents()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun observeEvents() {
        // getContentIfNotHandled marks the event handled, so a redelivered event does not show
        // its fragment again.
        viewModel.navigateToEvent.observe(this, Observer {
            (it?.getContentIfNotHandled()?.let { tag -> showFragment(findFragmentByTag(tag), tag) })
        })
    }

    /**
     * A fragment the manager already holds under this tag, such as one restored after recreation,
     * is reused. Only when none is found does the subclass build a new one.
     */
    private fun findFragmentByTag(fragmentTag: String): Fragment {
        return supportFragmentManager.findFragmentByTag(fragmentTag)
            ?: getNewFragment(fragmentTag)
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        if (fragment is BottomSheetDialogFragment) {
            fragment.show(supportFragmentManager, tag)
        } else {
            addFragmentTransactionWithAnimations({ replace(R.id.fragment_container, fragment, tag) }, tag)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * With one back stack entry left, the activity is finished. The view model hears of the back
     * press before the default handling pops the stack.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        }
        viewModel.backPressedEvent()
        super.onBackPressed()
    }

    fun navigateTo(fragmentTag: String) {
        viewModel.navigateTo(fragmentTag)
    }
}
