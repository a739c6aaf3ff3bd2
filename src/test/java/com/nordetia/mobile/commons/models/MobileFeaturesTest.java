package com.nordetia.mobile.commons.models;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The user's mobile feature flags as the API sends them. */
public class MobileFeaturesTest {

    @Test
    public void onlyAFlagSentAsFalseTurnsItsFeatureOff() {
        Map<String, Boolean> flags = new HashMap<>();
        flags.put("inbox_search_android", false);
        flags.put("reviews_search_android", true);
        MobileFeatures features = new MobileFeatures(flags, false);

        assertFalse(features.isInboxSearchAndroidOn());
        assertTrue(features.isReviewsSearchAndroidOn());
        // a flag the server leaves out stays on
        assertTrue(features.isCalendarNoteAndroidOn());
    }
}
