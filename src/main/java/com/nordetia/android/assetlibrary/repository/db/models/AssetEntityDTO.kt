/*
 * Holds one asset-library record, using -1, empty strings or default objects for missing values,
 * and derives display and permission flags from it. Selection comes from selectedOrder and type
 * checks from assetType. The delete, download and edit checks each need the IDLE state plus a
 * non-empty URL from actions. The nested enums carry string keys and map stored strings back to
 * constants.
 */
package com.nordetia.android.assetlibrary.repository.db.models

import com.nordetia.android.R
import com.nordetia.android.models.SproutUser
import com.nordetia.android.models.Tag

data class AssetEntityDTO(
    var key: Long? = null,

    val id: Int = -1,

    val customerId: Int = -1,

    val assetType: Type,

    val fileSize: Long = -1,

    val name: String = "",

    val fileExtension: String = "",

    val text: String? = null,

    val description: String = "",

    val assetKey: String = "",

    val expiringUrl: String = "",

    val thumbnailUrl: String = "",

    val tags: List<Tag> = listOf(),

    val created: Long = -1,

    val createdBy: SproutUser = SproutUser(),

    val updated: Long = -1,

    val updatedBy: SproutUser? = null,

    val lastUsed: Long = -1,

    val lastUsedBy: SproutUser? = null,

    val actions: AssetActionsDTO = AssetActionsDTO(),

    val extraData: AssetExtraDataDTO = AssetExtraDataDTO(),

    val assetContexts: AssetContext = AssetContext(),

    val state: State = State.IDLE,

    val selectedOrder: Int = -1
) {
    /**
     * -1 is the unselected marker; any other value, including 0, counts as selected.
     */
    val isSelected: Boolean get() = selectedOrder != -1

    val isText: Boolean get() = assetType == Type.TEXT
    val isImage: Boolean get() = assetType == Type.IMAGE || assetType == Type.GIF
    val isVideo: Boolean get() = assetType == Type.VIDEO
    /**
     * Case-insensitive prefix test, so extensions "MOV" or "quicktime" qualify while "mp4" does
     * not.
     */
    val isQuickTimeVideo get() =
        assetType == Type.VIDEO && (fileExtension.startsWith("mov", true) || fileExtension.startsWith("quicktime", true))

    /**
     * An empty action URL means the action is unavailable; any non-IDLE state also blocks it.
     */
    fun canDeleteAsset() = state == State.IDLE && actions.deleteActionUrl.isNotEmpty()

    /**
     * Text assets and QuickTime videos are excluded, so an IDLE video with extension "mov" and a
     * download URL still returns false.
     */
    fun canDownloadAsset() =
        state == State.IDLE && assetType != Type.TEXT && actions.downloadActionUrl.isNotEmpty() && !(assetType == Type.VIDEO && isQuickTimeVideo)

    fun canEdit() = state == State.IDLE && actions.editActionUrl.isNotEmpty()

    enum class Type(val key: String, val titleResId: Int, val iconResId: Int) {
        UNKNOWN("unknown", R.string.unknown, R.drawable.notification_icon_leaf),
        TEXT("text", R.string.text_capitalized, R.drawable.text_icon_dark),
        IMAGE("image", R.string.images_capitalized, R.drawable.icon_image_dark),
        VIDEO("video", R.string.videos_capitalized, R.drawable.icon_video_camera_dark),
        GIF("gif", R.string.images_capitalized, R.drawable.icon_image_dark);

        companion object {
            @JvmStatic
            fun getType(key: String): Type = when (key) {
                TEXT.key -> TEXT
                IMAGE.key -> IMAGE
                VIDEO.key -> VIDEO
                GIF.key -> GIF
                else -> UNKNOWN
            }
        }
    }

    enum class State(val key: String) {
        IDLE("idle"),
        DOWNLOADING("downloading"),
        DELETING("deleting"),
        UPDATING("updating");

        companion object {
            @JvmStatic
            fun getState(key: String): State = when (key) {
                IDLE.key -> IDLE
                DOWNLOADING.key -> DOWNLOADING
                DELETING.key -> DELETING
                else -> UPDATING
            }
        }
    }
}
