/*
 * Events sent to the profile-connection screen: either a URL to load, or a snackbar message given
 * as a string resource id, with success and error subclasses that supply a default message.
 */
package com.nordetia.android.profileconnection.viewmodel

import androidx.annotation.StringRes

import com.nordetia.android.R

sealed class ProfileSessionEvent {
    class StartSessionEvent(val url: String) : ProfileSessionEvent()
    open class DisplaySnackbarMessage(@StringRes val messageId: Int) : ProfileSessionEvent()
    class ShowProfileConnectionSuccessMessage(val messageSuccessId: Int = R.string.profile_connection_success) :
            DisplaySnackbarMessage(messageSuccessId)
    class DisplayErrorMessageEvent(val errorMessageId: Int = R.string.no_internet_connection) :
            DisplaySnackbarMessage(errorMessageId)
}
