@file:JvmName("DeeplinkExtensionsKt")

package com.nordetia.android.legacy.data.repository.deeplink.extensions

import android.content.res.Resources
import android.net.Uri
import com.nordetia.android.R
import com.nordetia.android.core.navigation.DeeplinkMetaData
import timber.log.Timber

// URL ROUTE FOR WEB LINK
const val ROUTE_WEB_LINK = R.string.deeplink_web_url_na

/*
* To Recognize if the deeplink host is the app's web host. This is to help identify if this is to open
* a detail view in the Android app, or if this deeplink is for something else.
* */
fun Uri.isSproutUri(resources: Resources): Boolean{
    // Only the host is compared; scheme, path and query are not checked here.
    return this.host == resources.getString(ROUTE_WEB_LINK)
}

/*
* To Recognize if the deeplink is pointing to a detail view in the Android App. Returns the path of
* the uri when its host is the app's web host, otherwise null.
* */
fun Uri.isRouteToDetailView(resources: Resources): String? {
    return when (this.isSproutUri(resources)) {
        true -> {
            when (this.host) {
                // This inner host check repeats the outer one, so on this branch it always yields
                // the path; a missing path becomes an empty string rather than null.
                resources.getString(ROUTE_WEB_LINK) -> this.path.orEmpty()
                else -> null
            }
        }

        else -> {
            null
        }
    }
}

/*
* Maps the deeplink to the metadata of the detail view it points at, or to EmptyMetaData when it
* doesn't point at a supported detail view.
* */
fun Uri.getDetailViewMetaData(resources: Resources): DeeplinkMetaData {
    return when (this.isRouteToDetailView(resources)) {
        null -> {
            DeeplinkMetaData.EmptyMetaData()
        }
        else -> {
            when {
                // Branch order matters only in that the prefixes are disjoint; the first matching
                // prefix wins.
                this.isRouteToDetailView(resources)!!.startsWith("/publishing/") -> {
                    this.getPublishingDetailView(resources = resources)
                }
                this.isRouteToDetailView(resources)!!.startsWith("/messages/inboxes/") -> {
                    try {
                        // Splitting "/messages/inboxes/12?" gives ["", "messages", "inboxes", "12"],
                        // so index 3 is the network id. A missing or non-numeric segment or gid
                        // yields EmptyMetaData.
                        val networkId: Int = this.isRouteToDetailView(resources)!!.split("/")[3].toInt()
                        val groupId: Int = this.getQueryParameter("gid")?.toInt()!!
                        DeeplinkMetaData.InboxViewMetaData(
                            groupId = groupId,
                            inboxViewId = networkId
                        )
                    } catch (e: Exception) {
                        Timber.e(e, "Could not handle inbox view deeplink: ${this.isRouteToDetailView(resources)}")
                        DeeplinkMetaData.EmptyMetaData()
                    }
                }
                // Profile paths are treated as inbox rule links.
                this.isRouteToDetailView(resources)!!.startsWith("/profile/") -> { // Route for InboxRule Deeplinks
                    this.getInboxRuleDetailView(resources = resources)
                }
                else -> {
                    Timber.i("No support for deeplink path to detail view: ${this.isRouteToDetailView(resources)}")
                    DeeplinkMetaData.EmptyMetaData()
                }
            }
        }
    }
}

