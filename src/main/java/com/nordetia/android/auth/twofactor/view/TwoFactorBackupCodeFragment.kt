/*
 * Runs the backup-code step of two-factor login by wiring a code field and a verify button to a
 * view manager taken from the activity-scoped LoginViewModel. Input moves from the field through a
 * text watcher, which enables the button only while text is present, to the button click, which
 * hides the error text and passes the code to viewManager.verify. Results come back on two
 * LiveData streams tied to viewLifecycleOwner: error events show a message, and loading events
 * lock or unlock the inputs. setup runs from onViewCreated, and onDestroyView removes the watcher
 * that setup added.
 */
package com.nordetia.android.auth.twofactor.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.nordetia.android.R
import com.nordetia.android.auth.twofactor.viewmanager.TwoFactorBackupCodeViewManager
import com.nordetia.android.auth.view.LoginActivity
import com.nordetia.android.auth.view.event.LoginErrorUIEvent
import com.nordetia.android.auth.view.event.LoginUIEvent
import com.nordetia.android.auth.viewmodel.LoginViewModel
import com.nordetia.android.common.di.InjectableFragment
import com.nordetia.android.common.livedata.EventObserver
import com.nordetia.android.util.KeyboardManager
import com.nordetia.android.util.email.EmailUtils
import com.nordetia.babylon.components.view.filledbutton.FilledButtonView

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

/**
 * Provides functionality for verifying a backup code to complete two factor authentication
 */
class TwoFactorBackupCodeFragment : InjectableFragment() {

    /**
     * Used as the ViewModelStoreOwner, so the LoginViewModel and its view manager belong to the
     * activity rather than to this fragment.
     */
    @Inject
    lateinit var hostContext: LoginActivity

    @Inject
    lateinit var keyboardManager: KeyboardManager

    override val layoutResourceId: Int = R.layout.login_two_factor_backup_code_view
    override val screenTitle: String
        get() = javaClass.simpleName

    /**
     * Holds the watcher so the same instance can be removed in onDestroyView. It is null before
     * setup runs and after the view is destroyed.
     */
    private var verifyCodeTextListener: TextWatcher? = null

