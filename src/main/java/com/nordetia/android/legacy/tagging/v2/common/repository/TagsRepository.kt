package com.nordetia.android.legacy.tagging.v2.common.repository

import androidx.lifecycle.LiveData
import com.nordetia.android.legacy.api.commands.Commandable
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.tagging.v2.common.repository.domain.TagDTO
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * Acts as the repository for all tags information, both local and non-local.
 */
interface TagsRepository {
    /**
     * These three expose the same tags as LiveData, Rx and Flow. The Flow gives a Set of TagDTO,
     * so repeated entries are folded together.
     */
    val tagsLiveData: LiveData<List<Tag>>
    val tagsSingle: Single<List<Tag>>
    val tagsFlow: Flow<Set<TagDTO>>

    /**
     * The tag ids are Ints, and the same lookup is offered as LiveData, Single and suspend.
     */
    fun getTagsLiveData(tagIds: List<Int>): LiveData<List<Tag>>
    fun getTagsSingle(tagIds: List<Int>): Single<List<Tag>>
    suspend fun getTags(tagIds: List<Int>): List<Tag>

    /**
     * Bulk tags the messages with the given tags
     *
     * @param tags         list of tags to add to selected messages
     * @param messages     list of selected messages
     * @param isSentMessages defines if the messages are sent or not
     */
    fun bulkTagCompletable(
            tags: Collection<Tag>,
            messages: Collection<Commandable>,
            isSentMessages: Boolean = false
    ): Completable

    /**
     * The actionUrl decides which message endpoint is hit. Callers get it from the message's
     * action URL, the same way TaggingUtil does.
     */
    fun removeTagsCompletable(actionUrl: String, tags: Collection<Tag>): Completable
    fun updateTagsCompletable(actionUrl: String, tags: Collection<Tag>): Completable

    /**
     * This is a suspend function, so it has to be called from a coroutine.
     */
    suspend fun purgeAllData()
}
