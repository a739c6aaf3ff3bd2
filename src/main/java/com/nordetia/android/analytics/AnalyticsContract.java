/*
 * Declares the named analytics events the app reports, such as screens opened, app shortcut
 * launches, a modal shown and upload events, and Analytics.AnalyticsProvider extends it.
 */
package com.nordetia.android.analytics;

public interface AnalyticsContract {

    void logInboxOpened(final String position, final String group);

    void logAppShortcutInbox();

    void logAppShortcutScheduled();

    void logAppShortcutSendNow();

    void logAppShortcutFeeds();

    void logQueueOpened();

    void logDraftsOpened();

    void logSentOpened();

    void logApprovalOpened();

    void logTasksOpened();

    void logCalendarOpened();

    void logNotificationsOpened();

    void logMessageApprovalDetailOpened();

    void logModalShown();

    void logUploadEvent(Event event);
}
