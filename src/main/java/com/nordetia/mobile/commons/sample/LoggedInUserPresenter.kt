/*
 * Loads the current user with the given access token in the presenter's coroutine scope, then
 * switches to the UI dispatcher to show the user's full name on the view. Call setup once the view
 * can accept updates.
 */
package com.nordetia.mobile.commons.sample

import com.nordetia.mobile.commons.models.SproutUser
import com.nordetia.mobile.commons.tireswing.api.MeCommand
import com.nordetia.mobile.commons.util.CoroutinePresenter
import com.nordetia.mobile.commons.util.uiDispatcher
import kotlinx.coroutines.launch

class LoggedInUserPresenter(private val view: LoggedInUserView) : CoroutinePresenter(view = view) {

    fun setup(accessToken: String) {
        launch {
            println("Setting up logged in user view")
            // A null response or null data gives a null user, which the view then shows as
            // Unknown.
            val user = MeCommand().apply { this.accessToken = accessToken }.executeGetRequest()?.data as SproutUser?

            launch(uiDispatcher) {
                println("Filling in view")
                // dispatch to UI thread to update the UI
                view.displayUserFullName(user?.fullName ?: "Unknown")
            }
        }
    }
}
