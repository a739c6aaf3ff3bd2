package com.nordetia.android.reports.detail.filters.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

/**
 * Awaits the available social networks while setting up the default filters.
 */
internal class ReportFilterRepositoryImplSetupDefaultsInvokeSuspendInlinedLetLambda2x1(
    private val repository: ReportFilterRepositoryImpl
) : suspend (CoroutineScope) -> Any? {
    /**
     * Suspends until the networks Single emits; an error from the Single is rethrown here, and the
     * scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        repository.networksRepository.getNetworksSingle().await()
}
