/*
 * Turns asset-library operations (search, delete, edit, download, upload and single-asset fetch)
 * into authenticated remote calls for the current user and selected group. Each method first reads
 * the access token from UserRepository and, if it is null, returns a failed Result before any
 * request is built. The query and upload methods take customerId and groupId from the selected
 * group, using -1 when that group is absent or not a CustomerGroup. The delete, edit and download
 * methods strip SproutApiCommand.BASE_URL from the asset's action URLs and pass the remaining path
 * to ActionCommandFactory. A download first resolves an Action and then hands its URL to the image
 * or video downloader.
 */
package com.nordetia.android.legacy.assetlibrary.repository.api

import android.net.Uri

import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.api.commands.execute
import com.nordetia.android.legacy.api.commands.factories.ActionCommandFactory
import com.nordetia.android.legacy.api.commands.runInParallel
import com.nordetia.android.legacy.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.legacy.assetlibrary.repository.api.models.AssetDeleteResponse
import com.nordetia.android.legacy.assetlibrary.repository.api.models.AssetResponse
import com.nordetia.android.legacy.assetlibrary.repository.api.models.AssetsReponse
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetContext
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.legacy.assetlibrary.repository.db.models.AssetEntityDTO.Type
import com.nordetia.android.legacy.assetlibrary.repository.getMediaType
import com.nordetia.android.legacy.assetlibrary.upload.api.AssetUploadCommand
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO.CustomerGroup
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.media.image.ImageDownloader
import com.nordetia.android.legacy.media.video.VideoDownloader
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.Tag

import java.io.IOException

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

import timber.log.Timber

/**
 * As a singleton, one instance and its single injected uploadApi serve every caller, while api is
 * a Provider so each query can take its own command.
 */
