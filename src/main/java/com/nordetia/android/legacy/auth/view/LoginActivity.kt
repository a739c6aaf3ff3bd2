/*
 * A portrait-locked login screen shows its pages in a ViewPager that can't be swiped, so the page
 * changes only through view model navigation events and back presses. onCreate binds the layout,
 * reads the reCAPTCHA site key, then wires the pager and observers and asynchronously fetches a
 * reCAPTCHA client. When the view model asks for an assessment, a login token is generated and
 * passed back through assessRecaptcha. A finish event hands over to SplashActivity. The client
 * sits in a lateinit field and may still be unset when an assessment is requested.
 */
package com.nordetia.android.legacy.auth.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaClient
import com.nordetia.android.R
import com.nordetia.android.databinding.LoginActivityBinding
import com.nordetia.android.legacy.activities.SplashActivity
import com.nordetia.android.legacy.auth.view.event.LoginNavigationEvent
import com.nordetia.android.legacy.auth.view.event.NavItem
import com.nordetia.android.legacy.auth.viewmodel.LoginViewModel
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.extensions.showSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    internal lateinit var recaptchaClient: RecaptchaClient
    lateinit var binding: LoginActivityBinding
    val viewModel by viewModels<LoginViewModel>()

    var viewPagerAdapter = LoginViewPagerAdapter(this)

    private lateinit var recaptchaKey: String

    override fun onCreate(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onCreate(savedInstanceState)
        binding = LoginActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // The key must be assigned before setup(), because initializeRecaptchaClient reads it, and
        // reading an unassigned lateinit property throws.
        recaptchaKey = getString(R.string.recaptcha_site_key)

        setup()
    }

    override fun onBackPressed() = handleBackPress()

    private fun setup() {
        setupViewPager()
        setupObservers()
        // Observers are registered before the client fetch completes, so an assessment request can
        // arrive first; the isInitialized check in the observer covers that case.
        initializeRecaptchaClient()
    }

    private fun setupViewPager() {
        binding.viewPager.apply {
            // With swiping off, pages are reached only through navigateTo and handleBackPress.
            isUserInputEnabled = false
            adapter = viewPagerAdapter
        }
    }

    private fun setupObservers() {
        viewModel.uiNavigationEventLiveData.observe(this, EventObserver { loginNavigationEvent ->
            when (loginNavigationEvent) {
                is LoginNavigationEvent.Navigate -> {
                    navigateTo(loginNavigationEvent.navItem)
                }
                is LoginNavigationEvent.FinishLogin -> {
                    // Finishing after starting the splash screen removes this activity from the
                    // back stack.
                    Intent(this, SplashActivity::class.java).run {
                        startActivity(this)
                        finish()
                    }
                }
            }
        })
        viewModel.shouldAssessRecaptchaLiveData.observe(this) { shouldAssessRecaptcha ->
            if (shouldAssessRecaptcha) {
                lifecycleScope.launch {
                    // A token is requested only when the view model asks for an assessment. A
                    // failed request, or a client that is not yet available, shows a snackbar and
                    // nothing is sent to the view model.
                    if (!::recaptchaClient.isInitialized) {
                        Timber.d("LoginActivity: ReCAPTCHA client not available")
                        showSnackbar(R.string.unable_validate_identity)
                        return@launch
                    }
                    recaptchaClient.execute(RecaptchaAction.LOGIN)
                        .onSuccess {
                            viewModel.assessRecaptcha(it)
                        }
                        .onFailure {
                            Timber.d("LoginActivity: Failed to generate ReCAPTCHA token")
                            showSnackbar(R.string.unable_validate_identity)
                        }
                }
            }
        }
    }

    private fun initializeRecaptchaClient() {
        lifecycleScope.launch {
            // A failure is only logged and recaptchaClient stays unset, so every later assessment
            // request takes the snackbar path.
            Recaptcha.getClient(application, recaptchaKey)
                .onSuccess {
                    recaptchaClient = it
                }
                .onFailure {
                    Timber.d("LoginActivity: failed to get recaptcha client")
                }
        }
    }

    /**
     * The indices must match the page order of viewPagerAdapter: LoginView is 0,
     * PasswordResetWebView is 1, TwoFactorCodeView is 2, and any other NavItem goes to 3.
     */
    private fun navigateTo(navItem: NavItem) = when (navItem) {
        NavItem.LoginView -> binding.viewPager.setCurrentItem(0, true)
        NavItem.PasswordResetWebView -> binding.viewPager.setCurrentItem(1, true)
        NavItem.TwoFactorCodeView -> binding.viewPager.setCurrentItem(2, true)
        else -> binding.viewPager.setCurrentItem(3, true)
    }

    // The two-factor page goes straight back to the login page
    private fun handleBackPress() = binding.viewPager.run {
        // From page 3 back goes to 2, from 2 it goes to 0, and from 1 it goes to 0; only on page 0
        // does the default back handling run.
        if (currentItem == 2) {
            setCurrentItem(0, true)
        } else if (currentItem > 0) {
            setCurrentItem(currentItem - 1, true)
        } else {
            super.onBackPressed()
        }
    }
}
