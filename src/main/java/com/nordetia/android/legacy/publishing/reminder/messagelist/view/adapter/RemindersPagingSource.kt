/*
 * Loads reminders page by page, keyed by a Long cursor and moving only forward. Each load copies
 * the repository's current config, or else the fallback config, with the cursor set to the
 * requested key. It sends that to the reminder service and uses the returned cursor as the next
 * key.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter

import androidx.lifecycle.asFlow
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderService
import com.nordetia.android.legacy.publishing.reminder.filter.repository.ReminderConfigRepository
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.ReminderConfigDTO
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class RemindersPagingSource(
    private val custId: Int,
    private val token: String,
    private val remindersService: ReminderService,
    private val configRepo: ReminderConfigRepository? = null,
    private val configDTO: ReminderConfigDTO? = null,
) : PagingSource<Long, ReminderApiResponse>() {
    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, ReminderApiResponse> {
        val requestParams = getRequestParams(paginationKey = params.key)
        val data = try {
            remindersService.remindersFilter(
                custId,
                token,
                requestParams!!
            ).data
        } catch (error: Exception) {
            Timber.e("Reminders Service call failed: $error")
            // A failure yields an empty last page rather than an error, which ends paging; this
            // also catches the !! above when neither config is available.
            return LoadResult.Page(emptyList(), prevKey = null, nextKey = null)
        }
        val cursor = data.paging?.cursor
        // The cursor didn't move past the requested key, so there is nothing more to load
        if (params.key != null && cursor == params.key) {
            return LoadResult.Page(emptyList(), prevKey = null, nextKey = null)
        }
        // prevKey is always null, so only appends happen; a null cursor in the response makes this
        // the last page.
        return LoadResult.Page(
            data = data.reminders ?: emptyList(),
            prevKey = null,
            nextKey = cursor
        )
    }

    /*
        Clears the cursor of the fallback config
     */
    fun resetConfigCursor() {
        configDTO?.run {
            this.cursor = null
        }
    }

    private suspend fun getRequestParams(paginationKey: Long?): ReminderConfigDTO? {
        // Uses the first value the config LiveData emits; a null repository or null value falls
        // back to a copy of the fallback config.
        return configRepo?.configLiveData?.asFlow()?.firstOrNull()?.copy(
            cursor = paginationKey
        ).takeIf {
            it != null
        } ?: configDTO?.copy(cursor = paginationKey)
    }

    override fun getRefreshKey(state: PagingState<Long, ReminderApiResponse>): Long? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            val anchorIndex = state.pages.indexOf(anchorPage)
            // With every prevKey null, this yields the previous page's nextKey, which is the key
            // that loaded the anchor page: with pages A (next 10) and B (next 20) and the anchor
            // in B, it gives 10; an anchor in the first page gives null, a fresh start.
            return state.pages.getOrNull(anchorIndex + 1)?.prevKey ?: state.pages.getOrNull(
                anchorIndex - 1
            )?.nextKey
        }
    }
}
