/*
 * Loads the selected group's authors through the team command, splits them into authors already
 * stored in the group's saved API config and the rest, and publishes both lists through LiveData.
 * Both lists are sorted by lowercase display name. initializeCompletable has to run first, and it
 * ends by clearing the filter text, which publishes the full list. Selecting or unselecting an
 * author moves it between the two lists and re-applies the current text filter.
 */
package com.nordetia.android.assetlibrary.filter.authors.repository

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nordetia.android.api.commands.GroupTeamCommand
import com.nordetia.android.application.RxModule
import com.nordetia.android.assetlibrary.filter.repository.db.AssetsAPIConfigDao
import com.nordetia.android.common.paging.PagingStatus
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.models.SproutUser
import io.reactivex.Completable
import io.reactivex.Scheduler
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AssetAuthorsRepository @Inject constructor(
    private val authorsCommand: GroupTeamCommand,
    internal val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    internal val apiConfigDao: AssetsAPIConfigDao,
    @RxModule.IOScheduler private val ioScheduler: Scheduler
) {

    /**
     * Every assignment goes through the private setter, which re-runs performTextFilter, so
     * authorsLiveData follows each change.
     */
    var filterText: String = ""
        private set(value) {
            field = value
            performTextFilter(value)
        }

    /**
     * Authors not yet selected; they are the source list for text filtering.
     */
    private var allAuthors: List<SproutUser> = listOf()
    var selectedAuthors: List<SproutUser> = listOf()
        private set

    private val _loadingState = MutableLiveData<PagingStatus>()
    val loadingState: LiveData<PagingStatus> = _loadingState

    private val _selectedAuthorsLiveData = MutableLiveData<List<SproutUser>>()
    val selectedAuthorsLiveData: LiveData<List<SproutUser>> = _selectedAuthorsLiveData

    private val _authorsLiveData = MutableLiveData<List<SproutUser>>()
    val authorsLiveData: LiveData<List<SproutUser>> = _authorsLiveData


    fun initializeCompletable(): Completable {
        _loadingState.postValue(PagingStatus.LOADING)
        return rxSingle {
            // No selected group falls back to -1
            val groupId = groupRepository.getSelectedGroupId() ?: -1
            // Token and group id are written onto the shared command before the request reads
            // them.
            authorsCommand.accessToken = userRepository.getAccessToken()
            authorsCommand.groupId = groupId

            try {
                // 0 selects a GET request
                authorsCommand.getApiRequestSingle(0).await()
            } catch(e: Exception) {
                Timber.e(e, "Assets could not fetch list of group authors for Asset Library.")
                // A failed fetch yields an empty list so the chain still completes, and then no
                // author can count as assigned.
                emptyList()
            }
        }.subscribeOn(ioScheduler)
            .flatMap { allAuthors ->
                rxSingle { groupRepository.getSelectedGroupId() ?: -1 }
                    .flatMap { groupId ->
                        apiConfigDao.querySingle(groupId)
                            .flatMap {
                                // Matching relies on SproutUser equality; for example, stored {A,
                                // B} and fetched {B, C} give assigned {B} and remaining {C}.
                                val ssAssignedAuthors = it.authors.intersect(allAuthors).toList()
                                val ssAllAuthors = allAuthors.subtract(ssAssignedAuthors).toList()
                                Pair(ssAllAuthors, ssAssignedAuthors).toSingle()
                            }
                            .onErrorResumeNext {
                                // If the stored config cannot be read, every fetched author stays
                                // unselected.
                                Pair(allAuthors, emptyList<SproutUser>()).toSingle()
                            }
                    }
            }
            .map { (all, selected) ->
                val allSorted = all.sortedBy { it.getDisplayName().lowercase(Locale.getDefault()) }
                val selectedSorted = selected.sortedBy { it.getDisplayName().lowercase(Locale.getDefault()) }

                Pair(allSorted, selectedSorted)
            }
            .doAfterSuccess { (all, selected) ->
                _loadingState.postValue(PagingStatus.LOADED)
                allAuthors = all
                selectedAuthors = selected
                _selectedAuthorsLiveData.postValue(selectedAuthors)
                // Set after allAuthors, so the filter that the setter triggers works on the new
                // list.
                filterText = ""
            }
            .toCompletable()
    }


    fun filterByText(value: String) {
        filterText = value
    }

    fun onAuthorSelected(author: SproutUser) {
        // Only the first equal entry is removed, but the author is added to the selected list even
        // if nothing was removed.
        allAuthors = allAuthors.toMutableList().apply {
            remove(author)
        }
        performTextFilter(filterText)

        selectedAuthors = selectedAuthors.toMutableList().apply {
            add(author)
        }
        // setValue throws off the main thread, so this must be called from it.
        _selectedAuthorsLiveData.value = selectedAuthors
    }

    fun onAuthorUnselected(author: SproutUser) {
        allAuthors = allAuthors.toMutableList().apply {
            add(author)
        }.sortedBy { it.getDisplayName().lowercase(Locale.getDefault()) }
        performTextFilter(filterText)

        selectedAuthors = selectedAuthors.toMutableList().apply {
            remove(author)
        }
        _selectedAuthorsLiveData.value = selectedAuthors
    }

    private fun performTextFilter(text: String) {
        // The match is a case-insensitive prefix match in the default locale, so empty text keeps
        // every author.
        val filtered = allAuthors.filter { author ->
            author.getDisplayName().lowercase(Locale.getDefault()).startsWith(text.lowercase(Locale.getDefault()))
        }
        // Calls from doAfterSuccess may run off the main thread, where setValue would throw, so
        // postValue is used there.
        if (Looper.myLooper() == Looper.getMainLooper()) _authorsLiveData.value = filtered
        else _authorsLiveData.postValue(filtered)
    }
}
