/*
 * UI events that LoginActivity observes from its view model's uiEventLiveData.
 */
package com.nordetia.android.auth.view.event

sealed class LoginUIEvent {
    object FinishLogin : LoginUIEvent()
    data class ToggleLoadingIndicator(val shouldDisplay: Boolean) : LoginUIEvent()
    data class Navigate(val navItem: NavItem) : LoginUIEvent()
}
