/*
 * Runs the login flow as a non-swipeable pager and reacts to events from LoginViewModel. onCreate
 * gives the pager its injected adapter and subscribes to the view model's UI events. A Navigate
 * event either opens SSOActivity or moves the pager to a page index, and FinishLogin starts
 * SplashActivity. Back presses step the pager backwards before leaving, and the current page is
 * saved and restored with the instance state.
 */
package com.nordetia.android.auth.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.nordetia.android.R
import com.nordetia.android.activities.SplashActivity
import com.nordetia.android.auth.sso.view.SSOActivity
import com.nordetia.android.auth.view.event.LoginUIEvent
import com.nordetia.android.auth.view.event.NavItem
import com.nordetia.android.auth.viewmodel.LoginViewModel
import com.nordetia.android.common.di.InjectableActivity
import com.nordetia.android.common.di.InjectableActivityBindViewModelClosure
import com.nordetia.android.common.di.InjectableActivityClosure14
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.views.NonSwipeableViewPager
import javax.inject.Inject

/**
 * Bundle key that keeps the pager's current page between instance-state save and restore.
 */
private const val EXTRA_FRAGMENT_PAGE = "extra_fragment_page"

class LoginActivity : InjectableActivity() {

    @Inject lateinit var viewPagerAdapter: LoginViewPagerAdapter

    /**
     * Created on first access through ViewModelLazy, which gets its store and factory from the two
     * closures given this activity.
     */
    val viewModel: LoginViewModel by ViewModelLazy(
        LoginViewModel::class,
        InjectableActivityClosure14(this),
        InjectableActivityBindViewModelClosure(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)
        setup()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val pager = findViewById<NonSwipeableViewPager>(R.id.view_pager)
        outState.putInt(EXTRA_FRAGMENT_PAGE, pager.currentItem)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        val pager = findViewById<NonSwipeableViewPager>(R.id.view_pager)
        // getInt gives 0 when the key is absent, and a null bundle also falls back to page 0.
        pager.currentItem = savedInstanceState?.getInt(EXTRA_FRAGMENT_PAGE) ?: 0
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    private fun setup() {
        setupViewPager()
        setupObservers()
    }

    private fun setupViewPager() {
        val pager = findViewById<NonSwipeableViewPager>(R.id.view_pager)
        pager.adapter = viewPagerAdapter
    }

    /**
     * ToggleLoadingIndicator matches no branch of this when, so this activity does nothing with
     * it.
     */
    private fun setupObservers() {
        viewModel.uiEventLiveData.observe(this, EventObserver { event ->
            when (event) {
                is LoginUIEvent.FinishLogin -> {
                    val intent = Intent(this, SplashActivity::class.java)
                    // If a SplashActivity is already in the task, CLEAR_TOP removes the activities
                    // above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
                is LoginUIEvent.Navigate -> navigateTo(event.navItem)
            }
        })
    }

    private fun navigateTo(navItem: NavItem) {
        if (navItem == NavItem.SSOView) {
            startActivity(Intent(this, SSOActivity::class.java))
        } else {
            // TwoFactorCodeView maps to page 1, and any other item that reaches this point, such
            // as TwoFactorBackupCodeView, maps to page 2.
            val i = when (navItem) {
                is NavItem.TwoFactorCodeView -> 1
                else -> 2
            }

            findViewById<NonSwipeableViewPager>(R.id.view_pager).currentItem = i
        }
    }

    private fun handleBackPress() {
        val pager = findViewById<NonSwipeableViewPager>(R.id.view_pager)
        val current = pager.currentItem
        // Back steps the pager one page left, so from page 2 it goes to 1 and then to 0, and only
        // on page 0 does default back handling run.
        if (current > 0) {
            pager.currentItem = current - 1
        } else {
            super.onBackPressed()
        }
    }
}
