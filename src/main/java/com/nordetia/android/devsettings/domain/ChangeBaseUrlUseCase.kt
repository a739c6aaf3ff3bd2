package com.nordetia.android.devsettings.domain

import com.nordetia.android.core.networking.interceptor.HostSelectionInterceptor
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Points the app's API calls at another address: the commands' base URL and the host that the
 * network interceptor sends the app's requests to. [resetUrl] goes back to the address the app had
 * when this use case was made.
 */
class ChangeBaseUrlUseCase @Inject constructor(
    private val hostSelectionInterceptor: HostSelectionInterceptor
) {
    private val initialUrl = SproutApiCommand.BASE_URL

    private val _baseUrlState = MutableStateFlow(SproutApiCommand.BASE_URL)
    val baseUrlState: StateFlow<String> = _baseUrlState.asStateFlow()

    fun setBaseUrl(url: String) {
        SproutApiCommand.BASE_URL = url
        hostSelectionInterceptor.setHost(url)
        _baseUrlState.value = url
    }

    fun resetUrl() {
        setBaseUrl(initialUrl)
    }
}
