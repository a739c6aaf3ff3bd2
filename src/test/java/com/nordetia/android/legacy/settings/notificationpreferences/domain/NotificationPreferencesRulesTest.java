package com.nordetia.android.legacy.settings.notificationpreferences.domain;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Rules of the notification preferences: the brand keyword interval summary and the per-profile toggles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // rules only: no need of the app's own start
public class NotificationPreferencesRulesTest {

    @Test
    public void aKeywordIntervalReadsAsItsSummaryAndAnUnlistedOneAsOff() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        IntervalHelper helper = new IntervalHelper();
        assertEquals("Every 5 minutes", helper.getSummaryFromInterval(300L).getDisplayName(resources));
        assertEquals("Every 15 minutes", helper.getSummaryFromInterval(900L).getDisplayName(resources));
        assertEquals("Daily", helper.getSummaryFromInterval(86400L).getDisplayName(resources));
        // only exact intervals have a summary: anything else is shown as off
        assertEquals("Off", helper.getSummaryFromInterval(301L).getDisplayName(resources));
        assertEquals("Off", helper.getSummaryFromInterval(0L).getDisplayName(resources));
    }

    @Test
    public void aProfileToggleAddsOrRemovesOnlyThatProfile() {
        Set<Integer> enabled = new HashSet<>(Set.of(1, 2));
        assertEquals(Set.of(1, 2, 3), CpIdEnabler.Companion.getUpdatedEnabledCpIds(enabled, 3, true));
        assertEquals(Set.of(2, 3), CpIdEnabler.Companion.getUpdatedEnabledCpIds(enabled, 1, false));
        // turning off a profile that is not on, or on again one that is, changes nothing
        assertEquals(Set.of(2, 3), CpIdEnabler.Companion.getUpdatedEnabledCpIds(enabled, 9, false));
        assertEquals(Set.of(2, 3), CpIdEnabler.Companion.getUpdatedEnabledCpIds(enabled, 2, true));
    }
}
