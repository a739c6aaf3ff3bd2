package com.nordetia.android.legacy.auth.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The page of LoginActivity that a sign-in whose password must be changed is sent to: the web page
 * that resets the password. When that page goes on to the login page, the reset has been sent and
 * the login page takes over again.
 */
@AndroidEntryPoint
class PasswordResetFragment : Hilt_PasswordResetFragment() {

    private val viewModel: LoginViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )

    override fun getScreenTitle() = this::class.java.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    if (request.url.path.orEmpty().endsWith("/login")) {
                        viewModel.onPasswordResetSuccess()
                        return true
                    }
                    return false
                }
            }
            loadUrl(SproutApiCommand.BASE_URL + "/forgotmypassword")
        }
}
