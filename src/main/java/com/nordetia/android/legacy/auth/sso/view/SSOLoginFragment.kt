/*
 * Runs the email step of SSO login: the login button is enabled only while the email field passes
 * a simple shape check, and a tap checks connectivity before handing the email to a view model
 * shared with the host activity. The view model's loading state and error events are then shown on
 * this screen. The binding is created in onCreateView, listeners and observers are attached in
 * onViewCreated, and onDestroyView detaches the text watcher and clears the binding. The views can
 * therefore only be touched between those two callbacks.
 */
package com.nordetia.android.legacy.auth.sso.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.nordetia.android.R
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.databinding.SsoLoginViewBinding
import com.nordetia.android.legacy.auth.analytics.AuthAnalyticsEvent
import com.nordetia.android.legacy.auth.sso.viewmodel.SSOViewModel
import com.nordetia.android.legacy.common.BaseFragment
import com.nordetia.android.legacy.common.DataRequestState
import com.nordetia.android.legacy.common.livedata.EventObserver
import com.nordetia.android.legacy.util.KeyboardManager
import com.nordetia.android.legacy.util.SproutSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SSOLoginFragment : Hilt_SSOLoginFragment() {

    /**
     * Non-null only from onCreateView until the end of onDestroyView; the binding getter throws
     * NullPointerException if read outside that window.
     */
    private var _binding: SsoLoginViewBinding? = null

    @Inject
    lateinit var analyticsProvider: Analytics.AnalyticsProvider

    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this fragment shares one instance with anything else in the
     * activity that asks for it the same way.
     */
    private val viewModel: SSOViewModel by viewModels(ownerProducer = { requireActivity() })

    @Inject
    lateinit var keyboardManager: KeyboardManager

    /**
     * Held so onDestroyView can detach exactly the watcher that setupFieldListeners attached.
     */
    private var emailTextChangeListener: TextWatcher? = null

    override fun getScreenTitle(): String = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SsoLoginViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsProvider.log(AuthAnalyticsEvent.SSOLoginScreenViewAnalyticsEvent)
        // Starts disabled; the email watcher enables it only once the text passes
        // isEmailFieldValid.
        binding.loginButton.isEnabled = false
        setupFieldListeners()
        setupClickListeners()
        setupObservers()
    }

    override fun onDestroyView() {
        // Runs before _binding is nulled, because the binding getter would throw afterwards.
        binding.emailField.removeTextChangedListener(emailTextChangeListener)
        super.onDestroyView()
        _binding = null
    }

    private fun setupClickListeners() {
        binding.emailClearButton.setOnClickListener {
            // Setting empty text also fires the watcher, which hides the clear button and disables
            // the login button.
            binding.emailField.setText("")
            binding.emailClearButton.visibility = View.GONE
        }

        binding.loginButton.setOnClickListener {
            val emailInput = binding.emailField.text?.toString()
            // Connectivity is checked before the email, so when offline only the snackbar is shown
            // and no login request is made.
            if(!isNetworkConnected()) {
                requireActivity().let { SproutSnackbar.showWithFallback(it, R.string.unable_to_connect_to_internet) }
                return@setOnClickListener
            }
            if (emailInput.isNullOrEmpty()) {
//              this should never happen since login button is disabled for invalid email input
                return@setOnClickListener
            }
            // Hides any earlier error before the new attempt.
            binding.genericErrorView.visibility = View.GONE
            viewModel.logIn(emailInput)
        }

        binding.backArrow.setOnClickListener{
           requireActivity().finish()
        }
    }

    private fun setupFieldListeners(){
        emailTextChangeListener = createEmailTextWatcher()
        binding.emailField.addTextChangedListener(emailTextChangeListener)
        binding.emailField.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                binding.emailField.text?.let {
                    if (it.isNotEmpty()) {
                        keyboardManager.hideKeyboard(view)
                        binding.loginButton.requestFocus()
                        // Sends the keyboard action through the same login click listener as a
                        // tap, including its connectivity check.
                        binding.loginButton.performClick()
                    }
                }
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setupObservers() {
        viewModel.dataRequestStateLiveData.observe(viewLifecycleOwner) {
            // Every state other than Loading re-enables both the email field and the login button.
            val isLoading = it is DataRequestState.Loading
            binding.loginButton.toggleProgressBar(isLoading)
            toggleFields(isEnabled = !isLoading)
        }

        viewModel.uiErrorLiveData.observe(viewLifecycleOwner, EventObserver { event ->
            when (event) {
                is SSOUIEvent.ShowErrorMessage -> {
                    binding.genericErrorView.setText(event.messageId)
                    binding.genericErrorView.visibility = View.VISIBLE
                }
                // Navigation events come through uiEventLiveData, which SSOActivity handles.
                else -> Unit
            }
        })
    }

    private fun toggleFields(isEnabled: Boolean) {
        binding.emailField.isEnabled = isEnabled
        binding.loginButton.isEnabled = isEnabled
    }
    private fun toggleLoginButton() {
        binding.loginButton.isEnabled = isEmailFieldValid()
    }

    private fun createEmailTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty or null text hides the clear button; any text shows it, and the button
                // state is recomputed on every keystroke.
                val emailIsEmpty = text.isNullOrEmpty()
                binding.emailClearButton.visibility = if (emailIsEmpty) View.GONE else View.VISIBLE
                toggleLoginButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}

        }
    }

    // Valid when there is a non-empty part before "@" and a domain of the form "x.y" after it
    private fun isEmailFieldValid() : Boolean{
        val email = binding.emailField.text?.toString()
            ?.takeIf{ it.contains("@") }
            ?: return false
        return with(email) {
            substringBefore("@").isNotEmpty() &&
            substringAfter("@").contains(".") &&
            substringAfter("@").substringBefore(".").isNotEmpty() &&
            substringAfter("@").substringAfter(".").isNotEmpty()
        }
    }

    /**
     * Returns true only when the active network reports a cellular, Wi-Fi or Ethernet transport;
     * with no active network the capabilities are null and the result is false.
     */
    private fun isNetworkConnected(): Boolean {
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkCapabilities? =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return activeNetwork?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)?.or(
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                ?: false
        )?.or(
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                ?: false
        ) ?: false
    }

}
