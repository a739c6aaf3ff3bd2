/*
 * Holds the error code for the SSO error screen and turns a contact-us click into a UI event that
 * carries the support address, a subject line and that code. Call setErrorCode before
 * onClickContactUs so the message reports the real code rather than the 520 default.
 */
package com.nordetia.android.auth.sso.viewmanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.auth.sso.view.SSOUIEvent
import com.nordetia.android.common.livedata.Event
import javax.inject.Inject

private const val ERROR_CODE_GENERIC = 520

private const val SUPPORT_EMAIL = "support@app.example"

class SSOErrorViewManager @Inject constructor() {

    private val _uiEventLiveData = MutableLiveData<Event<SSOUIEvent>>()
    val uiEventLiveData: LiveData<Event<SSOUIEvent>> = _uiEventLiveData

    //default to generic error code
    private val _errorCodeLiveData = MutableLiveData(ERROR_CODE_GENERIC)
    val errorCodeLiveData: LiveData<Int> = _errorCodeLiveData

    fun setErrorCode(errorCode: Int) {
        _errorCodeLiveData.value = errorCode
    }

    fun onClickContactUs() {
        // The -1 fallback only covers a null value. The field starts at 520 and setErrorCode takes
        // a non-null Int, so a manager that was never updated produces "Error Code: 520".
        val errorCode = errorCodeLiveData.value ?: -1
        val errorCodeData = "Error Code: $errorCode"
        _uiEventLiveData.value = Event(
            SSOUIEvent.StartContactUsFlow(SUPPORT_EMAIL, "SSO Problem - Android", errorCodeData)
        )
    }
}
