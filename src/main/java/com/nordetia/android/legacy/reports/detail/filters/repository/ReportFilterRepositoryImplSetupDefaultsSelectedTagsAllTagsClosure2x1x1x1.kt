/*
 * A suspending lambda that awaits the tags repository's RxJava Single, rethrowing its error, and
 * turns the emitted collection into a set, which drops duplicates by equality.
 */
package com.nordetia.android.legacy.reports.detail.filters.repository

import com.nordetia.android.legacy.models.Tag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

internal class ReportFilterRepositoryImplSetupDefaultsSelectedTagsAllTagsClosure2x1x1x1(
    private val repository: ReportFilterRepositoryImpl
) : suspend (CoroutineScope) -> Set<Tag> {

    override suspend fun invoke(scope: CoroutineScope): Set<Tag> =
        repository.tagsRepository.tagsSingle.await().toSet()
}
