/*
 * Exposes the asset library's server calls (search, delete, edit, download and upload) as RxJava
 * Single and Completable values built from suspending code with rxSingle and rxCompletable. Every
 * call first reads the access token from the user repository and sends an empty string when none
 * is stored. Search and upload also read the selected group, and configure and send a shared
 * injected command object. Delete, edit and download instead build a new action command per call
 * from a URL carried on the asset, with the common base URL stripped off. Download first fetches a
 * file URL with a GET, then passes it to the image or video downloader depending on the asset
 * type.
 */
package com.nordetia.android.assetlibrary.repository.api

import android.net.Uri
import com.nordetia.android.api.commands.SproutApiCommand
import com.nordetia.android.api.commands.factories.ActionCommandFactory
import com.nordetia.android.assetlibrary.filter.repository.db.models.AssetsAPIConfigEntity
import com.nordetia.android.assetlibrary.repository.getMediaType
import com.nordetia.android.assetlibrary.repository.api.models.AssetDeleteResponse
import com.nordetia.android.assetlibrary.repository.api.models.AssetsReponse
import com.nordetia.android.assetlibrary.repository.db.models.AssetContext
import com.nordetia.android.assetlibrary.repository.db.models.AssetEntityDTO
import com.nordetia.android.assetlibrary.upload.api.AssetUploadCommand
import com.nordetia.android.data.repository.group.GroupRepository
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.media.image.ImageDownloader
import com.nordetia.android.media.video.VideoDownloader
import com.nordetia.android.models.Action
import com.nordetia.android.models.Tag
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton means one api and one uploadApi instance are shared by every caller of this
 * class.
 */
