package com.nordetia.android.util;

import android.text.TextUtils;

import com.twitter.twittertext.Extractor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Detects URLs in edited text that were absent from a baseline. Comparison is by exact URL string.
 */
public class NewLinkFinder {
    /**
     * Starts empty, so before setBaselineText is called every link found counts as new.
     */
    private Set<String> baselineText = new HashSet<>();
    private Extractor twitterExtractor;

    @Inject
    public NewLinkFinder(Extractor twitterExtractor) {
        this.twitterExtractor = twitterExtractor;
    }

    public void setBaselineText(String text) {
        baselineText = makeSetFromMessageText(text);
    }

    // Verifies that the text has URLs that were not present in the baseline text provided in setBaselineText.
    // Does not care about ordering of links, only checks for presence.
    public boolean newLinksPresent(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        Set<String> links = makeSetFromMessageText(text);
        for (String url : links) {
            if (!baselineText.contains(url)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Duplicate URLs collapse into one entry, since only presence matters.
     */
    private Set<String> makeSetFromMessageText(String text) {
        List<String> links = twitterExtractor.extractURLs(text);
        Set<String> linkSet = new HashSet<>();
        linkSet.addAll(links);
        return linkSet;
    }

    public Extractor getTwitterExtractor() {
        return twitterExtractor;
    }
}