@Singleton
class AssetApiWrapper @Inject constructor(
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val api: Provider<AssetLibraryCommand>,
    private val assetService: AssetService,
    private val uploadApi: AssetUploadCommand,
    private val actionCommandFactory: ActionCommandFactory,
    private val imageDownloader: ImageDownloader,
    private val videoDownloader: VideoDownloader
) {

    /**
     * Copies the search filters from config onto a new AssetLibraryCommand and returns that
     * command's Result as is.
     */
    suspend fun query(
        config: AssetsAPIConfigEntity,
        searchQuery: String,
        page: Int
    ): Result<AssetsReponse> {
        val accessToken = userRepository.getAccessToken()
        if (accessToken == null) {
            return Result.failure(IllegalStateException("Access token is missing!"))
        }
        val selectedGroup = groupRepository.getSelectedGroup()
        // Each query sets and sends a command of its own, so overlapping queries keep their fields.
        val apiQueryCommand = api.get().apply {
            setAccessToken(accessToken)

            // Only a CustomerGroup carries a customer, so a selected group of any other kind, or
            // none, sends -1.
            customerId = if (selectedGroup is CustomerGroup) {
                selectedGroup.customer.id
            } else -1
            // A null selected group sends -1 here too, the same value getAsset treats as missing.
            groupId = selectedGroup?.id ?: -1
            this.page = page

            // Surrounding whitespace is dropped, so "  shoes " is sent as "shoes".
            this.searchQuery = searchQuery.trim()
            // Collecting into sets removes repeated ids, so tags with ids 3, 3 and 5 send {3, 5};
            // the author ids below work the same way.
            tagIds = config.tags.map { it.id }.toSet()
            tagsMatchAll = config.tagsMatchAll
            authorIds = config.authors.map { it.id }.toSet()
            // Only the key of each configured asset type is sent.
            assetTypes = (config.assetTypes.map {
                it.key
            }).toList()
            sortOption = config.sortOption
            sortDirection = config.sortDirection
        }
        return apiQueryCommand.execute(1)
    }

    suspend fun deleteAsset(asset: AssetEntityDTO): Result<Any?> {
        val accessToken = userRepository.getAccessToken()
        if (accessToken == null) {
            return Result.failure(IllegalStateException("Access token is missing!"))
        }
        // removePrefix changes the URL only when it starts with BASE_URL, so a URL of BASE_URL
        // plus a path becomes just that path, and any other URL passes through unchanged.
        val assetDeleteUrl = asset.actions.deleteActionUrl.removePrefix(SproutApiCommand.BASE_URL)
        val actionCommand =
            actionCommandFactory.getActionCommand(accessToken, assetDeleteUrl)
        // A single id is sent as one string under the same asset_ids name that deleteAssets fills
        // with a list.
        actionCommand.setCustomRequestParam("asset_ids", asset.id.toString())

        return actionCommand.execute(1)

    }

    suspend fun deleteAssets(assets: List<AssetEntityDTO>): Result<Any?> {
        val accessToken = userRepository.getAccessToken()
        if (accessToken == null) {
            return Result.failure(IllegalStateException("Access token is missing!"))
        }
        // The delete URL comes from the first asset only and the ids of all assets go in one
        // request; an empty list makes first() throw NoSuchElementException before any command is
        // built.
        val assetDeleteUrl = assets.first().actions.deleteActionUrl.removePrefix(SproutApiCommand.BASE_URL)
        val actionCommand = actionCommandFactory.getActionCommand(
            accessToken,
            assetDeleteUrl,
            AssetDeleteResponse::class.java
        )
        // Each id becomes a string, so assets 12 and 40 send ["12", "40"].
        actionCommand.setCustomRequestParam("asset_ids", assets.map { it.id.toString() })
        return actionCommand.execute(1)
    }

    suspend fun updateAsset(asset: AssetEntityDTO): Result<Any?> {
        val accessToken = userRepository.getAccessToken()
        if (accessToken == null) {
            return Result.failure(IllegalStateException("Access token is missing!"))
        }
        // Although the variable is named for deletion, it holds the asset's edit action path.
        val assetDeleteUrl = asset.actions.editActionUrl.removePrefix(SproutApiCommand.BASE_URL)
        val actionCommand =
            actionCommandFactory.getActionCommand(accessToken, assetDeleteUrl)
        // Text assets send their text and contexts, while every other type sends its description
        // instead; the name and tags below are sent for all types.
        if (asset.assetType == Type.TEXT) {
            actionCommand.setCustomRequestParam("text", asset.text)
            actionCommand.setCustomRequestParamList("contexts", asset.assetContexts.contexts)
        } else {
            actionCommand.setCustomRequestParam("description", asset.description)
        }
        actionCommand.setCustomRequestParam("name", asset.name)
        val tagIds = asset.tags.map { it.id.toString() }
        // With no tags the literal string "[]" is sent; otherwise the ids go as a list, so tags 4
        // and 9 send ["4", "9"].
        if (tagIds.isEmpty()) {
            actionCommand.setCustomRequestParam("tags", "[]")
        } else {
            actionCommand.setCustomRequestParam("tags", tagIds)
        }

        return actionCommand.execute(1)
    }

    /**
     * Starts one downloadAsset call per asset through runInParallel and returns only how many
     * succeeded, so three assets with one failure give 2 and the failures are not reported.
     */
    suspend fun downloadAssets(selectedAssets: List<AssetEntityDTO>): Int {
        val downloads = selectedAssets.map { asset ->
            suspend { downloadAsset(asset) }
        }
        return runInParallel(*downloads.toTypedArray())
            .count { it.isSuccess }
    }

    /**
     * Works in two steps: an action request resolves the download Action, then its URL is fetched
     * to local storage, which gives the returned Uri.
     */
    suspend fun downloadAsset(asset: AssetEntityDTO): Result<Uri> {
        val accessToken = userRepository.getAccessToken()
        if (accessToken == null) {
            return Result.failure(IllegalStateException("Access token is missing!"))
        }
        val assetDownloadUrl = asset.actions.downloadActionUrl.removePrefix(SproutApiCommand.BASE_URL)
        val actionCommand =
            actionCommandFactory.getActionCommand(
                accessToken,
                assetDownloadUrl,
                Action::class.java
            )
        val assetDownloadActionResult = actionCommand.execute(0)
        if (assetDownloadActionResult.isFailure) {

            // A failure that carries an exception is logged and passed on; without one, a generic
            // IllegalStateException is returned.
            assetDownloadActionResult.exceptionOrNull()?.let {
                Timber.e("An exception was thrown on download: $it")
                return Result.failure(it)
            } ?: return Result.failure(IllegalStateException("Misconfigured result for media download"))

        }
        return try {
            // The successful value is cast to Action because the command was built with
            // Action::class.java.
            val uri = (assetDownloadActionResult.getOrThrow() as Action).getUrl(true).let { actionUrl ->
                val name = asset.name
                val type = asset.getMediaType()
                // Only VIDEO assets go to the video downloader; every other type, TEXT included,
                // goes to the image downloader.
                if (asset.assetType == Type.VIDEO) {
                    videoDownloader.download(actionUrl, name, type)
                } else {
                    imageDownloader.download(actionUrl, name, type)
                }
            }
            Result.success(uri)
        } catch (e: IOException) {
            Timber.e("An exception was thrown on download: $e")
            Result.failure(e)
        }
    }

    /**
     * Unlike query, this sets its fields on the one injected uploadApi instead of a new command,
     * and sends no extension or key.
     */
    suspend fun uploadTextAsset(
        title: String,
        description: String,
        contexts: AssetContext,
        tags: List<Tag>
    ): Result<Any?> {
        val accessToken = userRepository.getAccessToken()
        if (accessToken == null) {
            return Result.failure(IllegalStateException("Access token is missing!"))
        }
        val selectedGroup = groupRepository.getSelectedGroup()

        return uploadApi.apply {
            setAccessToken(accessToken)
            this.customerId = if (selectedGroup is CustomerGroup) {
                selectedGroup.customer.id
            } else -1
            this.groupId = selectedGroup?.id ?: -1
            this.name = title
            this.description = description
            this.contexts = contexts
            this.tags = tags
            this.assetType = Type.TEXT
        }.execute(1)
    }

    /**
     * A text upload's contexts are not set here; media uploads instead send the storage key, the
     * file extension and an optional video thumbnail key, which defaults to an empty string.
     */
    suspend fun uploadMediaAsset(
        title: String,
        key: String,
        type: Type,
        fileExtension: String,
        description: String = "",
        tags: List<Tag> = emptyList(),
        videoThumbnailKey: String = ""
    ): Result<Any?> {
        val accessToken = userRepository.getAccessToken()
        if (accessToken == null) {
            return Result.failure(IllegalStateException("Access token is missing!"))
        }
        val selectedGroup = groupRepository.getSelectedGroup()
        return uploadApi.apply {
            setAccessToken(accessToken)
            this.customerId = if (selectedGroup is CustomerGroup) {
                selectedGroup.customer.id
            } else -1
            this.groupId = selectedGroup?.id ?: -1
            this.name = title
            this.description = description
            this.tags = tags
            this.assetType = type
            this.extension = fileExtension
            this.key = key
            this.videoThumbnailKey = videoThumbnailKey
        }.execute(1)
    }


    /**
     * Unlike the other methods, the ids come from the caller, and -1 for either one fails before
     * any request is sent.
     */
    suspend fun getAsset(
        assetId: Int,
        customerId: Int,
        groupId: Int,
    ): Result<AssetResponse> {
        val accessToken = userRepository.getAccessToken()
        if (accessToken == null) {
            return Result.failure(IllegalStateException("Access token is missing!"))
        }
        if (customerId == -1) {
            return Result.failure(IllegalStateException("Customer id is missing"))
        }
        if (groupId == -1) {
            return Result.failure(IllegalStateException("Group is missing"))
        }
        return try {
            val response = assetService.getAsset(
                customerId = customerId,
                groupId = groupId,
                accessToken = accessToken,
                assetId = assetId
            )
            // Only the first entry of data is returned; an empty list throws
            // NoSuchElementException, which the catch below turns into a failed Result.
            Result.success(response.data.first())
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure(e)
        }

    }
}
