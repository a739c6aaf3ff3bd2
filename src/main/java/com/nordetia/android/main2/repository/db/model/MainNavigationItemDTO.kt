/*
 * Room entity holding the main navigation destination last chosen for each customer, together with
 * a sealed Type hierarchy describing every destination. Each Type carries its title, icon and
 * optional filter title resources plus a string key, and Type.get turns a stored key back into a
 * Type instance. isValid gates destinations on a PermissionHelper, and analyticsSection maps the
 * type to an analytics label.
 */
package com.nordetia.android.main2.repository.db.model

import androidx.room.Entity
import com.nordetia.android.R
import com.nordetia.android.navigation.FeedSubNavItem
import com.nordetia.android.navigation.PublishingSubNavItem
import com.nordetia.android.permissions.sprout.PermissionHelper
import kotlin.jvm.JvmStatic

/**
 * customerId alone is the primary key, so the table holds at most one navigation item per
 * customer.
 */
@Entity(tableName = "main_navigation_item", primaryKeys = ["customerId"])
data class MainNavigationItemDTO(
    val customerId: Int,
    val groupId: Int,
    val type: Type
) {
    /**
     * The private constructor limits subclasses to those nested here; any resource id not passed,
     * such as the filter title for Publishing and Reports, stays null.
     */
    sealed class Type private constructor(
        val titleResId: Int? = null,
        val iconResId: Int? = null,
        val filterTitleResId: Int? = null
    ) {
        /**
         * Every subclass overrides this with a constructor parameter, so the empty default is only
         * seen if no override supplies a value.
         */
        open val key: String = ""

        data class Inbox(
            override val key: String = KEY_INBOX
        ) : Type(R.string.smart_inbox, R.drawable.fa_5_mobile_24_px_inbox, R.string.configure_inbox)

        data class Publishing @JvmOverloads constructor(
            val subNavItem: PublishingSubNavItem? = null,
            override val key: String = subNavItem?.key ?: ""
        ) : Type(R.string.publishing_title, R.drawable.fa_5_mobile_24_px_publishing)

        data class FindContent(
            override val key: String = KEY_FIND_CONTENT
        ) : Type(R.string.find_content, R.drawable.fa_5_mobile_24_px_content_suggestions)

        data class Tasks(
            override val key: String = KEY_TASKS
        ) : Type(R.string.tasks, R.drawable.fa_5_mobile_24_px_tasks, R.string.configure_tasks)

        /**
         * Like Publishing, the key is taken from the feed sub-item and is empty when none is
         * given.
         */
        data class Feeds(
            val subNavItem: FeedSubNavItem? = null,
            override val key: String = subNavItem?.key ?: ""
        ) : Type(R.string.feeds, R.drawable.fa_5_mobile_24_px_feeds, R.string.configure_feeds)

        data class Reviews(
            override val key: String = KEY_REVIEWS
        ) :
            Type(R.string.reviews, R.drawable.fa_5_mobile_24_px_star_inverse, R.string.configure_reviews)

        data class AssetLibrary(override val key: String = KEY_ASSET_LIBRARY) : Type(
            R.string.asset_library,
            R.drawable.fa_5_mobile_24_px_asset_library,
            R.string.filter_assets
        )

        data class Reports(override val key: String = KEY_REPORTS) : Type(
            R.string.reports,
            R.drawable.custom_mobile_24_px_reporting
        )

        /**
         * Inbox, Publishing and FindContent are always allowed; the rest defer to
         * PermissionHelper. As a when expression over a sealed class, adding a new Type will not
         * compile until it gets a branch here.
         */
        fun isValid(permissions: PermissionHelper): Boolean {
            return when (this) {
                is Inbox -> true
                is Tasks -> permissions.hasTasksAccess()
                is Feeds -> permissions.hasFeedsAccess()
                is Publishing -> true
                is Reviews -> permissions.hasReviewsAccess()
                is AssetLibrary -> permissions.hasAssetLibraryAccess()
                is Reports -> permissions.hasReportsAccess()
                is FindContent -> true
            }
        }

        companion object {
            /**
             * These strings are the persisted keys for the fixed destinations; Publishing and
             * Feeds keys come from their sub-navigation items instead.
             */
            private const val KEY_INBOX = "inbox"
            private const val KEY_TASKS = "tasks"
            private const val KEY_REVIEWS = "reviews"
            private const val KEY_ASSET_LIBRARY = "asset_library"
            private const val KEY_REPORTS = "reports"
            private const val KEY_FIND_CONTENT = "find_content"


            // Unknown keys fall back to the inbox
            @JvmStatic
            operator fun get(key: String): Type {
                // Order matters: the Publishing and Feeds helper checks run before the constant
                // comparisons, so a key either helper recognises never reaches the plain branches.
                // For example, "reports" becomes Reports() only if neither helper claims it.
                return when {
                    PublishingSubNavItem.isPublishingNavItem(key) -> Publishing(
                        PublishingSubNavItem.getNavItemFor(
                            key
                        )
                    )
                    FeedSubNavItem.isFeedsKey(key) -> Feeds(
                        FeedSubNavItem.getFeedNavItem(
                            key
                        )
                    )
                    key == KEY_ASSET_LIBRARY -> AssetLibrary()
                    key == KEY_INBOX -> Inbox()
                    key == KEY_TASKS -> Tasks()
                    key == KEY_FIND_CONTENT -> FindContent()
                    key == KEY_REVIEWS -> Reviews()
                    key == KEY_REPORTS -> Reports()
                    else -> Inbox()
                }
            }
        }


    }


    /**
     * AssetLibrary, Reports and FindContent fall into the else branch and yield an empty label.
     */
    val analyticsSection: String
        get() = when (type) {
            is Type.Inbox -> "Inbox"
            is Type.Tasks -> "Tasks"
            is Type.Feeds -> "Feeds"
            is Type.Publishing -> "Publishing"
            is Type.Reviews -> "Reviews"
            else -> ""
        }

    companion object {
        /**
         * Static factory for Java callers; it builds the same object as the primary constructor.
         */
        @JvmStatic
        fun create(customerId: Int, groupId: Int, type: Type): MainNavigationItemDTO {
            return MainNavigationItemDTO(customerId, groupId, type)
        }
    }

}
