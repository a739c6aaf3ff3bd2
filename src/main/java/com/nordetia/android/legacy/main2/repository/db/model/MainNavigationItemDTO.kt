/*
 * Room entity that records one main-navigation selection per group, with a sealed Type hierarchy
 * for the navigation sections. Each Type carries optional title, icon and filter resource ids and
 * a string key. The companion get on Type turns a key back into a Type. isValid checks a section
 * against a PermissionHelper, and analyticsSection gives a label for a few of the types.
 */
package com.nordetia.android.legacy.main2.repository.db.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nordetia.android.R
import com.nordetia.android.core.navigation.PublishingSubNavItem
import com.nordetia.android.core.permissions.sprout.PermissionHelper

/**
 * Because groupId is the primary key, each group holds at most one row.
 */
@Entity(tableName = "main_navigation")
data class MainNavigationItemDTO(
    val customerId: Int,
    @PrimaryKey val groupId: Int,
    val type: Type,
) {
    /**
     * AssetLibrary, FindContent and Reports have no label here, so they all yield an empty string.
     */
    val analyticsSection: String
        get() = when (type) {
            is Type.Inbox -> "Inbox"
            is Type.Reviews -> "Reviews"
            is Type.Publishing -> "Publishing"
            else -> ""
        }

    @Keep
    sealed class Type(val titleResId: Int? = null, val iconResId: Int? = null, val filterTitleResId: Int? = null) {

        /**
         * Every subclass overrides this. Publishing derives its key from its sub item, so
         * Publishing() with no sub item has the key "".
         */
        open val key: String = ""

        data class Inbox(override val key: String = "inbox") : Type(R.string.smart_inbox, R.drawable.ic_inbox_selector, R.string.configure_inbox)
        data class Publishing @JvmOverloads constructor(val subNavItem: PublishingSubNavItem? = null, override val key: String = subNavItem?.key ?: "") : Type(R.string.publishing_title, R.drawable.ic_publishing_selector)
        data class AssetLibrary(override val key: String = "asset_library") : Type(R.string.asset_library, R.drawable.ic_asset_library_selector, R.string.filter_assets)
        data class Reviews(override val key: String = "reviews") : Type(R.string.reviews, R.drawable.ic_star_half_selector, R.string.configure_reviews)
        data class FindContent(override val key: String = "find_content") : Type(R.string.find_content, R.drawable.ic_suggest_content_selector)
        data class Reports(override val key: String = "reports") : Type(R.string.reports, R.drawable.ic_reporting_selector)

        /**
         * Inbox, Publishing and FindContent need no permission, so they are always valid.
         */
        fun isValid(permissions: PermissionHelper): Boolean {
            return when (this) {
                is AssetLibrary -> permissions.hasAssetLibraryAccess()
                is Reviews -> permissions.hasReviewsAccess()
                is Reports -> permissions.hasReportsAccess()
                else -> true
            }
        }

        companion object {

            @JvmStatic
            fun get(key: String): Type {

                // Publishing sub-navigation keys map to the publishing section
                if (PublishingSubNavItem.isPublishingNavItem(key)) {
                    return Publishing(PublishingSubNavItem.getNavItemFor(key))
                }

                // Any key not matched below, including "", falls back to Inbox rather than
                // failing.
                return when (key) {
                    "inbox" -> Inbox()
                    "asset_library" -> AssetLibrary()
                    "reviews" -> Reviews()
                    "find_content" -> FindContent()
                    "reports" -> Reports()
                    else -> Inbox()

                }

            }

        }

    }

    companion object {
        @JvmStatic
        fun create(customerId: Int, groupId: Int, navigationType: Type): MainNavigationItemDTO {
            return MainNavigationItemDTO(customerId, groupId, navigationType)
        }
    }

}
