/*
 * Runs a login form where the email and password fields decide whether the login button is
 * enabled, and the button passes the credentials to a view model shared with the host activity.
 * Text watchers re-check both fields on every keystroke. Focus changes show or clear inline errors
 * and move each field's clear button when an error appears. The view model's LiveData streams send
 * back errors, a loading state that locks the inputs, and a password-reset flag that clears the
 * password. Listeners are attached in onViewCreated and detached in onDestroyView before the
 * binding is dropped.
 */
package com.nordetia.android.legacy.auth.view

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.databinding.LoginViewBinding
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.sso.view.SSOActivity
import com.nordetia.android.legacy.auth.viewmodel.LoginViewModel
import com.nordetia.android.legacy.common.DataRequestState
import com.nordetia.android.legacy.extensions.openWebLink
import com.nordetia.android.legacy.util.KeyboardManager
import com.nordetia.android.legacy.util.SproutSnackbar
import com.nordetia.android.legacy.util.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws.
     */
    private var _binding: LoginViewBinding? = null
    private val binding: LoginViewBinding
        get() = _binding!!

    /**
     * Scoped to the activity, not the fragment, so login state and errors outlive this fragment's
     * view and are shared with the activity.
     */
    private val viewModel: LoginViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    /**
     * Kept as fields so onDestroyView can remove the same watcher instances that were added.
     */
    private var emailTextChangeListener: TextWatcher? = null
    private var passwordTextChangeListener: TextWatcher? = null

    @Inject lateinit var keyboardManager: KeyboardManager

    override fun getScreenTitle() = this::class.java.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LoginViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts disabled because both fields start empty; toggleLoginButtonEnabled turns it on
        // once both checks pass.
        binding.loginButton.isEnabled = false

        setupFieldListeners()
        setupClickListeners()
        setupObservers()
    }

    override fun onDestroyView() {
        // Listeners are removed before _binding is nulled, so a late focus or text callback never
        // reads a null binding.
        binding.emailField.setOnFocusChangeListener(null)
        binding.emailField.removeTextChangedListener(emailTextChangeListener)
        binding.passwordField.setOnFocusChangeListener(null)
        binding.passwordField.removeTextChangedListener(passwordTextChangeListener)
        super.onDestroyView()
        _binding = null
    }

    private fun setupFieldListeners() {
        emailTextChangeListener = createEmailTextWatcher()
        passwordTextChangeListener = createPasswordTextWatcher()

        binding.emailField.apply {
            // Leaving the field validates it, and entering it clears any error and its extra
            // margin so the user can retype undisturbed.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validateEmailField()
                } else {
                    binding.emailFieldContainer.error = null
                    binding.emailFieldContainer.isErrorEnabled = false
                    setMarginsForErrorState(binding.emailClearButton, false)
                    keyboardManager.showKeyboard(binding.emailField)
                }
            }
            addTextChangedListener(emailTextChangeListener)
        }

        binding.passwordField.apply {
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    validatePasswordField()
                } else {
                    binding.passwordFieldContainer.error = null
                    binding.passwordFieldContainer.isErrorEnabled = false
                    setMarginsForErrorState(binding.passwordClearButton, false)
                    keyboardManager.showKeyboard(binding.passwordField)
                }
            }
            // On the GO key the login runs only if a password is entered, but the action is
            // consumed either way by returning true; other actions return false and fall through.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    val passwordText = binding.passwordField.text
                    if (!passwordText.isNullOrEmpty()) {
                        keyboardManager.hideKeyboard(v)
                        // Focusing the button first takes focus from the password field, so its
                        // focus listener validates before the click runs.
                        binding.loginButton.requestFocus()
                        binding.loginButton.performClick()
                    }
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            addTextChangedListener(passwordTextChangeListener)
        }
        binding.emailField.requestFocus()
        keyboardManager.showKeyboard(binding.emailField)
    }

    private fun setupClickListeners() {
        binding.emailClearButton.setOnClickListener {
            // setText also fires the text watcher, which disables login; validating right after
            // shows the error without waiting for focus loss.
            binding.emailField.setText("")
            binding.emailClearButton.isVisible = false
            validateEmailField()
        }

        binding.passwordClearButton.setOnClickListener {
            binding.passwordField.setText("")
            binding.passwordClearButton.isVisible = false
            validatePasswordField()
        }

        binding.loginButton.setOnClickListener {
            // Credentials go out only when a network is reachable and both fields are non-empty,
            // and a previous error is hidden first; the region passed is always HostingRegion.US.
            if (hasInternetConnection()) {
                val email = binding.emailField.text?.toString()
                val password = binding.passwordField.text?.toString()

                if (!email.isNullOrEmpty() && !password.isNullOrEmpty()) {
                    binding.genericErrorView.isVisible = false
                    viewModel.login(email, password, HostingRegion.US)
                }
            } else {
                viewModel.noInternet()
            }
        }

        binding.forgotPasswordView.setOnClickListener {
            // Builds the reset address from SproutApiCommand.BASE_URL and opens it through
            // openWebLink.
            requireActivity().openWebLink(SproutApiCommand.BASE_URL + "/forgotmypassword")
        }

        binding.ssoView.setOnClickListener {
            startActivity(Intent(requireActivity(), SSOActivity::class.java))
        }

        // Needed for links inside the label's text to respond to taps.
        binding.subscriptionLabel.movementMethod = LinkMovementMethod.getInstance()
    }

    @Suppress("DEPRECATION")
    private fun hasInternetConnection(): Boolean {
        val connectivityManager =
                context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Returns true only when an active network reports Wi-Fi, cellular or Ethernet transport;
        // a network with none of these three gives false.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }

    private fun setupObservers() {
        // Each emitted error shows its string resource, which stays visible until the next login
        // attempt hides it.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            binding.genericErrorView.isVisible = true
            binding.genericErrorView.setText(it.errorMessageId)
        }

        viewModel.dataRequestStateLiveData.observe(viewLifecycleOwner) { dataRequestState ->
            val isLoading = dataRequestState is DataRequestState.Loading
            toggleFields(!isLoading)
            binding.loginButton.toggleProgressBar(isLoading)
        }

        viewModel.passwordResetSuccessLiveData.observe(viewLifecycleOwner) {
            // Only a true value clears the password and shows the success message; false does
            // nothing.
            if (it) {
                binding.passwordField.text?.clear()
                SproutSnackbar.showWithFallback(requireContext(), R.string.password_reset_success)
            }
        }
    }

    private fun validateEmailField() {
        if (!isEmailFieldValid()) {
            // Email errors appear only on focus loss or clear, never while typing, and the clear
            // button gets a bottom margin while the error is shown.
            binding.emailFieldContainer.error = "Please enter a valid email address."
            setMarginsForErrorState(binding.emailClearButton, true)
        } else {
            binding.emailFieldContainer.error = null
            binding.emailFieldContainer.isErrorEnabled = false
            setMarginsForErrorState(binding.emailClearButton, false)
        }
    }

    private fun validatePasswordField() {
        if (!isPasswordFieldValid()) {
            // Unlike email, the password is also validated on each keystroke, through its text
            // watcher.
            binding.passwordFieldContainer.error = getString(R.string.required)
        } else {
            binding.passwordFieldContainer.error = null
            binding.passwordFieldContainer.isErrorEnabled = false
        }
    }

    // Requires a non-empty part before "@" and a domain with text on both sides of a "."
    private fun isEmailFieldValid(): Boolean {
        val emailField = binding.emailField.text ?: return false
        val emailFieldString = emailField.toString()

        return emailFieldString.contains("@") &&
                emailFieldString.substringBefore("@").isNotEmpty() &&
                emailFieldString.substringAfter("@").contains(".") &&
                emailFieldString.substringAfter("@").substringBefore(".").isNotEmpty() &&
                emailFieldString.substringAfter("@").substringAfter(".").isNotEmpty()
    }

    private fun isPasswordFieldValid(): Boolean {
        return !binding.passwordField.text.isNullOrEmpty()
    }

    private fun toggleFields(enable: Boolean) {
        with(binding) {
            loginButton.isEnabled = enable
            emailField.isEnabled = enable
            passwordField.isEnabled = enable
        }
    }

    private fun createEmailTextWatcher() = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The email watcher only updates the clear button and the login button's enabled
            // state; it shows no error.
            binding.emailClearButton.isVisible = !s.isNullOrEmpty()
            toggleLoginButtonEnabled()
        }
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    private fun createPasswordTextWatcher() = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.passwordClearButton.isVisible = !s.isNullOrEmpty()
            validatePasswordField()
            toggleLoginButtonEnabled()
        }
        override fun afterTextChanged(s: Editable?) {}
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    private fun toggleLoginButtonEnabled() {
        // Called from both watchers, so a change in either field re-checks both.
        binding.loginButton.isEnabled = isEmailFieldValid() && isPasswordFieldValid()
    }

    private fun setMarginsForErrorState(view: View, isError: Boolean) {
        // The cast requires the view's parent to be a ConstraintLayout.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        val marginsRight = UIUtils.getUnitInPixels(requireActivity(), 24f)
        // The right margin is 24 units in both states; an error adds an 18-unit bottom margin, and
        // clearing it sets the bottom margin back to 0.
        val marginsBottom = if (isError) UIUtils.getUnitInPixels(requireActivity(), 18f) else 0
        layoutParams.setMargins(0, 0, marginsRight, marginsBottom)
        // Assigning layoutParams back makes the view apply the new margins.
        view.layoutParams = layoutParams
    }
}
