/*
 * Runs the two-factor code entry step of login, sending the typed code to a view manager taken
 * from the host activity's LoginViewModel and showing the events it sends back. Once the view
 * exists, setup installs the field listeners, the click listeners and the observers. A text
 * watcher enables the verify button only while the field has text. Loading events lock the inputs
 * and show a progress bar on the button, and error events reveal the error view with the event's
 * message. The watcher is kept in a field so onDestroyView can detach it.
 */
package com.nordetia.android.auth.twofactor.view

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.nordetia.android.R
import com.nordetia.android.auth.twofactor.viewmanager.TwoFactorViewManager
import com.nordetia.android.auth.view.LoginActivity
import com.nordetia.android.auth.view.event.LoginErrorUIEvent
import com.nordetia.android.auth.view.event.LoginUIEvent
import com.nordetia.android.auth.viewmodel.LoginViewModel
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.util.ExternalAppLauncher
import com.nordetia.android.util.KeyboardManager
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.android.synthetic.main.login_two_factor_view.*

class TwoFactorFragment : InjectableFragment() {

    override fun getLayoutResourceId(): Int = R.layout.login_two_factor_view

    override fun getScreenTitle() = this::class.java.simpleName

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var hostContext: LoginActivity

    // The ViewModelProvider is scoped to the host activity, so this fragment shares the activity's
    // LoginViewModel instance. NONE skips locking, and the first read happens in view callbacks.
    private val viewManager: TwoFactorViewManager by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(hostContext, viewModelFactory)[LoginViewModel::class.java].twoFactorViewManager
    }
    // Kept so onDestroyView can remove the same instance that setupFieldListeners added.
    private var verifyCodeTextListener: TextWatcher? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        two_factor_code_field.removeTextChangedListener(verifyCodeTextListener)
        verifyCodeTextListener = null
        super.onDestroyView()
    }

    private fun setup() {
        // Starts disabled; the text watcher turns it on once the field holds any character.
        verify_button.isEnabled = false
        setupFieldListeners()
        setupClickListeners()
        setupObservers()
        two_factor_code_field.requestFocus()
        // Focus and keyboard together let the user type right away.
        keyboardManager.showKeyboard(two_factor_code_field)
    }

    private fun setupClickListeners() {
        verify_button.setOnClickListener {
            // Clears the last error before each attempt so an old message is not shown beside the
            // new result.
            generic_error_view.visibility = View.GONE
            if (two_factor_code_field.text.isNullOrEmpty()) {
                // Fail silently - verify button should be disabled
            } else {
                keyboardManager.hideKeyboard(two_factor_code_field)
                // orEmpty only covers a null text; emptiness was already ruled out above.
                viewManager.verify(code = two_factor_code_field.text?.toString().orEmpty())
            }
        }
        backup_code_view.setOnClickListener {
            generic_error_view.visibility = View.GONE
            viewManager.onClickUseBackupCode()
        }

        // The authenticator app name inside the description opens the app
        val linkString = getString(ExternalAppLauncher.ExternalApp.GOOGLE_AUTHENTICATOR.appNameId)
        // The app name is a format argument, so it appears as a substring that createDeeplinkSpan
        // can find.
        val description = getString(R.string.two_factor_description, linkString)

        description_view.apply {
            text = createDeeplinkSpan(description, linkString)
            // Without LinkMovementMethod the ClickableSpan would never receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupFieldListeners() {
        verifyCodeTextListener = createVerifyCodeTextWatcher()
        two_factor_code_field.addTextChangedListener(verifyCodeTextListener)
        two_factor_code_field.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    if (two_factor_code_field.text.isNullOrEmpty()) {
                        // Fail silently
                    } else {
                        keyboardManager.hideKeyboard(v)
                        // Goes through the button so the Go key follows the same path as a tap.
                        // The action is consumed even when the field is empty.
                        verify_button.performClick()
                    }
                    true
                }
                else -> false
            }
        }
    }

    private fun setupObservers() {
        // Both error types carry a message id and show it in the same view.
        viewManager.uiErrorEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            generic_error_view.visibility = View.VISIBLE
            when (event) {
                is LoginErrorUIEvent.ShowTwoFactorCodeInvalidError -> generic_error_view.setText(event.errorMessageId)
                is LoginErrorUIEvent.ShowTwoFactorCodeExpiredError -> generic_error_view.setText(event.errorMessageId)
            }
        })
        viewManager.uiEventLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is LoginUIEvent.ToggleLoadingIndicator -> {
                    if (event.shouldDisplay) {
                        // Disabling both verify and backup code stops a second request while one
                        // is loading.
                        toggleFields(isEnabled = false)
                        verify_button.toggleProgressBar(true)
                    } else {
                        toggleFields(isEnabled = true)
                        verify_button.toggleProgressBar(false)
                    }
                }
            }
        })
    }

    private fun toggleFields(isEnabled: Boolean) {
        verify_button.isEnabled = isEnabled
        backup_code_view.isEnabled = isEnabled
    }

    private fun createVerifyCodeTextWatcher(): TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Reads the field rather than s. For example, deleting the last digit leaves it empty
            // and disables the button.
            verify_button.isEnabled = !two_factor_code_field.text.isNullOrEmpty()
        }
    }

    private fun createDeeplinkSpan(
        fullString: String,
        linkString: String
    ): CharSequence {
        val spannableString = SpannableString(fullString)
        // Only the first occurrence is linked. If the text lacks the name, -1 returns the
        // description with no link. For "Open Authenticator app", the span covers indexes 5 up to
        // 18.
        val startIndex = fullString.indexOf(linkString)
        if (startIndex == -1) return spannableString
        val endIndex = startIndex + linkString.length

        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // A new launcher is built on each tap. The callback it is given calls
                // showAppInPlayStore on the launcher it receives.
                ExternalAppLauncher(
                    hostContext,
                    ExternalAppLauncher.ExternalApp.GOOGLE_AUTHENTICATOR,
                    ExternalAppLauncher.Callback { externalAppUtil, _ -> externalAppUtil.showAppInPlayStore() }
                ).openApp()
            }
        }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }
}
