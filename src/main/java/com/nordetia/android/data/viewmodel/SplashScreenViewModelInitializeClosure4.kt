/*
 * Suspends the caller until the onboarding Completable from the view model's deeplink repository
 * completes.
 */
package com.nordetia.android.data.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class SplashScreenViewModelInitializeClosure4(
    private val viewModel: SplashScreenViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The Completable is fetched anew on each invocation rather than kept here.
        viewModel.deeplinkRepository.handleOnboardingIfNeededCompletable().await()
    }
}
