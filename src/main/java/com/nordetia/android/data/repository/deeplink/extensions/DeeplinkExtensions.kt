/*
 * Turns an incoming web deeplink Uri into a DeeplinkMetaData value naming the detail screen to
 * open. getDetailViewMetaData first checks the host against a string resource through
 * isRouteToDetailView, then picks a parser by path prefix. Publishing and profile paths go to
 * private helpers, which read the route from the same Uri again. Each parser takes ids from path
 * segments and query parameters. Any parse failure is logged and returned as EmptyMetaData, so
 * callers get a value instead of an exception.
 */
package com.nordetia.android.data.repository.deeplink.extensions

import android.content.res.Resources
import android.net.Uri

import com.nordetia.android.R
import com.nordetia.android.navigation.DeeplinkMetaData

import timber.log.Timber

/**
 * Only the host is compared with the resource string; the scheme and path are not checked.
 */
fun Uri.isSproutUri(resources: Resources): Boolean =
    host == resources.getString(R.string.deeplink_web_url)

// Returns the uri path when it points at the Sprout web host, otherwise null.
fun Uri.isRouteToDetailView(resources: Resources): String? =
    if (isSproutUri(resources)) {
        val uriHost = host.orEmpty()
        // A null path becomes "", which matches no prefix in getDetailViewMetaData and so ends as
        // EmptyMetaData.
        val path = path.orEmpty()
        val deeplinkHost = resources.getString(R.string.deeplink_web_url)
        if (uriHost == deeplinkHost) path else null
    } else {
        null
    }

/**
 * Prefixes are tested in order and the first match wins. A non-matching host, or a prefix that is
 * not listed, returns EmptyMetaData.
 */
fun Uri.getDetailViewMetaData(resources: Resources): DeeplinkMetaData =
    isRouteToDetailView(resources)?.let { route ->
        when {
            // Leading "/" makes split's first element empty, so "/tasks/7?gid=42" gives network id
            // 7 and task id 42. A missing or non-numeric gid or segment gives EmptyMetaData.
            route.startsWith("/tasks") -> {
                try {
                    val params = route.split("/")
                    val networkId = params[2].toInt()
                    val taskId = getQueryParameter("gid")!!.toInt()
                    DeeplinkMetaData.TaskDetailMetaData(taskId, networkId)
                } catch (e: Exception) {
                    Timber.e(e, "Could not handle task details deeplink: $route")
                    DeeplinkMetaData.EmptyMetaData()
                }
            }

            // getPublishingDetailView parses publishing routes again from this Uri, so only the
            // prefix is checked here.
            route.startsWith("/publishing/") -> getPublishingDetailView(resources)
            // "/messages/inboxes/x/5?gid=9" gives params[3] = "5" as the network id and 9 as the
            // message id. A bad value gives EmptyMetaData.
            route.startsWith("/messages/inboxes/") -> {
                try {
                    val params = route.split("/")
                    val networkId = params[3].toInt()
                    val messageId = getQueryParameter("gid")!!.toInt()
                    DeeplinkMetaData.InboxViewMetaData(messageId, networkId)
                } catch (e: Exception) {
                    Timber.e(e, "Could not handle inbox view deeplink: $route")
                    DeeplinkMetaData.EmptyMetaData()
                }
            }

            // Routes starting with "/profile/" are read as inbox rule links by
            // getInboxRuleDetailView.
            route.startsWith("/profile/") -> {
                getInboxRuleDetailView(resources)
            }

            else -> {
                Timber.i("No support for deeplink path to detail view: $route")
                DeeplinkMetaData.EmptyMetaData()
            }
        }
    } ?: DeeplinkMetaData.EmptyMetaData()

/**
 * The expected layout is /publishing/<kind>/<profileId>/<messageId>. The split leaves an empty
 * first element, so the ids are params[3] and params[4]. For example,
 * "/publishing/messages/12/34?hub=true" gives profile 12, message 34 and hub true.
 */
