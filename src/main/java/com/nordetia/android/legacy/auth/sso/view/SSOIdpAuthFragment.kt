package com.nordetia.android.legacy.auth.sso.view

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.fullstory.instrumentation.InstrumentInjector
import com.nordetia.android.databinding.SsoIdpAuthViewBinding
import com.nordetia.android.legacy.auth.sso.viewmodel.SSOViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class SSOIdpAuthFragment : Hilt_SSOIdpAuthFragment() {

    private var _binding: SsoIdpAuthViewBinding? = null
    private val binding get() = _binding!!

    private val viewModel: SSOViewModel by viewModels(ownerProducer = { requireActivity() })

    @Inject
    lateinit var cookieManager: CookieManager

    override fun getScreenTitle(): String {
        return javaClass.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SsoIdpAuthViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupWebView() {
            // The cookie callback can arrive after the view is gone; then nothing is observed.
            if (view != null) setupObservers()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view isn't held, and any later read of binding throws.
        _binding = null
    }

    private fun setupObservers() {
        viewModel.initiationDataLiveData.observe(viewLifecycleOwner) { idpURLString: String? ->
            idpURLString?.let {
                Timber.d("SSO WebView Request: $idpURLString")
                binding.webView.loadUrl(idpURLString)
            }
        }
    }

    private fun setupWebView(callback: () -> Unit) {
        clearCookiesAndCache()

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                Timber.d("SSO WebView: redirect to :$url")
                // The identity provider hands control back through the app's own scheme
                if(url?.startsWith("nordetia://sso") == true) {
                    val redirectURI: Uri = Uri.parse(url)
                    viewModel.onIdpAuthenticated(redirectURI)
                    // Returning true keeps the WebView from trying to load the custom-scheme URL
                    // itself.
                    return true
                }
                return false
            }
        }

        // Captured so the asynchronous cookie callback can tell whether the view was destroyed or
        // recreated meanwhile, because onDestroyView nulls _binding and a recreated view has a
        // different binding.
        val currentBinding = binding
        cookieManager.removeAllCookies {
            cookieManager.flush()
            if (_binding === currentBinding) callback.invoke()
        }
    }

    private fun clearCookiesAndCache() {
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
    }
}
