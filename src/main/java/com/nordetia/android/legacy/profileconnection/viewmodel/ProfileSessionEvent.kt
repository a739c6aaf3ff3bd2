package com.nordetia.android.legacy.profileconnection.viewmodel

import com.nordetia.android.R

/**
 * Events sent from the profile connection view model to its screen.
 */
sealed class ProfileSessionEvent {
    /**
     * Displays snack bar message.
     */
    open class DisplaySnackbarMessage(val messageId: Int) : ProfileSessionEvent()

    /**
     * Displays snack bar message with an error.
     * Default message: R.string.no_internet_connection
     */
    class DisplayErrorMessageEvent(
        val errorMessageId: Int = R.string.no_internet_connection
    ) :
        DisplaySnackbarMessage(errorMessageId)

    /**
     * Displays snack bar message with a success result.
     * Default message: R.string.profile_connection_success
     */
    class ShowProfileConnectionSuccessMessage(
        val messageSuccessId: Int = R.string.profile_connection_success
    ) : DisplaySnackbarMessage(messageSuccessId)

    /**
     * Event launches webSession with a provided [url].
     */
    class StartSessionEvent(val url: String) : ProfileSessionEvent()
}