private fun Uri.getPublishingDetailView(resources: Resources): DeeplinkMetaData {
    return isRouteToDetailView(resources)?.let { route ->
        when {
            route.startsWith("/publishing/messages/") -> {
                try {
                    val params = route.split("/")
                    val profileId = params[3].toInt()
                    val messageId = params[4].toInt()
                    // toBoolean returns true only for "true", ignoring case, so any other value or
                    // a missing hub gives false.
                    val isHubEndpoint =
                        getQueryParameter("hub")?.toBoolean() ?: false
                    DeeplinkMetaData.MessageDetailMetaData(profileId, messageId, isHubEndpoint)
                } catch (e: Exception) {
                    Timber.e(e, "Could not handle publishing message details deeplink: $route")
                    DeeplinkMetaData.EmptyMetaData()
                }
            }

            route.startsWith("/publishing/approval/") -> {
                // The bare list route, which has no ids, selects the approval overview rather than
                // a single item.
                if (route.endsWith("/publishing/approval/")) {
                    DeeplinkMetaData.ApprovalMetaData()
                } else if (queryParameterNames.contains("commentId")) {
                    try {
                        val isHubEndpoint =
                            getQueryParameter("hub")?.toBoolean() ?: false
                        val commentId = getQueryParameter("commentId")!!.toInt()
                        // A missing group gives -1. A group that is present but not numeric
                        // throws, and the route becomes EmptyMetaData.
                        val profileGroupId = getQueryParameter("group")?.toInt() ?: -1
                        val params = route.split("/")
                        val profileId = params[3].toInt()
                        val messageId = params[4].toInt()
                        DeeplinkMetaData.ApprovalCommentDetailMetaData(profileId, messageId, profileGroupId, commentId, isHubEndpoint)
                    } catch (e: Exception) {
                        Timber.e(e, "Could not handle publishing approval deeplink: $route")
                        DeeplinkMetaData.EmptyMetaData()
                    }
                } else {
                    try {
                        val isHubEndpoint =
                            getQueryParameter("hub")?.toBoolean() ?: false
                        val profileGroupId = getQueryParameter("group")?.toInt() ?: -1
                        val params = route.split("/")
                        val profileId = params[3].toInt()
                        val messageId = params[4].toInt()
                        DeeplinkMetaData.ApprovalDetailMetaData(profileId, messageId, profileGroupId, isHubEndpoint)
                    } catch (e: Exception) {
                        Timber.e(e, "Could not handle publishing approval deeplink: $route")
                        DeeplinkMetaData.EmptyMetaData()
                    }
                }
            }

            route.startsWith("/publishing/rejection/") -> {
                if (route.endsWith("/publishing/rejection/")) {
                    // This is the same bare-route case as approval, but it passes true to
                    // ApprovalMetaData.
                    DeeplinkMetaData.ApprovalMetaData(true)
                } else {
                    try {
                        val isHubEndpoint =
                            getQueryParameter("hub")?.toBoolean() ?: false
                        val profileGroupId = getQueryParameter("group")?.toInt() ?: -1
                        val params = route.split("/")
                        val profileId = params[3].toInt()
                        val messageId = params[4].toInt()
                        // The arguments go in this order: profile, message, group, the literal
                        // true, then the hub flag.
                        DeeplinkMetaData.ApprovalDetailMetaData(
                            profileId,
                            messageId,
                            profileGroupId,
                            true,
                            isHubEndpoint
                        )
                    } catch (e: Exception) {
                        Timber.e(e, "Could not handle publishing rejection approval deeplink: $route")
                        DeeplinkMetaData.EmptyMetaData()
                    }
                }
            }

            else -> {
                Timber.i("No support for deeplink path to detail view: $route")
                DeeplinkMetaData.EmptyMetaData()
            }
        }
    } ?: DeeplinkMetaData.EmptyMetaData()
}

/**
 * Only segments 5 and 6 are read. The guid is taken as raw text with no check, and any segments
 * after it are ignored.
 */
private fun Uri.getInboxRuleDetailView(resources: Resources): DeeplinkMetaData {
    return isRouteToDetailView(resources)?.let { route ->
        val params = route.split("/")
        // Needs at least seven segments, counting the empty one before the leading slash. For
        // example, "/profile/a/b/c/5/abc" gives network 5 and guid "abc". A non-numeric network
        // segment gives EmptyMetaData.
        if (params.size >= 7) {
            try {
                val messageGuid = params[6]
                val networkId = params[5].toInt()
                Timber.i("MessageGuid from url: $messageGuid , NetworkId from url: $networkId")
                DeeplinkMetaData.InboxRuleMetaData(messageGuid, networkId)
            } catch (e: Exception) {
                Timber.e(e, "Could not handle inbox rule deeplink: $route")
                DeeplinkMetaData.EmptyMetaData()
            }
        } else {
            Timber.i("Couldn't parse params for path: $route")
            DeeplinkMetaData.EmptyMetaData()
        }
    } ?: DeeplinkMetaData.EmptyMetaData()
}
