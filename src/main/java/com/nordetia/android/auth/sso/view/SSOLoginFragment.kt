/*
 * Shows the email entry step of SSO login and hands a submitted address to the login view manager
 * of an SSOViewModel scoped to the host activity. Typing updates the clear button and enables the
 * login button only while the text passes a simple email shape check. The view manager answers
 * through two LiveData streams: loading toggles lock the field and button, and error events reveal
 * a message view. The text watcher is attached from onViewCreated and detached in onDestroyView.
 */
package com.nordetia.android.auth.sso.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.nordetia.android.R
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.auth.analytics.AuthAnalyticsEvent
import com.nordetia.android.auth.sso.viewmodel.SSOViewModel
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.util.KeyboardManager
import com.nordetia.babylon.components.view.filledbutton.FilledButtonView

import javax.inject.Inject

class SSOLoginFragment : InjectableFragment() {

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    @Inject
    lateinit var keyboardManager: KeyboardManager

    @Inject
    lateinit var hostContext: SSOActivity

    /**
     * Kept so onDestroyView can remove the exact watcher instance that setupFieldListeners added;
     * null until the view is set up.
     */
    private var emailTextChangeListener: TextWatcher? = null

    /**
     * The provider is keyed on the host activity rather than this fragment, so the SSOViewModel
     * and its login view manager outlive this fragment's view and are shared with anything else
     * requesting it from the same activity. The unsynchronized lazy holds up because every read
     * here happens in view callbacks on the main thread.
     */
    private val viewManager by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(hostContext, viewModelFactory)[SSOViewModel::class.java].loginViewManager
    }

    override fun getScreenTitle() = javaClass.simpleName

    override val layoutResourceId: Int = R.layout.sso_login_view

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // Runs before super while the view still exists, so the watcher is detached from the field
        // before the view is torn down.
        requireView().findViewById<TextInputEditText>(R.id.email_field).removeTextChangedListener(emailTextChangeListener)
        super.onDestroyView()
    }

    private fun setup() {
        analyticsProvider.log(AuthAnalyticsEvent.SSOLoginScreenViewAnalyticsEvent)
        // Starts disabled because the field begins empty; the text watcher enables it once
        // isEmailFieldValid passes.
        requireView().findViewById<FilledButtonView>(R.id.login_button).isEnabled = false
        setupFieldListeners()
        setupClickListeners()
        setupObservers()
    }

    private fun setupClickListeners() {
        requireView().findViewById<ImageView>(R.id.email_clear_button).setOnClickListener {
            // Setting empty text also runs the watcher, which disables the login button as well.
            requireView().findViewById<TextInputEditText>(R.id.email_field).setText("")
            requireView().findViewById<ImageView>(R.id.email_clear_button).visibility = View.GONE
        }

        requireView().findViewById<FilledButtonView>(R.id.login_button).setOnClickListener {
            // Null or empty text yields no value, so the click does nothing; otherwise any earlier
            // error is hidden before the address goes to onClickLogin.
            requireView().findViewById<TextInputEditText>(R.id.email_field).text?.toString()?.takeIf { it.isNotEmpty() }
                ?.let {
                    requireView().findViewById<TextView>(R.id.generic_error_view).visibility = View.GONE
                    viewManager.onClickLogin(it)
                }
        }
    }

    private fun setupFieldListeners() {
        emailTextChangeListener = createEmailTextWatcher()

        requireView().findViewById<TextInputEditText>(R.id.email_field).addTextChangedListener(
            emailTextChangeListener
        )

        requireView().findViewById<TextInputEditText>(R.id.email_field).setOnEditorActionListener { view, actionId, _ ->
            // handle "Go" button on the soft keyboard
            when (actionId) {
                EditorInfo.IME_ACTION_GO -> {
                    // With text present, submission reuses the login button's click listener; an
                    // empty field still returns true below, consuming the action without
                    // submitting, while other actions return false and get default handling.
                    if (requireView().findViewById<TextInputEditText>(R.id.email_field).text.isNullOrEmpty().not()) {
                        keyboardManager.hideKeyboard(view)
                        requireView().findViewById<FilledButtonView>(R.id.login_button).requestFocus()
                        requireView().findViewById<FilledButtonView>(R.id.login_button).performClick()
                    }
                    true
                }
                else -> false
            }
        }
    }

    private fun setupObservers() {
        // Only ToggleLoadingIndicator is handled here, and other event types are ignored.
        // shouldDisplay true shows the button's progress and disables field and button; false
        // hides it and re-enables both.
        viewManager.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is SSOUIEvent.ToggleLoadingIndicator -> {
                    requireView().findViewById<FilledButtonView>(R.id.login_button).toggleProgressBar(it.shouldDisplay)
                    toggleFields(it.shouldDisplay.not())
                }
            }
        })

        viewManager.uiErrorLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is SSOUIEvent.ShowErrorMessage -> {
                    // messageId is a string resource id, so setText resolves it to the localized
                    // text.
                    requireView().findViewById<TextView>(R.id.generic_error_view).setText(it.messageId)
                    requireView().findViewById<TextView>(R.id.generic_error_view).visibility = View.VISIBLE
                }
            }
        })
    }

    private fun toggleFields(shouldEnable: Boolean) {
        requireView().findViewById<TextInputEditText>(R.id.email_field).isEnabled = shouldEnable
        requireView().findViewById<FilledButtonView>(R.id.login_button).isEnabled = shouldEnable
    }

    private fun toggleLoginButton() {
        // Called on every text change, so the button's state follows the field's current content.
        requireView().findViewById<FilledButtonView>(R.id.login_button).isEnabled = isEmailFieldValid()
    }

    private fun createEmailTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(el: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().findViewById<ImageView>(R.id.email_clear_button).visibility =
                    if (s.isNullOrEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                toggleLoginButton()
            }
        }
    }

    // Requires a non-empty local part, an "@" and a domain with a non-empty part on both sides of a "."
    private fun isEmailFieldValid(): Boolean =
        requireView().findViewById<TextInputEditText>(R.id.email_field).text?.toString()?.run {
            this.contains("@") && this.substringBefore("@").isNotEmpty() && this.substringAfter("@")
                .contains(".") &&
                    this.substringAfter("@").substringBefore(".").isNotEmpty() && this.substringAfter("@")
                .substringAfter(".").isNotEmpty()
        } ?: false
}
