/*
 * Contract for reading tags and changing tag assignments. The same data is exposed as RxJava
 * Single, LiveData, Flow and suspend calls so callers in each style share one source, while writes
 * return Completable.
 */
package com.nordetia.android.tagging.v2.common.repository

import androidx.lifecycle.LiveData

import com.nordetia.android.api.commands.Commandable
import com.nordetia.android.models.Tag
import com.nordetia.android.tagging.v2.common.repository.domain.TagDTO

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

interface TagsRepository {

    val tagsSingle: Single<List<Tag>>
    val tagsLiveData: LiveData<List<Tag>>
    fun getTagsSingle(tagIds: List<Int>): Single<List<Tag>>
    fun getTagsLiveData(tagIds: List<Int>): LiveData<List<Tag>>
    suspend fun getTags(tagIds: List<Int>): List<Tag>
    /**
     * Unlike the other reads, this emits a set of TagDTO rather than a list of Tag.
     */
    val tagsFlow: Flow<Set<TagDTO>>
    fun bulkTagCompletable(
        tags: Collection<Tag>,
        messages: Collection<Commandable>,
        isSentMessages: Boolean = false
    ): Completable

    fun updateTagsCompletable(
        actionUrl: String,
        tags: Collection<Tag>
    ): Completable

    suspend fun purgeAllData()
}
