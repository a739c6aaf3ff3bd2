package com.nordetia.android.reports.detail.filters.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

/**
 * Awaits the available tags as a set while setting up the default filters.
 */
internal class ReportFilterRepositoryImplSetupDefaultsInvokeSuspendInlinedLetLambda2x2(
    private val repository: ReportFilterRepositoryImpl
) : suspend (CoroutineScope) -> Any? {
    /**
     * Converting to a set drops duplicate tags, so the defaults hold each tag once; an error from
     * the Single is rethrown here.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        repository.tagsRepository.getTagsSingle().await().toSet()
}
