/*
 * Runs a screen where the user types a two-factor backup code and sends it to the login view model
 * shared with the activity. Once the view exists, setup sets up the click, text and editor
 * listeners, then subscribes to the view model's error and request-state streams. Those streams
 * drive the screen: they show an error message and lock the input while a request is loading. The
 * text watcher is kept in a field so onDestroyView can detach that same instance before the
 * binding is released.
 */
package com.nordetia.android.legacy.auth.twofactor.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.nordetia.android.databinding.LoginTwoFactorBackupCodeViewBinding
import com.nordetia.android.legacy.auth.view.event.LoginErrorUIEvent
import com.nordetia.android.legacy.auth.viewmodel.LoginViewModel
import com.nordetia.android.legacy.common.DataRequestState
import com.nordetia.android.legacy.util.KeyboardManager
import com.nordetia.android.legacy.util.email.EmailUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TwoFactorBackupCodeFragment : Hilt_TwoFactorBackupCodeFragment() {
    private var _binding: LoginTwoFactorBackupCodeViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: LoginTwoFactorBackupCodeViewBinding get() = _binding!!

    // Shared with the hosting activity so the login flow uses one view model
    private val viewModel: LoginViewModel by viewModels(ownerProducer = { requireActivity() })

    @Inject
    lateinit var keyboardManager: KeyboardManager

    /**
     * Held so onDestroyView can remove exactly the watcher that was added.
     */
    private var verifyCodeTextListener: TextWatcher? = null

    override fun getScreenTitle() = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LoginTwoFactorBackupCodeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        binding.run {
            // Runs first, while the binding is still non-null; the binding is cleared last so the
            // fragment does not keep the destroyed view alive.
            twoFactorCodeField.removeTextChangedListener(verifyCodeTextListener)
        }
        verifyCodeTextListener = null
        super.onDestroyView()
        _binding = null
    }

    private fun setup() {
        // The field starts empty, so the button starts disabled; the text watcher enables it once
        // a character is typed.
        binding.verifyButton.isEnabled = false
        setupClickListeners()
        setupFieldListeners()
        setupObservers()
        binding.twoFactorCodeField.requestFocus()
    }

    private fun setupClickListeners() {
        binding.run {
            verifyButton.setOnClickListener {
                genericErrorView.visibility = View.GONE
                // With an empty field, a click only hides the previous error and sends nothing.
                if (twoFactorCodeField.text.isNullOrEmpty().not()) {
                    val code = twoFactorCodeField.text.toString()
                    viewModel.verifyBackupCode(code)
                }
            }
            contactSupportView.setOnClickListener {
                EmailUtils.startSupportEmailActivity(requireActivity(), SUPPORT_EMAIL)
            }
        }
    }

    private fun setupFieldListeners() {
        binding.run {
            verifyCodeTextListener = createVerifyCodeTextWatcher()
            twoFactorCodeField.addTextChangedListener(verifyCodeTextListener)
            // GO is consumed (returns true) even when the field is empty, so the keyboard does
            // nothing further; other actions return false and keep their default handling.
            twoFactorCodeField.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    if (twoFactorCodeField.text.isNullOrEmpty().not()) {
                        keyboardManager.hideKeyboard(v)
                        // Goes through the button's click listener, so submitting from the
                        // keyboard and from the button uses the same logic.
                        verifyButton.performClick()
                    }
                    true
                } else {
                    false
                }
            }
            twoFactorCodeField.requestFocus()
            keyboardManager.showKeyboard()
        }
    }

    private fun setupObservers() {
        viewModel.errorLiveData.observe(viewLifecycleOwner) { err ->
            binding.genericErrorView.visibility = View.VISIBLE
            // Only invalid and expired code errors replace the message text; any other error type
            // leaves whatever text the view already had.
            when (err) {
                is LoginErrorUIEvent.ShowTwoFactorCodeInvalidError -> {
                    binding.genericErrorView.setText(err.errorMessageId)
                }

                is LoginErrorUIEvent.ShowTwoFactorCodeExpiredError -> {
                    binding.genericErrorView.setText(err.errorMessageId)
                }

                else -> { }
            }
        }
        viewModel.dataRequestStateLiveData.observe(viewLifecycleOwner) { event ->
            val loading = event is DataRequestState.Loading
            toggleFields(loading.not())
            binding.run { verifyButton.toggleProgressBar(loading) }
        }
    }

    private fun toggleFields(enabled: Boolean) {
        binding.run {
            verifyButton.isEnabled = enabled
            twoFactorCodeField.isEnabled = enabled
        }
    }

    private fun createVerifyCodeTextWatcher() : TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.run {
                    // Reads the field directly instead of s; for example, typing "a" enables the
                    // button and deleting it disables it again.
                    verifyButton.isEnabled = twoFactorCodeField.text.isNullOrEmpty().not()
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        }
    }

    companion object {
        private const val SUPPORT_EMAIL = "support@helpdesk.example"
    }
}
