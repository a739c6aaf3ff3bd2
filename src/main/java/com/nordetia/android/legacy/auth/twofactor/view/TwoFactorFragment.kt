/*
 * Shows the two-factor login step, where the user enters a verification code or switches to a
 * backup code. Typing in the code field turns the verify button on or off, and the keyboard's Go
 * action triggers the same button. The code is then sent to a `LoginViewModel` shared with the
 * hosting activity. Two LiveData streams from that view model drive the error text and the loading
 * state. The view binding and text watcher exist only between `onCreateView` and `onDestroyView`.
 */
package com.nordetia.android.legacy.auth.twofactor.view

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.databinding.LoginTwoFactorViewBinding
import com.nordetia.android.legacy.auth.view.event.LoginErrorUIEvent
import com.nordetia.android.legacy.auth.viewmodel.LoginViewModel
import com.nordetia.android.legacy.common.DataRequestState
import com.nordetia.android.legacy.util.ExternalAppLauncher
import com.nordetia.android.legacy.util.KeyboardManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TwoFactorFragment : Hilt_TwoFactorFragment() {
    /* UI Elements */
    private var _binding: LoginTwoFactorViewBinding? = null

    /**
     * Kept in a field so that `onDestroyView` can detach the same instance it attached.
     */
    private var verifyCodeTextListener: TextWatcher? = null

    @Inject lateinit var keyboardManager: KeyboardManager

    /* Getters */
    private val viewModel: LoginViewModel by viewModels({ requireActivity() })

    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, because `_binding` is null
     * outside that window.
     */
    private val binding: LoginTwoFactorViewBinding get() = _binding!!

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LoginTwoFactorViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        // The listener is removed while the binding is still set; clearing `_binding` afterwards
        // keeps the destroyed view from being held.
        binding.twoFactorCodeField.removeTextChangedListener(verifyCodeTextListener)
        verifyCodeTextListener = null
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        // The watcher only runs on text changes, so the button starts disabled to match the field,
        // which is empty at first.
        binding.verifyButton.isEnabled = false
        setupFieldListeners()
        setupClickListeners()
        setupObservers()
        binding.twoFactorCodeField.requestFocus()
        keyboardManager.showKeyboard(binding.twoFactorCodeField)
    }

    private fun setupClickListeners() {
        binding.verifyButton.setOnClickListener {
            binding.genericErrorView.visibility = View.GONE

            // A click on an empty field still hides the error but sends nothing.
            if (!binding.twoFactorCodeField.text.isNullOrEmpty()) {
                keyboardManager.hideKeyboard(binding.twoFactorCodeField)
                // Any null text falls back to an empty string, though the check above already
                // excludes empty input.
                viewModel.verify(binding.twoFactorCodeField.text?.toString() ?: "")
            }
        }
        binding.backupCodeView.setOnClickListener {
            binding.genericErrorView.visibility = View.GONE
            viewModel.onClickUseBackupCode()
        }
        val googleAuthenticatorAppName =
            getString(ExternalAppLauncher.ExternalApp.GOOGLE_AUTHENTICATOR.appNameId)
        binding.descriptionView.apply {
            // The app name is both placed into the description and used as the text to link, so
            // the link covers the name wherever the string resource puts it.
            text =
                createDeeplinkSpan(
                    getString(R.string.two_factor_description, googleAuthenticatorAppName),
                    googleAuthenticatorAppName)
            // Without this movement method the clickable span would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setupFieldListeners() {
        /* check if verify button should be enabled on text change */
        verifyCodeTextListener = createVerifyCodeTextWatcher()
        binding.twoFactorCodeField.addTextChangedListener(verifyCodeTextListener)

        binding.twoFactorCodeField.setOnEditorActionListener(
            TextView.OnEditorActionListener { view: TextView, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (!binding.twoFactorCodeField.text.isNullOrEmpty()) {
                        keyboardManager.hideKeyboard(view)
                        // Runs the button's click handler, which checks for empty text again.
                        binding.verifyButton.performClick()
                    }
                    return@OnEditorActionListener true
                }
                return@OnEditorActionListener false
            })
    }

    private fun setupObservers() {
        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorState: LoginErrorUIEvent? ->
            binding.genericErrorView.visibility = View.VISIBLE
            if (errorState is LoginErrorUIEvent.ShowTwoFactorCodeInvalidError) {
                binding.genericErrorView.setText(errorState.errorMessageId)
            } else if (errorState is LoginErrorUIEvent.ShowTwoFactorCodeExpiredError) {
                binding.genericErrorView.setText(errorState.errorMessageId)
            }
        }

        viewModel.dataRequestStateLiveData.observe(viewLifecycleOwner) { viewState: DataRequestState ->
            val isLoading = viewState is DataRequestState.Loading
            // Loading disables both buttons; every other state enables both.
            toggleFields(!isLoading)
            binding.verifyButton.toggleProgressBar(isLoading)
        }
    }

    private fun toggleFields(isEnabled: Boolean) {
        binding.verifyButton.isEnabled = isEnabled
        binding.backupCodeView.isEnabled = isEnabled
    }

    private fun createVerifyCodeTextWatcher(): TextWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field itself rather than `text`, so the button tracks the field's full
                // content after each edit.
                binding.verifyButton.isEnabled = !binding.twoFactorCodeField.text.isNullOrEmpty()
            }

            override fun afterTextChanged(p0: Editable?) {}
        }

    private fun createDeeplinkSpan(fullString: String, linkString: String): CharSequence {
        val spannable = SpannableString(fullString)
        // Only the first match is linked. For example, with "Use Auth to sign in" and "Auth",
        // `startIndex` is 4 and `endIndex` is 8. If there is no match, plain text is returned with
        // no link.
        val startIndex = fullString.indexOf(linkString)
        if (startIndex == -1) {
            return spannable
        }

        // Calculate the end index of the matched substring
        val endIndex = startIndex + linkString.length
        val clickableSpan: ClickableSpan =
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // `requireActivity` is called when the span is tapped, not when it is built.
                    ExternalAppLauncher(
                        requireActivity(),
                        ExternalAppLauncher.ExternalApp.GOOGLE_AUTHENTICATOR,
                        { launcher, _ -> launcher.showAppInPlayStore() } // fallback is to show app in play store
                        )
                        .openApp()
                }
            }
        // With exclusive bounds, text inserted right at either edge of the link does not become
        // part of it.
        spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }
}
