/*
 * Suspend function object that, when invoked with a coroutine scope, calls
 * enableNotificationsToApi on its view model and ignores the scope.
 */
package com.nordetia.android.legacy.onboarding.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class OnboardingViewModelOnClickCallToActionDisposableNextPageClosure1x1(
    private val model: OnboardingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.enableNotificationsToApi()
    }
}