    /**
     * Resolved on first use with no locking, which needs hostContext and viewModelFactory to be
     * injected first. Every shown access comes from view callbacks and observers.
     */
    private val viewManager: TwoFactorBackupCodeViewManager by lazy(LazyThreadSafetyMode.NONE) {
        val viewModelProvider = ViewModelProvider(hostContext, viewModelFactory)
        val viewModel = viewModelProvider.get(LoginViewModel::class.java)
        viewModel.twoFactorBackupViewManager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    /**
     * The view still exists at this point, so requireView can reach the field before super clears
     * it.
     */
    override fun onDestroyView() {
        requireView().findViewById<TextInputEditText>(R.id.two_factor_code_field)
                .removeTextChangedListener(verifyCodeTextListener)
        verifyCodeTextListener = null

        super.onDestroyView()
    }

    private fun setup() {
        // The button starts disabled and is enabled only once the watcher sees non-empty text.
        requireView().findViewById<FilledButtonView>(R.id.verify_button).isEnabled = false

        setupClickListeners()
        setupFieldListeners()
        setupObservers()

        requireView().findViewById<TextInputEditText>(R.id.two_factor_code_field).requestFocus()
    }

    private fun setupClickListeners() {
        requireView().findViewById<FilledButtonView>(R.id.verify_button).setOnClickListener {
            val errorTextView = requireView().findViewById<TextView>(R.id.generic_error_view)
            errorTextView.visibility = View.GONE

            // With an empty field the click does nothing beyond hiding the error view.
            if (requireView().findViewById<TextInputEditText>(R.id.two_factor_code_field).text .isNullOrEmpty()) { }
            else {
                val verificationCode = requireView().findViewById<TextInputEditText>(R.id.two_factor_code_field).text.toString()
                viewManager.verify(verificationCode)
            }
        }

        // Opens a support email through EmailUtils, using the host activity as the context.
        requireView().findViewById<TextView>(R.id.contact_support_view).setOnClickListener { view ->
            EmailUtils.startSupportEmailActivity(hostContext, "support@company.example")
        }
    }

    private fun setupFieldListeners() {
        verifyCodeTextListener = createVerifyCodeTextWatcher()
        requireView().findViewById<TextInputEditText>(R.id.two_factor_code_field)
                .addTextChangedListener(verifyCodeTextListener)

        // Handles the keyboard Go action. It returns true for Go even when the field is empty, so
        // nothing submits, and false for other actions so they get default handling. A non-empty
        // field hides the keyboard and goes through performClick, reusing the verify logic.
        requireView().findViewById<TextInputEditText>(R.id.two_factor_code_field)
                .setOnEditorActionListener { view, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_GO) {
                        if (requireView().findViewById<TextInputEditText>(R.id.two_factor_code_field).text.isNullOrEmpty()) { /* code field is empty */
                        } else {
                            keyboardManager.hideKeyboard(view)
                            requireView().findViewById<FilledButtonView>(R.id.verify_button).performClick()
                        }
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }

        // Focus is requested here and again at the end of setup, just before the keyboard is
        // shown.
        requireView().findViewById<TextInputEditText>(R.id.two_factor_code_field).requestFocus()

        keyboardManager.showKeyboard()
    }

    private fun setupObservers() {
        // The error view is made visible before its text is set. Both handled cases write their
        // own message id into the same view, while other error types show it with whatever text it
        // held before.
        viewManager.uiErrorEventLiveData.observe(
                viewLifecycleOwner,
                EventObserver { event ->
                    val errorTextView = requireView().findViewById<TextView>(R.id.generic_error_view)
                    errorTextView.visibility = View.VISIBLE

                    when (event) {
                        is LoginErrorUIEvent.ShowTwoFactorCodeInvalidError -> {
                            requireView().findViewById<TextView>(R.id.generic_error_view).setText(event.errorMessageId)
                        }
                        is LoginErrorUIEvent.ShowTwoFactorCodeExpiredError -> {
                            requireView().findViewById<TextView>(R.id.generic_error_view).setText(event.errorMessageId)
                        }
                    }
                }
        )

        viewManager.uiEventLiveData.observe(
                viewLifecycleOwner,
                EventObserver { event ->
                    when (event) {
                        is LoginUIEvent.ToggleLoadingIndicator -> {
                            // While loading, the field and button are disabled and the button
                            // shows its spinner. Hiding the loader re-enables both whatever the
                            // field holds, so an emptied field can leave the button enabled until
                            // the next text change.
                            if (event.shouldDisplay) {
                                toggleFields(false)
                                requireView().findViewById<FilledButtonView>(R.id.verify_button).toggleProgressBar(true)
                            } else {
                                toggleFields(true)
                                requireView().findViewById<FilledButtonView>(R.id.verify_button).toggleProgressBar(false)
                            }
                        }
                    }
                }
        )
    }

    /**
     * Switches the button and the field together, so the user cannot edit the code while a check
     * is pending.
     */
    private fun toggleFields(enabled: Boolean) {
        requireView().findViewById<FilledButtonView>(R.id.verify_button).isEnabled = enabled
        requireView().findViewById<TextInputEditText>(R.id.two_factor_code_field).isEnabled = enabled
    }

    private fun createVerifyCodeTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun afterTextChanged(text: Editable?) { }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
            /**
             * Reads the field's current text instead of the text parameter, then enables the
             * button only when that text is non-empty.
             */
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (requireView().findViewById<TextInputEditText>(R.id.two_factor_code_field).text .isNullOrEmpty()) {
                    requireView().findViewById<FilledButtonView>(R.id.verify_button).isEnabled = false
                } else {
                    requireView().findViewById<FilledButtonView>(R.id.verify_button).isEnabled = true
                }
            }
        }
    }
}