@Singleton
class AssetApiWrapper @Inject constructor(
    private val groupRepository: GroupRepository,
    private val userRepository: UserRepository,
    private val api: AssetLibraryCommand,
    private val uploadApi: AssetUploadCommand,
    internal val actionCommandFactory: ActionCommandFactory,
    internal val imageDownloader: ImageDownloader,
    internal val videoDownloader: VideoDownloader,
) {

    /**
     * Held only by query, so that one query's field writes and its send are not interleaved with
     * another query's writes to the same command object.
     */
    private val queryMutex = Mutex()

    /**
     * Emits the server's asset page for the given filter config, search text and page number; the
     * work runs each time the Single is subscribed.
     */
    fun query(
        config: AssetsAPIConfigEntity,
        searchQuery: String,
        page: Int,
    ): Single<AssetsReponse> {
        return rxSingle {
            val access = userRepository.getAccessToken() ?: ""
            val group = groupRepository.getSelectedGroup()
            // With no selected group, groupId is -1; customerId is also -1 unless the group is a
            // CustomerGroup with a customer, e.g. a non-customer group with id 7 sends groupId 7
            // and customerId -1.
            val groupId = group?.id ?: -1
            val customerId = (group as? GroupDTO.CustomerGroup)?.customer?.id ?: -1

            // api is an injected field on a singleton, so every call overwrites the same command
            // object's state; queries hold queryMutex while they set and send it.
            queryMutex.withLock {
            api.also {
                it.accessToken = access
                it.customerId = customerId
                it.groupId = groupId
                it.page = page
                // Surrounding whitespace is removed before sending, so "  cat " is sent as "cat".
                it.searchQuery = searchQuery.trim()
                // Tags and authors become sets, so duplicate mapped values are sent once, while
                // asset types stay a list in config order.
                it.tagIds = config.tags.asSequence().map(AssetApiWrapperQueryClosure1x1x1).toSet()
                it.tagsMatchAll = config.tagsMatchAll
                it.authorIds = config.authors.asSequence().map(AssetApiWrapperQueryClosure1x1x2).toSet()
                it.assetTypes = config.assetTypes.asSequence().map(AssetApiWrapperQueryClosure1x1x3).toList()
                it.sortOption = config.sortOption
                it.sortDirection = config.sortDirection
            }.getApiRequestSingle(SproutApiCommand.METHOD_POST).await()
            }
        }
    }

    /**
     * Deletes one asset by POSTing its id as asset_ids to the asset's own delete action URL.
     */
    fun deleteAssetCompletable(asset: AssetEntityDTO): Completable {
        return rxCompletable {
            val access = userRepository.getAccessToken() ?: ""
            val actionCommand = actionCommandFactory.getActionCommand(
                access = access,
                url = asset.actions.deleteActionUrl.removePrefix(SproutApiCommand.BASE_URL)
            ).also {
                it.setCustomRequestParam("asset_ids", asset.id.toString())
            }
            actionCommand.getApiRequestCompletable(SproutApiCommand.METHOD_POST).await()
        }

    }

    /**
     * The delete URL is taken from the first asset only and all ids are sent in one request; an
     * empty list makes first() throw inside rxCompletable, so the Completable fails with
     * NoSuchElementException.
     */
    fun deleteAssetsCompletable(assets: List<AssetEntityDTO>): Completable {
        return rxCompletable {
            val access = userRepository.getAccessToken() ?: ""
            val actionCommand = actionCommandFactory.getActionCommand(
                access = access,
                url = assets.first().actions.deleteActionUrl.removePrefix(SproutApiCommand.BASE_URL),
                modelClass = AssetDeleteResponse::class.java,
            )
            val ids = assets.map { it.id.toString() }
            actionCommand.setCustomRequestParam("asset_ids", ids)
            actionCommand.getApiRequestCompletable(SproutApiCommand.METHOD_POST).await()
        }
    }

    /**
     * POSTs the asset's current fields to its edit action URL; which fields are sent depends on
     * the asset type.
     */
    fun updateAssetCompletable(
        asset: AssetEntityDTO,
    ): Completable {
        return rxCompletable {
            val access = userRepository.getAccessToken() ?: ""
            val actionCommand = actionCommandFactory.getActionCommand(
                access = access,
                url = asset.actions.editActionUrl.removePrefix(SproutApiCommand.BASE_URL)
            ).also {
                with(asset) {
                    when (assetType) {
                        // Text assets send their text and contexts, and every other type sends its
                        // description instead.
                        AssetEntityDTO.Type.TEXT -> {
                            it.setCustomRequestParam("text", text)
                            it.setCustomRequestParamList("contexts", assetContexts.contexts)
                        }
                        else -> it.setCustomRequestParam("description", description)
                    }
                    it.setCustomRequestParam("name", name)
                    val tagsParam = tags.map { it.id.toString() }

                    // With no tags the literal string "[]" is sent in place of an empty list.
                    if (tagsParam.isEmpty()) {
                        it.setCustomRequestParam("tags", "[]")
                    } else {
                        it.setCustomRequestParam("tags", tagsParam)
                    }
                }
            }
            actionCommand.getApiRequestCompletable(SproutApiCommand.METHOD_POST).await()
        }
    }

    /**
     * Resolves the asset's download URL, then saves the file and emits the Uri the downloader
     * returns.
     */
    fun downloadAssetSingle(
        asset: AssetEntityDTO,
    ): Single<Uri?> {
        // The catch covers exceptions thrown while the Single is being built, logging them and
        // returning a Single that emits null.
        return try {
            rxSingle {
                val access = userRepository.getAccessToken() ?: ""
                val actionCommand = actionCommandFactory.getActionCommand(
                    access = access,
                    url = asset.actions.downloadActionUrl.removePrefix(SproutApiCommand.BASE_URL),
                    modelClass = Action::class.java,
                )
                // A null response or null url becomes an empty string, which is still passed to
                // the downloader.
                val url = actionCommand.getApiRequestSingle(SproutApiCommand.METHOD_GET).await()?.url.orEmpty()
                val name = asset.name
                val mediaType = asset.getMediaType()

                // IMAGE and GIF go to the image downloader, and every other type goes to the video
                // downloader.
                when (asset.assetType) {
                    AssetEntityDTO.Type.IMAGE,
                    AssetEntityDTO.Type.GIF -> imageDownloader.download(url, name, mediaType)
                    else -> videoDownloader.download(url, name, mediaType)
                }
            }
        } catch (e: Exception) {
            Timber.e("An exception was thrown on download: $e")
            Single.just(null)
        }
    }

    /**
     * Takes only the first access token the flow emits; if the flow completes without emitting,
     * firstOrError fails the Single with NoSuchElementException.
     */
    fun downloadAssets(selectedAssets: List<AssetEntityDTO>): Single<Int> {
        return userRepository.accessTokenFlow
            .asObservable()
            .firstOrError()
            .flatMapObservable(AssetApiWrapperDownloadAssetsClosure(this, selectedAssets))
            .filter(AssetApiWrapperDownloadAssetsClosure2)
            .toList()
            .flatMap(AssetApiWrapperDownloadAssetsClosure3)
    }

    /**
     * Sends a new text asset through the shared upload command, fixing the asset type to TEXT.
     */
    fun uploadTextAssetCompletable(
        title: String,
        description: String,
        contexts: AssetContext,
        tags: List<Tag>
    ): Completable {
        return rxCompletable {
            val access = userRepository.getAccessToken() ?: ""
            val group = groupRepository.getSelectedGroup()
            val groupId = group?.id ?: -1
            val customerId = (group as? GroupDTO.CustomerGroup)?.customer?.id ?: -1
            uploadApi.also {
                it.accessToken = access
                it.customerId = customerId
                it.groupId = groupId
                it.name = title
                it.description = description
                it.contexts = contexts
                it.tags = tags
                it.assetType = AssetEntityDTO.Type.TEXT
            }.getApiRequestCompletable(SproutApiCommand.METHOD_POST).await()
        }
    }

    /**
     * Sends a media asset whose file is identified by key; description, tags and thumbnail key
     * default to empty values when not given.
     */
    fun uploadMediaAssetCompletable(
        title: String,
        key: String,
        type: AssetEntityDTO.Type,
        fileExtension: String,
        description: String = "",
        tags: List<Tag> = emptyList(),
        videoThumbnailKey: String = ""
    ): Completable {
        return rxCompletable {
            val access = userRepository.getAccessToken() ?: ""
            val group = groupRepository.getSelectedGroup()
            val groupId = group?.id ?: -1
            val customerId = (group as? GroupDTO.CustomerGroup)?.customer?.id ?: -1
            // The upload command is configured the same way as in uploadTextAssetCompletable, plus
            // the type, extension, key and thumbnail key fields.
            uploadApi.also {
                it.accessToken = access
                it.customerId = customerId
                it.groupId = groupId
                it.name = title
                it.description = description
                it.tags = tags
                it.assetType = type
                it.extension = fileExtension
                it.key = key
                it.videoThumbnailKey = videoThumbnailKey
            }.getApiRequestCompletable(SproutApiCommand.METHOD_POST).await()
        }
    }
}
