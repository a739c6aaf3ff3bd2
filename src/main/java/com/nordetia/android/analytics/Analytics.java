/*
 * Static entry point for analytics reporting. getProvider lazily builds an AnalyticsManager over
 * MixPanel and Firebase providers and caches it in a static field. init, log and logInboxConfig
 * forward to that provider, return early on a null event or filter, and catch any exception,
 * logging it through Timber so that reporting failures never reach callers. finishSession clears
 * the cache, so the next call builds new provider instances.
 */
package com.nordetia.android.analytics;

import android.content.Context;

import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxConfig;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class Analytics {

    private static AnalyticsProvider analyticsProvider;

    public static AnalyticsProvider getProvider() {
        if (analyticsProvider == null) {
            List<AnalyticsProvider> analyticsContracts = new ArrayList<>();
            analyticsContracts.add(new MixPanel());
            analyticsContracts.add(new FirebaseAnalyticsWrapper());
            analyticsProvider = new AnalyticsManager(analyticsContracts);
        }
        return analyticsProvider;
    }

    synchronized public static void init(String token, Context context) {
        try {
            getProvider().init(token, context);
        } catch (Exception e) {
            logReportingFailure(e);
        }
    }

    synchronized public static void log(Event event) {
        if (event == null) {
            return;
        }
        try {
            getProvider().log(event);

        } catch (Exception e) {
            logReportingFailure(e);
        }
    }

    synchronized public static void logInboxConfig(final InboxConfig filter, Group selectedGroup) {
        if (filter == null) {
            return;
        }
        try {
            getProvider().logInboxFilter(filter, selectedGroup);

        } catch (Exception e) {
            logReportingFailure(e);
        }
    }

    private static void logReportingFailure(Exception e) {
        Timber.e(e, "REPORTING FAILURE");
    }

    synchronized public static void finishSession() {
        analyticsProvider = null;
    }

    /**
     * Combines the contract's screen-specific log methods with init, generic event logging and
     * inbox-filter logging; each entry in the manager's list has this type.
     */
    public interface AnalyticsProvider extends AnalyticsContract {
        void init(String token, Context context);

        void log(Event event);

        void logInboxFilter(InboxConfig filter, Group selectedGroup);
    }

}
