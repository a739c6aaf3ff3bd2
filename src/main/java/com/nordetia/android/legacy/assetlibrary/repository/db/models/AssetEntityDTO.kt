package com.nordetia.android.legacy.assetlibrary.repository.db.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.nordetia.android.R
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.models.Tag

/**
 * Room generates key on insert when it is null; inserting a second row with an existing id
 * conflicts on the unique index.
 */
@Entity(tableName = "assets", indices = [Index(value = ["id"], unique = true)])
data class AssetEntityDTO(
    @PrimaryKey(autoGenerate = true) var key: Long? = null,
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
    @ColumnInfo(name = "created_on") val created: Long = -1,
    val createdBy: SproutUser? = SproutUser(),
    val updated: Long = -1,
    val updatedBy: SproutUser? = null,
    val lastUsed: Long = -1,
    val lastUsedBy: SproutUser? = null,
    val actions: AssetActionsDTO = AssetActionsDTO(),
    val extraData: AssetExtraDataDTO = AssetExtraDataDTO(),
    val assetContexts: AssetContext = AssetContext(),
    val state: State = State.IDLE,
    @ColumnInfo(name = "selected_order") val selectedOrder: Int = -1,
) {
    enum class State(val key: String) {
        IDLE("idle"),
        DOWNLOADING("downloading"),
        DELETING("deleting"),
        UPDATING("updating"),
        ;

        companion object {
            @JvmStatic
            fun getState(key: String): State {
                return if (key == IDLE.key) {
                    IDLE
                } else if (key == DOWNLOADING.key) {
                    DOWNLOADING
                } else if (key == DELETING.key) {
                    DELETING
                } else {
                    UPDATING
                }
            }
        }
    }

    /**
     * GIF shares IMAGE's title and icon, so the two differ only in their key.
     */
    enum class Type(val key: String, val titleResId: Int, val iconResId: Int) {
        UNKNOWN("unknown", R.string.unknown, R.drawable.ic_notification_leaf),
        TEXT("text", R.string.text_capitalized, R.drawable.ic_text_asset_filled),
        IMAGE("image", R.string.images_capitalized, R.drawable.ic_image_filled),
        VIDEO("video", R.string.videos_capitalized, R.drawable.ic_video_camera_filled),
        GIF("gif", R.string.images_capitalized, R.drawable.ic_image_filled),
        ;

        fun toValue(): String = key

        companion object {
            @JvmStatic
            fun getType(key: String): Type {
                return if (key == TEXT.key) {
                    TEXT
                } else if (key == IMAGE.key) {
                    IMAGE
                } else if (key == VIDEO.key) {
                    VIDEO
                } else if (key == GIF.key) {
                    GIF
                } else {
                    UNKNOWN
                }
            }
        }
    }

    /**
     * A selectedOrder above zero means selected, as the DAO's queries read it; 0 and the default
     * -1 mean not selected.
     */
    val isSelected: Boolean get() = selectedOrder.toInt() > 0

    fun isText() = assetType == Type.TEXT

    /**
     * GIF counts as an image.
     */
    fun isImage() = assetType == Type.IMAGE || assetType == Type.GIF

    fun isVideo() = assetType == Type.VIDEO

    /**
     * The prefix check ignores case, so "MOV" and "quicktime" match but "mp4" does not.
     */
    fun isQuickTimeVideo(): Boolean {
        return (assetType == Type.VIDEO &&
            (fileExtension.startsWith("mov", true) || fileExtension.startsWith("quicktime", true)))
    }

    /**
     * Delete, edit and download all require IDLE, so an asset that is downloading, deleting or
     * updating cannot start another action.
     */
    fun canDeleteAsset(): Boolean {
        return state == State.IDLE && actions.deleteActionUrl.isNotEmpty()
    }

    /**
     * Text assets and QuickTime videos cannot be downloaded, whatever URL they carry.
     */
    fun canDownloadAsset(): Boolean {
        return state == State.IDLE && assetType != Type.TEXT && actions.downloadActionUrl.isNotEmpty() &&
            !(assetType == Type.VIDEO && isQuickTimeVideo()) // we don't allow download of quick time video
    }

    fun canEdit(): Boolean {
        return state == State.IDLE && actions.editActionUrl.isNotEmpty()
    }
}
