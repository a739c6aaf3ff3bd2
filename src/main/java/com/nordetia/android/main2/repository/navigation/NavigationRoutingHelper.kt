/*
 * Resolves deeplink URIs into route ids and then into main navigation destinations, all as RxJava
 * Singles. Every public check starts from getRouteFromSingle, which matches the URI host against
 * deeplink strings. Some routes then consult the first global-data emission for permissions or
 * teams, or check whether feed sources exist, and fall back to inbox, generic feeds or plain
 * settings when the user lacks them. Route ids are string resource ids, used both as keys and,
 * through resources, as the text compared against the URI. Each call builds fresh Singles, so
 * nothing is cached here and repository lookups are repeated per call.
 */
package com.nordetia.android.main2.repository.navigation

import android.content.res.Resources
import android.net.Uri

import androidx.annotation.StringRes

import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.deeplink.extensions.getDetailViewMetaData
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.feeds.filter.repository.rss.FeedRssConfigRepository
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.navigation.DeeplinkMetaData
import com.nordetia.android.navigation.FeedSubNavItem
import com.nordetia.android.navigation.PublishingSubNavItem
import com.nordetia.android.socialnetworks.Social

import io.reactivex.Single

import javax.inject.Inject

/**
 * The injected resources turn route ids into the strings compared against the URI. The
 * repositories supply the permission and feed-availability data that can redirect a route.
 */
