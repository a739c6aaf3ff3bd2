/*
 * Runs a sign-in screen with email and password fields, clear buttons and a login button, and
 * hands the entered credentials to a shared view manager. Setup runs once the view exists: the
 * button starts disabled, then focus, text and editor listeners are attached, then click handlers,
 * then observers on the view manager's event streams. Text watchers show or hide each clear button
 * and re-enable the button only when both fields pass local checks. Focus loss runs field
 * validation, and focus gain clears that field's error. Loading events from the view manager lock
 * the inputs and show a progress bar until a matching event unlocks them.
 */
package com.nordetia.android.auth.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.nordetia.android.R
import com.nordetia.android.auth.view.event.LoginUIEvent
import com.nordetia.android.auth.viewmanager.LoginViewManager
import com.nordetia.android.auth.viewmodel.LoginViewModel
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.util.KeyboardManager
import com.nordetia.android.util.UIUtils
import com.nordetia.android.util.WebUtils
import com.nordetia.babylon.components.view.filledbutton.FilledButtonView
import com.nordetia.babylon.components.view.text.TextInputLayout
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class LoginFragment : InjectableFragment() {

    //region Properties
    override val layoutResourceId: Int = R.layout.login_view
    @Inject lateinit var hostContext: LoginActivity
    @Inject lateinit var keyboardManager: KeyboardManager

    /**
     * The view model is obtained with the host activity as its scope, so this fragment shares it
     * with anything else in that activity, and it outlives this fragment's view. NONE mode skips
     * locking, so the first access must not race across threads.
     */
    private val viewManager: LoginViewManager by lazy (LazyThreadSafetyMode.NONE) { ViewModelProvider(hostContext, viewModelFactory).get(LoginViewModel::class.java).loginViewManager }

    /**
     * Kept in fields so onDestroyView can detach the exact instances that were added.
     */
    private var emailTextChangeListener: TextWatcher? = null
    private var passwordTextChangeListener: TextWatcher? = null
    //endregion

    //region Fragment Lifecycle Methods
    override val screenTitle: String
        get() = this::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    /**
     * Detaches focus and text listeners from both fields before the base class tears the view
     * down.
     */
    override fun onDestroyView() {
        requireView().findViewById<TextInputEditText>(R.id.email_field).onFocusChangeListener = null
        requireView().findViewById<TextInputEditText>(R.id.email_field).removeTextChangedListener(emailTextChangeListener)
        requireView().findViewById<TextInputEditText>(R.id.password_field).onFocusChangeListener = null
        requireView().findViewById<TextInputEditText>(R.id.password_field).removeTextChangedListener(passwordTextChangeListener)
        super.onDestroyView()
    }
    //endregion

    //region Fragment Overrides
    override fun useButterKnife(): Boolean {
        return false
    }
    //endregion

    //region Functions
    private fun setup() {
        // Stays disabled until a text watcher calls toggleLoginButtonEnabled with both fields
        // valid.
        requireView().findViewById<FilledButtonView>(R.id.login_button).isEnabled = false

        setupFieldListeners()
        setupClickListeners()
        setupObservers()
    }

    private fun setupFieldListeners() {
        emailTextChangeListener = createEmailTextWatcher()
        passwordTextChangeListener = createPasswordTextWatcher()

        requireView().findViewById<TextInputEditText>(R.id.email_field).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                // On focus loss the email is checked and an error may appear. On focus gain the
                // error, the error space and the clear button's extra bottom margin are all reset
                // so the user edits without a stale message.
                if (hasFocus == false) validateEmailField()
                else {
                    requireView().findViewById<TextInputLayout>(R.id.email_field_container).error = null
                    requireView().findViewById<TextInputLayout>(R.id.email_field_container).isErrorEnabled = false
                    setMarginsForErrorState(requireView().findViewById(R.id.email_clear_button), false)
                    keyboardManager.showKeyboard(requireView().findViewById<TextInputEditText>(R.id.email_field))
                }
            }
        }
        // Attached after the focus listener. Typing only toggles the clear button and the login
        // button; the email error itself appears only on blur or clear.
        requireView().findViewById<TextInputEditText>(R.id.email_field).addTextChangedListener(emailTextChangeListener)

        requireView().findViewById<TextInputEditText>(R.id.password_field).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(p0: View?, hasFocus: Boolean) {
                if (hasFocus == false) validatePasswordField()
                else {
                    requireView().findViewById<TextInputLayout>(R.id.password_field_container).error = null
                    requireView().findViewById<TextInputLayout>(R.id.password_field_container).isErrorEnabled = false
                    setMarginsForErrorState(requireView().findViewById(R.id.password_clear_button), false)
                    keyboardManager.showKeyboard(requireView().findViewById<TextInputEditText>(R.id.password_field))
                }
            }
        }

        // Lets the keyboard's Go action submit the form by driving the same click path as tapping
        // the login button.
        requireView().findViewById<TextInputEditText>(R.id.password_field).setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, e: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    //Only attempt login if password has text
                    if (requireView().findViewById<TextInputEditText>(R.id.password_field).text.isNullOrEmpty() == false) {
                        keyboardManager.hideKeyboard(v)
                        requireView().findViewById<FilledButtonView>(R.id.login_button).requestFocus()
                        requireView().findViewById<FilledButtonView>(R.id.login_button).performClick()
                    }
                    // Go is reported as handled even when the password is empty, so the keyboard
                    // stays open and nothing else acts on it.
                    return true
                }
                return false
            }
        })

        requireView().findViewById<TextInputEditText>(R.id.password_field).addTextChangedListener(passwordTextChangeListener)

        // The focus listener is already set, so this focus request also runs its gain branch and
        // clears any email error.
        requireView().findViewById<TextInputEditText>(R.id.email_field).requestFocus()
        keyboardManager.showKeyboard(requireView().findViewById<TextInputEditText>(R.id.email_field))
    }

    private fun setupClickListeners() {
        requireView().findViewById<ImageView>(R.id.email_clear_button).setOnClickListener {
            // Setting empty text fires the text watcher, which hides the button and disables
            // login. The validate call then shows the required-field error at once.
            requireView().findViewById<TextInputEditText>(R.id.email_field).setText("")
            requireView().findViewById<ImageView>(R.id.email_clear_button).visibility = View.GONE
            validateEmailField()
        }

        requireView().findViewById<ImageView>(R.id.password_clear_button).setOnClickListener {
            requireView().findViewById<TextInputEditText>(R.id.password_field).setText("")
            requireView().findViewById<ImageView>(R.id.password_clear_button).visibility = View.GONE
            validatePasswordField()
        }

        requireView().findViewById<FilledButtonView>(R.id.login_button).setOnClickListener {
            // Connectivity is checked before anything else, so with no usable transport the view
            // manager is told and the field contents are ignored.
            if (hasInternetConnection()) {
                // Requires both fields to be non-empty, not fully valid. The enable state of the
                // button is what normally gates on validity.
                if (requireView().findViewById<TextInputEditText>(R.id.email_field).text?.toString()?.isNullOrEmpty() == false && requireView().findViewById<TextInputEditText>(R.id.password_field).text?.toString()?.isNullOrEmpty() == false) {
                    requireView().findViewById<TextView>(R.id.generic_error_view).visibility = View.GONE
                    viewManager.login(requireView().findViewById<TextInputEditText>(R.id.email_field).text.toString(), requireView().findViewById<TextInputEditText>(R.id.password_field).text.toString())
                }
            } else {
                viewManager.noInternet()
            }
        }

        requireView().findViewById<TextView>(R.id.forgot_password_view).setOnClickListener {
            WebUtils.openWebLink(hostContext, "https://app.service-host.example/forgotmypassword")
        }

        requireView().findViewById<TextView>(R.id.sso_view).setOnClickListener {
            viewManager.onClickLoginSSO()
        }
    }

    /**
     * Returns true only when the active network uses Wi-Fi, cellular or Ethernet. Any other
     * transport, or no active network, gives false.
     */
    private fun hasInternetConnection(): Boolean {
        val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // API 23 and later read transports from NetworkCapabilities, and older releases fall back
        // to the type of the active NetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                else -> false
            }
        } else {
            // The return inside run leaves the whole function, since run is inline. The trailing
            // false is used only when there is no active NetworkInfo.
            return connectivityManager.activeNetworkInfo?.run {
                return when(type) {
                    ConnectivityManager.TYPE_WIFI -> true
                    ConnectivityManager.TYPE_MOBILE -> true
                    ConnectivityManager.TYPE_ETHERNET -> true
                    else -> false
                }
            } ?: false
        }
    }

    private fun setupObservers() {
        // Tied to the view's lifecycle, so updates stop when the view is destroyed. Each error
        // event shows the shared error text view with the event's string resource.
        viewManager.uiErrorEventLiveData.observe(viewLifecycleOwner, EventObserver {
            requireView().findViewById<TextView>(R.id.generic_error_view).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.generic_error_view).setText(it.errorMessageId)
        })

        viewManager.uiEventLiveData.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is LoginUIEvent.ToggleLoadingIndicator -> {
                    // Fields are first set to the opposite of the loading flag, then set again in
                    // the branch below along with the progress bar. For example, shouldDisplay
                    // true disables the button and both fields and shows the spinner. False
                    // re-enables all three, whatever the field contents are.
                    toggleFields(!it.shouldDisplay)
                    if (it.shouldDisplay) {
                        toggleFields(false)
                        requireView().findViewById<FilledButtonView>(R.id.login_button).toggleProgressBar(true)
                    } else {
                        toggleFields(true)
                        requireView().findViewById<FilledButtonView>(R.id.login_button).toggleProgressBar(false)
                    }
                }
            }
        })
    }

    private fun validateEmailField() {
        if (isEmailFieldValid() == false) {
            // Adds 18 units of bottom margin to the clear button so it keeps clear of the error
            // text shown under the field.
            requireView().findViewById<TextInputLayout>(R.id.email_field_container).error = "Please enter a valid email address."
            setMarginsForErrorState(requireView().findViewById(R.id.email_clear_button), true)
        } else {
            requireView().findViewById<TextInputLayout>(R.id.email_field_container).error = null
            requireView().findViewById<TextInputLayout>(R.id.email_field_container).isErrorEnabled = false
            setMarginsForErrorState(requireView().findViewById(R.id.email_clear_button), false)
        }
    }

    /**
     * Sets or clears the required-field error only. Unlike the email path, the clear button's
     * margin is left as it is.
     */
    private fun validatePasswordField() {
        when (isPasswordFieldValid()) {
            false -> {
                requireView().findViewById<TextInputLayout>(R.id.password_field_container).error = getString(R.string.required)
            }
            true -> {
                requireView().findViewById<TextInputLayout>(R.id.password_field_container).error = null
                requireView().findViewById<TextInputLayout>(R.id.password_field_container).isErrorEnabled = false
            }
        }
    }

    private fun isEmailFieldValid(): Boolean {
        requireView().findViewById<TextInputEditText>(R.id.email_field).text?.toString()?.let {
            if (it.contains("@") && it.substringBefore("@").isNotEmpty() && it.substringAfter("@").contains(".") && it.substringAfter("@").substringBefore(".").isNotEmpty() && it.substringAfter("@").substringAfter(".").isNotEmpty()) {
                return true
            }
        } ?: kotlin.run {
            return false
        }
        return false
    }

    private fun isPasswordFieldValid(): Boolean {
        // The password is valid when it has at least one character. Null or empty text gives
        // false.
        requireView().findViewById<TextInputEditText>(R.id.password_field).text?.let {
            if (it.isNullOrEmpty() == false) {
                return true
            }
        } ?: kotlin.run { return false }
        return false
    }

    /**
     * Changes enabled state only and leaves text and errors alone.
     */
    private fun toggleFields(enabled: Boolean) {
        requireView().findViewById<FilledButtonView>(R.id.login_button).isEnabled = enabled
        requireView().findViewById<TextInputEditText>(R.id.email_field).setEnabled(enabled)
        requireView().findViewById<TextInputEditText>(R.id.password_field).setEnabled(enabled)
    }

    private fun createEmailTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(nullableText: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the clear button only while the field has text, then rechecks whether
                // login may be enabled.
                requireView().findViewById<ImageView>(R.id.email_clear_button).visibility = if(nullableText.isNullOrEmpty()) View.GONE else View.VISIBLE
                toggleLoginButtonEnabled()
            }
        }
    }

    private fun createPasswordTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(nullableText: CharSequence?, start: Int, before: Int, count: Int) {
                requireView().findViewById<ImageView>(R.id.password_clear_button).visibility = if(nullableText.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The password error follows each keystroke, unlike the email, which is validated
                // only on blur.
                validatePasswordField()
                toggleLoginButtonEnabled()
            }
        }
    }

    /**
     * Called from both text watchers, so each edit to either field recomputes the button state
     * from both fields.
     */
    private fun toggleLoginButtonEnabled() {
        requireView().findViewById<FilledButtonView>(R.id.login_button).isEnabled = isEmailFieldValid() && isPasswordFieldValid()
    }

    /**
     * The right margin is always 24 units. The bottom margin is 18 units with an error, or 0
     * without one, and top and left are always 0.
     */
    private fun setMarginsForErrorState(view: View, hasError: Boolean) {
        (view.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, UIUtils.getUnitInPixels(hostContext, 24F), if (hasError) { UIUtils.getUnitInPixels(hostContext, 18F)} else { 0 }) // 3rd param is right margin from layout params
        // Assigning the same params back marks the view for relayout so the changed margins take
        // effect.
        view.layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
    }
    //endregion
}
