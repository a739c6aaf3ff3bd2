/*
 * Sends app events to Firebase Analytics and buffers any that arrive before init. init gets the
 * FirebaseAnalytics instance and sets the user id on it and on Crashlytics. It then replays the
 * buffer through log and clears it. Each named log method maps to a fixed Event or builds one,
 * then goes through log.
 */
package com.nordetia.android.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.nordetia.android.models.Group
import com.nordetia.android.models.InboxConfig

class FirebaseAnalyticsWrapper : Analytics.AnalyticsProvider {
  /**
   * Holds events logged before init, in arrival order; it is emptied once init replays them.
   */
  private val queuedEvents: MutableList<Event> = ArrayList()
  internal lateinit var instance: FirebaseAnalytics

  override fun init(id: String, context: Context) {
    instance = FirebaseAnalytics.getInstance(context)
    instance.setUserId(id)
    FirebaseCrashlytics.getInstance().setUserId(id)
    reportQueuedEventsIfNeeded()
  }

  override fun log(event: Event) {
    // Checking isInitialized avoids touching the lateinit instance before init has run.
    if (::instance.isInitialized) {
      val bundle = event.toBundle()
      // Names are normalised, so "Screen View" becomes "screen_view", and an event with that name
      // is never sent.
      val eventName = event.name().replace(" ", "_").toLowerCase()
      if (eventName != "screen_view") {
        instance.logEvent(eventName, bundle)
      }
    } else {
      queuedEvents.add(event)
    }
  }

  override fun logModalShown() = log(Event.LAUNCH_MODAL_SHOWN)

  override fun logInboxOpened(source: String, configuration: String) {
    val screenViewEvent = Event.Builder("Screen View").name("Inbox").section("Inbox").source(source).configuration(configuration).build()
    log(screenViewEvent)
  }

  override fun logTasksOpened() = log(Event.TASKS_OPENED)

  override fun logCalendarOpened() = log(Event.CALENDAR_OPENED)

  override fun logQueueOpened() = log(Event.QUEUE_OPENED)

  override fun logDraftsOpened() = log(Event.DRAFTS_OPENED)

  override fun logSentOpened() = log(Event.SENT_OPENED)

  override fun logApprovalOpened() = log(Event.APPROVAL_OPENED)

  override fun logNotificationsOpened() = log(Event.REMINDERS_OPENED)

  override fun logAppShortcutScheduled() = log(Event.APP_SHORTCUTS_COMPOSE_SCHEDULED)

  override fun logMessageApprovalDetailOpened() = log(Event.MESSAGE_APPROVAL_DETAIL_OPENED)

  override fun logAppShortcutInbox() = log(Event.APP_SHORTCUTS_INBOX)

  override fun logAppShortcutFeeds() = log(Event.APP_SHORTCUTS_FEEDS)

  override fun logAppShortcutSendNow() = log(Event.APP_SHORTCUTS_COMPOSE)

  override fun logUploadEvent(event: Event) {
    log(event)
  }

  override fun logInboxFilter(config: InboxConfig, group: Group) {
    val updatedInboxFilterEvent = Event.getUpdatedInboxFilterEvent(config, group)
    log(updatedInboxFilterEvent)
  }

  private fun reportQueuedEventsIfNeeded() {
    // Runs after instance is set, so each replayed event is sent rather than queued again.
    queuedEvents.forEach(::log)
    queuedEvents.clear()
  }
}