class NavigationRoutingHelper @Inject constructor(
  private val resources: Resources,
  private val globalDataRepository: GlobalDataRepository,
  private val networksRepository: NetworksRepository,
  private val brandKeywordRepository: BrandKeywordRepository,
  private val rssConfigRepository: FeedRssConfigRepository,
) {
  fun isRouteToDetailView(uri: Uri): Single<Boolean> {
    // True only when the route is the inbox view and getDetailViewMetaData produced something
    // other than EmptyMetaData.
    return getRouteToDetailView(uri).flatMap { (it !is DeeplinkMetaData.EmptyMetaData).toSingle() }
  }

  fun isRouteToPlaystore(uri: Uri): Single<Boolean> {
    // Compares route ids. A play-store host maps straight to ROUTE_PLAY_STORE with no permission
    // check.
    return getRouteFromSingle(uri).flatMap { (it == ROUTE_PLAY_STORE).toSingle() }
  }

  fun getRouteToDetailView(uri: Uri): Single<DeeplinkMetaData> {
    // The route is first reduced to a boolean (inbox view or not). Any other route yields
    // EmptyMetaData without parsing the URI further.
    return getRouteFromSingle(uri).flatMap { route ->
      (route == ROUTE_INBOX_VIEW).toSingle()
    }.flatMap { isRouteToDeeplink ->
      (if (isRouteToDeeplink) uri.getDetailViewMetaData(resources) else DeeplinkMetaData.EmptyMetaData()).toSingle()
    }
  }

  fun isRouteToNavDestination(uri: Uri): Single<Boolean> {
    // Permission fallbacks resolve to ROUTE_INBOX, which is in validNavRoutes. A queued link from
    // a user without canPublish therefore still answers true. Settings, compose, play-store,
    // web-link and invalid routes answer false.
    return getRouteFromSingle(uri).flatMap { (it in validNavRoutes).toSingle() }
  }

  fun isRouteToSettings(uri: Uri): Single<Boolean> {
    // An inbox-notifications link without canTeamManage is downgraded to ROUTE_SETTINGS, so it
    // still counts as a settings route.
    return getRouteFromSingle(uri).flatMap { (it in setOf(ROUTE_SETTINGS, ROUTE_SETTINGS_NOTIFICATIONS_PUBLISHING, ROUTE_SETTINGS_NOTIFICATIONS_INBOX)).toSingle() }
  }

  fun isRoutetoCompose(uri: Uri): Single<Boolean> {
    // Only true when the user can publish; otherwise the compose host resolves to ROUTE_INBOX.
    return getRouteFromSingle(uri).flatMap { (it == ROUTE_COMPOSE).toSingle() }
  }

  fun getRouteToNavDestination(uri: Uri): Single<MainNavigationItemDTO.Type> {
    return getRouteFromSingle(uri).flatMap { route ->
      when {
        // ROUTE_FEEDS appears for a generic feeds link or when a specific network's feed is
        // unavailable. It is re-resolved to the first available source: a Twitter link without
        // handles but with RSS subscriptions ends up as Feeds(RssNavItem).
        route == ROUTE_FEEDS -> getRouteToFeedsNavDestination()
        route in setOf(ROUTE_INBOX, ROUTE_INBOX_RULE, ROUTE_INBOX_VIEW) -> MainNavigationItemDTO.Type.Inbox().toSingle()
        route == ROUTE_TASKS -> MainNavigationItemDTO.Type.Tasks().toSingle()
        route == ROUTE_FEEDS_TWITTER -> MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.NetworkNavItem(Social.TWITTER)).toSingle()
        route == ROUTE_FEEDS_LINKEDIN -> MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.NetworkNavItem(Social.LINKED_IN)).toSingle()
        route == ROUTE_FEEDS_INSTAGRAM -> MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.NetworkNavItem(Social.INSTAGRAM)).toSingle()
        route == ROUTE_FEEDS_RSS -> MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.RssNavItem()).toSingle()
        route == ROUTE_CALENDAR -> MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Calendar()).toSingle()
        route == ROUTE_QUEUED -> MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Queue()).toSingle()
        route == ROUTE_DRAFTS -> MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Drafts()).toSingle()
        route == ROUTE_SENT -> MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Sent()).toSingle()
        route == ROUTE_APPROVAL -> MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Approval()).toSingle()
        route == ROUTE_REMINDERS -> MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Reminders()).toSingle()
        route == ROUTE_ASSET_LIBRARY -> MainNavigationItemDTO.Type.AssetLibrary().toSingle()
        route == ROUTE_FIND_CONTENT -> MainNavigationItemDTO.Type.FindContent().toSingle()
        // Settings, compose, play-store, web-link and invalid routes all land on the inbox
        // destination.
        route == ROUTE_REPORTS -> MainNavigationItemDTO.Type.Reports().toSingle()
        else -> MainNavigationItemDTO.Type.Inbox().toSingle()
      }
    }
  }

  private fun getRouteToFeedsNavDestination(): Single<MainNavigationItemDTO.Type> {
    // Priority is Twitter, LinkedIn, Instagram, then RSS, with AllNavItem when none exist. Zip
    // waits for all four lookups, and an error in any of them fails the result.
    return Single.zip(
      hasFeedsTwitterSingle(),
      hasFeedsLinkedInSingle(),
      hasFeedsInstagramSingle(),
      hasFeedsRssSingle(),
      { hasTwitter, hasLinkedIn, hasInstagram, hasRss ->
        when {
          hasTwitter -> MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.NetworkNavItem(Social.TWITTER))
          hasLinkedIn -> MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.NetworkNavItem(Social.LINKED_IN))
          hasInstagram -> MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.NetworkNavItem(Social.INSTAGRAM))
          hasRss -> MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.RssNavItem())
          else -> MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.AllNavItem())
        }
      }
    )
  }

  private fun isValidRouteSingle(uri: Uri): Single<Boolean> {
    // Maps the route id back to its string and compares it with the invalid-route string.
    return getRouteFromSingle(uri).flatMap { routeResId ->
      resources.getString(routeResId).toSingle()
    }.flatMap { path ->
      val defaultRoute = resources.getString(NO_ROUTE)
      val isValidRoute = defaultRoute != path
      // Resolves the route a second time, so any permission or feed lookups run twice.
      isRoutePlaystoreSingle(uri).flatMap { isPlaystore -> (isValidRoute || isPlaystore).toSingle() }
    }
  }

  private fun isRoutePlaystoreSingle(uri: Uri): Single<Boolean> {
    // Compares resolved strings rather than ids. It is true only when the route resolved to the
    // store string.
    return getRouteFromSingle(uri).flatMap { routeResId ->
      resources.getString(routeResId).toSingle()
    }.flatMap { path -> (path == resources.getString(ROUTE_PLAY_STORE)).toSingle() }
  }

  private fun getRouteFromSingle(uri: Uri): Single<Int> {
    // Only the host is matched here; the path is read later by the feeds and settings branches. A
    // null host becomes an empty string.
    val path = uri.host ?: ""
    // The first matching branch wins. Several branches return a permission- or data-dependent
    // route instead of the matched one.
    return when {
      // The R.string ids in the three inbox branches are the same values as ROUTE_INBOX,
      // ROUTE_INBOX_VIEW and ROUTE_INBOX_RULE.
      path == resources.getString(R.string.deeplink_inbox) -> ROUTE_INBOX.toSingle()
      path == resources.getString(R.string.deeplink_inbox_view) -> ROUTE_INBOX_VIEW.toSingle()
      path == resources.getString(R.string.deeplink_inbox_rule) -> ROUTE_INBOX_RULE.toSingle()
      path == resources.getString(R.string.deeplink_tasks) -> getTaskRoute()
      // A prefix match, unlike the exact matches around it. Any host starting with the feeds
      // string goes to getFeedsRouteFrom, checked before calendar and the later routes.
      path.startsWith(resources.getString(ROUTE_FEEDS)) -> getFeedsRouteFrom(uri)
      path == resources.getString(ROUTE_CALENDAR) -> ROUTE_CALENDAR.toSingle()
      path == resources.getString(ROUTE_QUEUED) -> getQueueRoute()
      path == resources.getString(ROUTE_DRAFTS) -> getDraftsRoute()
      path == resources.getString(ROUTE_SENT) -> getSentRoute()
      path == resources.getString(ROUTE_APPROVAL) -> getApprovalRoute()
      path == resources.getString(ROUTE_REMINDERS) -> getRemindersRoute()
      path == resources.getString(ROUTE_ASSET_LIBRARY) -> getAssetLibraryRoute()
      path == resources.getString(ROUTE_FIND_CONTENT) -> ROUTE_FIND_CONTENT.toSingle()
      path == resources.getString(ROUTE_COMPOSE) -> getComposeRoute()
      path == resources.getString(ROUTE_REPORTS) -> getReportsRoute()
      path == resources.getString(ROUTE_SETTINGS) -> getSettingsRouteFrom(uri)
      path == resources.getString(ROUTE_PLAY_STORE) -> ROUTE_PLAY_STORE.toSingle()
      path == resources.getString(ROUTE_WEB_LINK) -> ROUTE_WEB_LINK.toSingle()
      else -> NO_ROUTE.toSingle()
    }
  }

  private fun getTaskRoute(): Single<Int> {
    // firstOrError takes the first global-data emission and errors if the stream completes without
    // one. Tasks need at least one team; otherwise the route falls back to inbox.
    return globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
      if (globalData.allUserTeams.isNotEmpty()) ROUTE_TASKS.toSingle()
      else ROUTE_INBOX.toSingle()
    }
  }

  private fun getQueueRoute(): Single<Int> {
    // Queue, drafts, sent and compose all require canPublish. Approval, reminders, asset library
    // and reports check their own flags. Every gated route falls back to ROUTE_INBOX.
    return globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
      if (globalData.permissionsCurrentUser.canPublish) ROUTE_QUEUED.toSingle()
      else ROUTE_INBOX.toSingle()
    }
  }

  private fun getDraftsRoute(): Single<Int> {
    return globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
      if (globalData.permissionsCurrentUser.canPublish) ROUTE_DRAFTS.toSingle()
      else ROUTE_INBOX.toSingle()
    }
  }

  private fun getSentRoute(): Single<Int> {
    return globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
      if (globalData.permissionsCurrentUser.canPublish) ROUTE_SENT.toSingle()
      else ROUTE_INBOX.toSingle()
    }
  }

  private fun getApprovalRoute(): Single<Int> {
    return globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
      if (globalData.permissionsCurrentUser.canSubmit) ROUTE_APPROVAL.toSingle()
      else ROUTE_INBOX.toSingle()
    }
  }

  private fun getRemindersRoute(): Single<Int> {
    return globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
      if (globalData.permissionsCurrentUser.canViewReminder) ROUTE_REMINDERS.toSingle()
      else ROUTE_INBOX.toSingle()
    }
  }

  private fun getAssetLibraryRoute(): Single<Int> {
    return globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
      if (globalData.permissionsCurrentUser.canViewAsset) ROUTE_ASSET_LIBRARY.toSingle()
      else ROUTE_INBOX.toSingle()
    }
  }

  private fun getReportsRoute(): Single<Int> {
    return globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
      if (globalData.permissionsCurrentUser.canViewReport) ROUTE_REPORTS.toSingle()
      else ROUTE_INBOX.toSingle()
    }
  }

  fun getSettingsRouteFrom(uri: Uri): Single<Int> {
    // Refines a settings link by substring matches on the URI path, checking the
    // inbox-notifications case first.
    val path = uri.path ?: ""
    return when {
      path.contains("notifications/inbox") -> {
        // This return leaves the function directly with the permission-dependent Single. Without
        // canTeamManage the link opens plain settings.
        return globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
          if (globalData.permissionsCurrentUser.canTeamManage) ROUTE_SETTINGS_NOTIFICATIONS_INBOX.toSingle()
          else ROUTE_SETTINGS.toSingle()
        }
      }
      // Publishing notifications settings have no permission check.
      path.contains("notifications/publishing") -> ROUTE_SETTINGS_NOTIFICATIONS_PUBLISHING.toSingle()
      else -> ROUTE_SETTINGS.toSingle()
    }
  }

  private fun getComposeRoute(): Single<Int> {
    return globalDataRepository.globalDataObservable().firstOrError().flatMap { globalData ->
      if (globalData.permissionsCurrentUser.canPublish) ROUTE_COMPOSE.toSingle()
      else ROUTE_INBOX.toSingle()
    }
  }

  private fun getFeedsRouteFrom(uri: Uri): Single<Int> {
    // A null path becomes empty, so the suffix checks below still run.
    val path = uri.path.orEmpty()
    return when {
      // Each check asks whether the configured route string ends with the URI path, not the
      // reverse. Every string ends with an empty path, so a feeds link with no path takes the
      // Twitter branch and becomes ROUTE_FEEDS when there are no Twitter handles. An unavailable
      // network yields ROUTE_FEEDS rather than inbox.
      resources.getString(ROUTE_FEEDS_TWITTER).endsWith(path) -> hasFeedsTwitterSingle().flatMap { (if (it) ROUTE_FEEDS_TWITTER else ROUTE_FEEDS).toSingle() }
      resources.getString(ROUTE_FEEDS_LINKEDIN).endsWith(path) -> hasFeedsLinkedInSingle().flatMap { (if (it) ROUTE_FEEDS_LINKEDIN else ROUTE_FEEDS).toSingle() }
      resources.getString(ROUTE_FEEDS_INSTAGRAM).endsWith(path) -> hasFeedsInstagramSingle().flatMap { (if (it) ROUTE_FEEDS_INSTAGRAM else ROUTE_FEEDS).toSingle() }
      resources.getString(ROUTE_FEEDS_RSS).endsWith(path) -> hasFeedsRssSingle().flatMap { (if (it) ROUTE_FEEDS_RSS else ROUTE_FEEDS).toSingle() }
      else -> hasFeedsSingle().flatMap { (if (it) ROUTE_FEEDS else ROUTE_INBOX).toSingle() }
    }
  }

  private fun hasFeedsSingle(): Single<Boolean> {
    // True when at least one of the four sources has content. All four are subscribed even if an
    // earlier one is already true.
    return Single.zip(
      hasFeedsTwitterSingle(),
      hasFeedsLinkedInSingle(),
      hasFeedsInstagramSingle(),
      hasFeedsRssSingle(),
      { hasTwitter, hasLinkedIn, hasInstagram, hasRss -> hasTwitter || hasLinkedIn || hasInstagram || hasRss })
  }

  private fun hasFeedsTwitterSingle(): Single<Boolean> {
    // A null account object or null handles list both count as no feed.
    return networksRepository.getNetworksSingle(Social.TWITTER).flatMap { networkAccounts ->
      val hasTwitterHandles = networkAccounts?.handles?.isNotEmpty() ?: false
      hasTwitterHandles.toSingle()
    }
  }

  private fun hasFeedsLinkedInSingle(): Single<Boolean> {
    // Same null handling as the Twitter check, for LinkedIn accounts.
    return networksRepository.getNetworksSingle(Social.LINKED_IN).flatMap { networkAccounts ->
      val hasLinkedInHandles = networkAccounts?.handles?.isNotEmpty() ?: false
      hasLinkedInHandles.toSingle()
    }
  }

  private fun hasFeedsInstagramSingle(): Single<Boolean> {
    // Instagram feeds depend on saved hashtag keywords, not on connected network accounts.
    return brandKeywordRepository.getKeywordsSingle(BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG)
      .flatMap { hashtags -> hashtags.isNotEmpty().toSingle() }
  }

  private fun hasFeedsRssSingle(): Single<Boolean> {
    // Any RSS subscription at all enables the RSS feed.
    return rssConfigRepository.getRssSubscriptionsSingle().flatMap { feedConfig -> feedConfig.isNotEmpty().toSingle() }
  }

  /**
   * Each route constant is a string resource id. Equality checks on routes compare these ints,
   * while matching against URIs compares the resolved strings.
   */
  companion object {
    @StringRes
    const val NO_ROUTE = R.string.deeplink_invalid

    @StringRes
    const val ROUTE_APPROVAL = R.string.deeplink_approval

    @StringRes
    const val ROUTE_ASSET_LIBRARY = R.string.deeplink_asset_library

    @StringRes
    const val ROUTE_CALENDAR = R.string.deeplink_calendar

    @StringRes
    const val ROUTE_COMPOSE = R.string.deeplink_compose

    @StringRes
    const val ROUTE_DRAFTS = R.string.deeplink_drafts

    @StringRes
    const val ROUTE_FEEDS = R.string.deeplink_feeds

    @StringRes
    const val ROUTE_FEEDS_INSTAGRAM = R.string.deeplink_feeds_instagram

    @StringRes
    const val ROUTE_FEEDS_LINKEDIN = R.string.deeplink_feeds_linkedin

    @StringRes
    const val ROUTE_FEEDS_RSS = R.string.deeplink_feeds_rss

    @StringRes
    const val ROUTE_FEEDS_TWITTER = R.string.deeplink_feeds_twitter

    @StringRes
    const val ROUTE_FIND_CONTENT = R.string.deeplink_find_content

    @StringRes
    const val ROUTE_INBOX = R.string.deeplink_inbox

    @StringRes
    const val ROUTE_INBOX_RULE = R.string.deeplink_inbox_rule

    @StringRes
    const val ROUTE_INBOX_VIEW = R.string.deeplink_inbox_view

    @StringRes
    const val ROUTE_PLAY_STORE = R.string.deeplink_store

    @StringRes
    const val ROUTE_QUEUED = R.string.deeplink_queued

    @StringRes
    const val ROUTE_REMINDERS = R.string.deeplink_notifications

    @StringRes
    const val ROUTE_REPORTS = R.string.deeplink_reports

    @StringRes
    const val ROUTE_SENT = R.string.deeplink_sent

    @StringRes
    const val ROUTE_SETTINGS = R.string.deeplink_settings

    @StringRes
    const val ROUTE_SETTINGS_NOTIFICATIONS_INBOX = R.string.deeplink_settings_notifications_inbox

    @StringRes
    const val ROUTE_SETTINGS_NOTIFICATIONS_PUBLISHING = R.string.deeplink_settings_notifications_publishing

    @StringRes
    const val ROUTE_TASKS = R.string.deeplink_tasks

    @StringRes
    const val ROUTE_WEB_LINK = R.string.deeplink_web_url

    /**
     * Holds 18 ids, every route that getRouteToNavDestination maps explicitly. Settings variants,
     * compose, play store, web link and the invalid route are excluded.
     */
    internal val validNavRoutes = setOf(
      ROUTE_INBOX,
      ROUTE_INBOX_RULE,
      ROUTE_INBOX_VIEW,
      ROUTE_TASKS,
      ROUTE_FEEDS,
      ROUTE_FEEDS_INSTAGRAM,
      ROUTE_FEEDS_LINKEDIN,
      ROUTE_FEEDS_RSS,
      ROUTE_FEEDS_TWITTER,
      ROUTE_CALENDAR,
      ROUTE_QUEUED,
      ROUTE_DRAFTS,
      ROUTE_SENT,
      ROUTE_APPROVAL,
      ROUTE_REMINDERS,
      ROUTE_ASSET_LIBRARY,
      ROUTE_FIND_CONTENT,
      ROUTE_REPORTS)
  }
}
