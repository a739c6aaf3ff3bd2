/*
 * Sealed hierarchy of exactly two singleton events, so when-expressions over it can be exhaustive.
 */
package com.nordetia.android.onboarding.model

sealed class OnboardingEvent {
    object StartProfileConnection : OnboardingEvent()
    object Finish : OnboardingEvent()
}