/*
* To get the specific metadata for publishing deeplinks. This handles deeplinks pointing at publishing
* message views, as well as the publishing approval and rejection views.
*
* - Path segments 3 and 4 hold the network id and the message id.
* - hub: optional boolean query flag, false when missing.
* - group: optional customer/brand id query parameter, -1 when missing.
* - commentId: when present on an approval link, the comment detail view is opened.
* - An approval link ending at "/publishing/approval/", or carrying all of group, clearFilters,
*   canApprove, postType, sortBy and sortOrder, opens the approvals list instead of a post.
* */
private fun Uri.getPublishingDetailView(resources: Resources): DeeplinkMetaData {
    // The null branch cannot be reached from getDetailViewMetaData, which only calls this for a
    // non-null path.
    when (this.isRouteToDetailView(resources)) {
        null -> {
            return DeeplinkMetaData.EmptyMetaData()
        }
        else -> {
            // Used when the group query parameter is absent.
            val noGroup = -1
            return when {
                this.isRouteToDetailView(resources)!!.startsWith("/publishing/messages/") -> {
                    try {
                        // For "/publishing/messages/7/99", the split gives ["", "publishing",
                        // "messages", "7", "99"], so the network id is 7 and the message id is 99.
                        val networkId: Int =
                            this.isRouteToDetailView(resources)!!.split("/")[3].toInt()
                        val messageId: Int =
                            this.isRouteToDetailView(resources)!!.split("/")[4].toInt()
                        // Any value other than "true" (ignoring case) parses as false.
                        val hub: Boolean? = this.getQueryParameter("hub")?.toBoolean()
                        DeeplinkMetaData.MessageDetailMetaData(
                            networkId,
                            messageId,
                            hub ?: false
                        )
                    } catch (e: Exception) {
                        Timber.e(
                            e,
                            "Could not handle publishing message details deeplink: ${this.isRouteToDetailView(resources)}"
                        )
                        DeeplinkMetaData.EmptyMetaData()
                    }
                }
                this.isRouteToDetailView(resources)!!.startsWith("/publishing/approval/") -> {
                    // A bare approval path, or a link carrying every list filter parameter, opens
                    // the approvals list and takes precedence over a commentId.
                    if (this.isRouteToDetailView(resources)!!.endsWith("/publishing/approval/") || (
                        this.queryParameterNames.contains("group") &&
                                this.queryParameterNames.contains("clearFilters") &&
                                this.queryParameterNames.contains("canApprove") &&
                                this.queryParameterNames.contains("postType") &&
                                this.queryParameterNames.contains("sortBy") &&
                                this.queryParameterNames.contains("sortOrder"))
                    ) {
                        DeeplinkMetaData.ApprovalMetaData()
                    } else if (this.queryParameterNames.contains("commentId")) {
                        try {
                            val hub: Boolean? = this.getQueryParameter("hub")?.toBoolean()
                            // A commentId key with no numeric value throws, is caught below and
                            // yields EmptyMetaData.
                            val commentId: Int = this.getQueryParameter("commentId")?.toInt()!!
                            // A group that is present but not numeric throws and falls to the
                            // catch rather than defaulting to -1.
                            val group: Int? = this.getQueryParameter("group")?.toInt() ?: noGroup
                            val networkId: Int =
                                this.isRouteToDetailView(resources)!!.split("/")[3].toInt()
                            val messageId: Int =
                                this.isRouteToDetailView(resources)!!.split("/")[4].toInt()
                            DeeplinkMetaData.ApprovalCommentDetailMetaData(
                                networkId,
                                messageId,
                                group ?: noGroup,
                                commentId,
                                hub ?: false
                            )
                        } catch (e: Exception) {
                            Timber.e(
                                e, "Could not handle publishing approval deeplink: ${
                                    this.isRouteToDetailView(resources)
                                }"
                            )
                            DeeplinkMetaData.EmptyMetaData()
                        }
                    } else {
                        // An approval link that is neither a list link nor a comment link opens
                        // the approval detail for the post.
                        try {
                            val hub: Boolean? = this.getQueryParameter("hub")?.toBoolean()
                            val group: Int? = this.getQueryParameter("group")?.toInt() ?: noGroup
                            val networkId: Int =
                                this.isRouteToDetailView(resources)!!.split("/")[3].toInt()
                            val messageId: Int =
                                this.isRouteToDetailView(resources)!!.split("/")[4].toInt()
                            DeeplinkMetaData.ApprovalDetailMetaData(
                                networkId,
                                messageId,
                                group ?: noGroup,
                                hub ?: false
                            )
                        } catch (e: Exception) {
                            Timber.e(
                                e, "Could not handle publishing approval deeplink: ${
                                    this.isRouteToDetailView(resources)
                                }"
                            )
                            DeeplinkMetaData.EmptyMetaData()
                        }
                    }

                }
                this.isRouteToDetailView(resources)!!.startsWith("/publishing/rejection/") -> {
                    // A bare rejection path opens the approvals list with the flag set to true.
                    if (this.isRouteToDetailView(resources)!!.endsWith("/publishing/rejection/")) {
                        DeeplinkMetaData.ApprovalMetaData(true)
                    } else {
                        try {
                            val hub: Boolean? = this.getQueryParameter("hub")?.toBoolean()
                            val group: Int? = this.getQueryParameter("group")?.toInt() ?: noGroup
                            val networkId: Int =
                                this.isRouteToDetailView(resources)!!.split("/")[3].toInt()
                            val messageId: Int =
                                this.isRouteToDetailView(resources)!!.split("/")[4].toInt()
                            DeeplinkMetaData.ApprovalDetailMetaData(
                                networkId,
                                messageId,
                                group ?: noGroup,
                                true,
                                hub ?: false
                            )
                        } catch (e: Exception) {
                            Timber.e(
                                e,
                                "Could not handle publishing rejection approval deeplink: ${
                                    isRouteToDetailView(resources)
                                }"
                            )
                            DeeplinkMetaData.EmptyMetaData()
                        }
                    }
                }
                else -> {
                    // Any other path under /publishing/ is logged and ignored.
                    Timber.i("No support for deeplink path to detail view: ${this.isRouteToDetailView(resources)}")
                    DeeplinkMetaData.EmptyMetaData()
                }
            }
        }
    }
}

/*
* To get the metadata for deeplinks pointing to a detail view for a profile with inbox rules.
* Path segment 5 holds the network id and path segment 6 the message guid.
* */
private fun Uri.getInboxRuleDetailView(resources: Resources): DeeplinkMetaData {
    when (this.isRouteToDetailView(resources)) {
        null -> {
            return DeeplinkMetaData.EmptyMetaData()
        }
        else -> {
            // For "/profile/a/b/c/5/abc", the split gives ["", "profile", "a", "b", "c", "5",
            // "abc"], so index 5 is the network id and index 6 the guid.
            val pathSegments = this.isRouteToDetailView(resources)!!.split("/")
            if (pathSegments.size >= 7) { // Accounts for the initial empty string
                val guid = pathSegments[6]
                // The size check only guards indexing; a non-numeric segment 5 yields
                // EmptyMetaData.
                return try {
                    val networkId: Int = pathSegments[5].toInt()
                    Timber.i("MessageGuid from url: $guid , NetworkId from url: $networkId")
                    DeeplinkMetaData.InboxRuleMetaData(
                        messageGuid = guid,
                        networkId = networkId,
                    )
                } catch (e: Exception) {
                    Timber.e(e, "Could not handle inbox rule deeplink: ${this.isRouteToDetailView(resources)}")
                    DeeplinkMetaData.EmptyMetaData()
                }
            } else {
                Timber.i("Couldn't parse params for path: ${this.isRouteToDetailView(resources)}")
                return DeeplinkMetaData.EmptyMetaData()
            }
        }
    }
}
