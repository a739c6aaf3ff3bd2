/*
 * The one-off actions the onboarding screen reacts to.
 */
package com.nordetia.android.legacy.onboarding.model

sealed class OnboardingEvent {

    object StartProfileConnection : OnboardingEvent()

    object Finish : OnboardingEvent()
}
