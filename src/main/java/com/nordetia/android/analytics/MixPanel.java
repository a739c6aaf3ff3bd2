/*
 * Sends analytics events to Mixpanel, holding back any that arrive before the client exists. The
 * first init creates the MixpanelAPI client, identifies the user, registers the client and user id
 * as super properties, then replays the held-back events in arrival order. Until init runs, log
 * appends events to queuedEvents instead of tracking them. The log* methods are thin wrappers that
 * pass a constant or freshly built Event into log, so all tracking goes through one null check and
 * one track call.
 */
package com.nordetia.android.analytics;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxConfig;
import com.nordetia.android.util.BuildCheckUtil;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class MixPanel implements Analytics.AnalyticsProvider {

    private String PROD_PROJECT_TOKEN = "YOUR_MIXPANEL_PROD_PROJECT_TOKEN";
    private String DEBUG_PROJECT_TOKEN = "YOUR_MIXPANEL_DEBUG_PROJECT_TOKEN";

    /**
     * Null until the first init. Once set, log sends instead of queuing, and later init calls do
     * nothing.
     */
    private MixpanelAPI mixPanelApiInstance;
    /**
     * Created by the first event logged before init and reset to null once replayed; a LinkedList
     * keeps insertion order, so events replay in the order they were logged.
     */
    private List<Event> queuedEvents;

    @Override
    public void init(String userId, Context context) {
        if (mixPanelApiInstance == null) {
            mixPanelApiInstance = MixpanelAPI.getInstance(context, getKey());
            mixPanelApiInstance.getPeople().identify(userId);
            JSONObject superProperties = new JSONObject();
            try {
                superProperties.put(Property.CLIENT, "Android");
                superProperties.put(Property.LOGIN_USER_ID, userId);
            } catch (JSONException e) {
                Timber.e("Mixpanel registration failed");
            }

            // Registered even if a put failed, so whichever properties did get in are still
            // attached to every later tracked event.
            mixPanelApiInstance.registerSuperProperties(superProperties);
            // Must follow the assignment above: with the instance still null, log would append to
            // the very list being iterated.
            reportQueuedEvents();
        }
    }

    private String getKey() {
        // Picks the production token only when isReleasePlaystoreBuild is true for these fixed
        // arguments; every other case uses the debug token.
        return BuildCheckUtil.isReleasePlaystoreBuild("playstore", "7.28.1-PLAYSTORE") ?
                PROD_PROJECT_TOKEN : DEBUG_PROJECT_TOKEN;

    }

    private void reportQueuedEvents() {
        if (queuedEvents != null) {
            for (Event event : queuedEvents)
                log(event);

            // Cleared so the replayed events are not tracked a second time.
            queuedEvents = null;
        }
    }

    @Override
    public void log(Event logEvent) {
        // Null events are dropped outright, so they are neither queued nor sent.
        if (logEvent == null)
            return;

        if (mixPanelApiInstance == null)
            addToPendingEvents(logEvent);
        else
            mixPanelApiInstance.track(logEvent.name(), logEvent.properties());
    }

    private void addToPendingEvents(Event logEvent) {
        if (queuedEvents == null)
            queuedEvents = new LinkedList<>();

        queuedEvents.add(logEvent);
    }

    @Override
    public void logModalShown() {
        log(Event.LAUNCH_MODAL_SHOWN);
    }

    @Override
    public void logInboxOpened(String source, String configuration) {
        // Built on each call rather than taken from a constant because source and configuration
        // change with each opening.
        log(new Event.Builder("Screen View")
                .name("Inbox")
                .section("Inbox")
                .source(source)
                .configuration(configuration)
                .build());
    }

    @Override
    public void logTasksOpened() {
        log(Event.TASKS_OPENED);
    }

    @Override
    public void logCalendarOpened() {
        log(Event.CALENDAR_OPENED);
    }

    @Override
    public void logQueueOpened() {
        log(Event.QUEUE_OPENED);
    }

    @Override
    public void logDraftsOpened() {
        log(Event.DRAFTS_OPENED);
    }

    @Override
    public void logSentOpened() {
        log(Event.SENT_OPENED);
    }

    @Override
    public void logApprovalOpened() {
        log(Event.APPROVAL_OPENED);
    }

    @Override
    public void logNotificationsOpened() {
        log(Event.REMINDERS_OPENED);
    }

    @Override
    public void logAppShortcutInbox() {
        log(Event.APP_SHORTCUTS_INBOX);
    }

    @Override
    public void logAppShortcutFeeds() {
        log(Event.APP_SHORTCUTS_FEEDS);
    }

    @Override
    public void logAppShortcutScheduled() {
        log(Event.APP_SHORTCUTS_COMPOSE_SCHEDULED);
    }

    @Override
    public void logAppShortcutSendNow() {
        log(Event.APP_SHORTCUTS_COMPOSE);
    }

    @Override
    public void logInboxFilter(InboxConfig updatedConfig, Group group) {
        // Both values are needed to derive the filter event; if either is missing nothing is
        // logged.
        if (group == null || updatedConfig == null)
            return;

        log(Event.getUpdatedInboxFilterEvent(updatedConfig, group));
    }

    @Override
    public void logMessageApprovalDetailOpened() {
        log(Event.MESSAGE_APPROVAL_DETAIL_OPENED);
    }

    @Override
    public void logUploadEvent(Event event) {
        log(event);
    }

}
