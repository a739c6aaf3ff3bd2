/*
 * Exposes the Instagram post options held by the publishing manager's repositories as flows for a
 * screen, and writes the user's changes back to them. Read-only state (link, video flag,
 * reels-to-feed switch, first comment, character count, asset-library permission) is passed
 * through or mapped from repository flows. The save button state is derived by combining the
 * remaining character count with the mapped link state. Each setter launches a coroutine in
 * viewModelScope that writes to the Instagram option repository, so every change comes back to the
 * screen through those same flows.
 */
package com.nordetia.android.legacy.publishing.instagramoption.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordetia.android.core.domain.GetIsHostingRegionEUUseCase
import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.data.repository.permission.PermissionRepository
import com.nordetia.android.legacy.publishing.instagramoption.data.dto.SproutLinkViewState
import com.nordetia.android.legacy.publishing.instagramoption.data.mapper.SproutLinkApiMapper
import com.nordetia.android.legacy.publishing.repository.PublishingManager

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class InstagramOptionViewModel @Inject constructor(
    private val publishingManager: PublishingManager,
    private val sproutLinkViewStateApiMapper: SproutLinkApiMapper,
    private val getIsHostingRegionEUUseCase: GetIsHostingRegionEUUseCase,
    dispatchers: CoroutineDispatchers,
    permissionRepository: PermissionRepository,
) : ViewModel() {
    /**
     * Each link value emitted by the repository goes through the mapper, so a link error appears
     * as the view state's error field.
     */
    val sproutLinkViewState: Flow<SproutLinkViewState> = publishingManager.instagramOptionRepository.sproutLink.map { sproutLinkViewStateApiMapper.toViewState(it) }

    val isVideoPost: Flow<Boolean> = publishingManager.composeRepository.hasVideo

    val shareReelsToFeed: Flow<Boolean> = publishingManager.instagramOptionRepository.shareReelsToFeed

    val firstComment: Flow<String> = publishingManager.instagramOptionRepository.commentText

    val remainingCharCount: Flow<Int> = InstagramOptionViewModelSpecialInlinedMapClosure2(publishingManager.instagramOptionRepository.characterCount)

    /**
     * Emits only after both sources have emitted once; true only when the count is not negative
     * and the link has no error, so a count of -1 disables saving.
     */
    val isSaveButtonEnabled: Flow<Boolean> = combine(
        remainingCharCount,
        sproutLinkViewState,
    ) { rem, view -> rem >= 0 && view.error == null }

    val hasAssetLibraryAccess: Flow<Boolean> = InstagramOptionViewModelSpecialInlinedMapClosure3(permissionRepository.permissionsFlow)

    /**
     * Reads the comment when the coroutine runs, not at call time; a comment of "Hi" plus "!" is
     * stored as "Hi!".
     */
    fun appendText(text: String): Job {
        return viewModelScope.launch {
            val input = publishingManager.instagramOptionRepository.commentText.value + text
            publishingManager.instagramOptionRepository.setFirstComment(input)
        }
    }

    /**
     * Cold flow: each collector calls the use case again, on the IO dispatcher.
     */
    val isHostingRegionEU: Flow<Boolean> = flow { emit(getIsHostingRegionEUUseCase()) }
        .flowOn(dispatchers.io)

    /**
     * Like the other setters, the work stops when the ViewModel is cleared; the returned Job lets
     * callers wait for or cancel the write.
     */
    fun setShareReelsToFeed(value: Boolean): Job {
        return viewModelScope.launch {
            publishingManager.instagramOptionRepository.setShareReelsToFeed(value)
        }
    }

    fun setSproutLink(link: String): Job {
        return viewModelScope.launch {
            publishingManager.instagramOptionRepository.setSproutLink(link)
        }
    }

    fun setFirstComment(comment: String): Job {
        return viewModelScope.launch {
            publishingManager.instagramOptionRepository.setFirstComment(comment)
        }
    }
}
