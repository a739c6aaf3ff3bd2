/*
 * Detects whether edited text holds URLs that a saved starting text did not have, using
 * twitter-text URL extraction. setBaselineText records the starting URLs as a set. newLinksPresent
 * extracts URLs from the new text and returns true at the first one missing from that set.
 */
package com.nordetia.android.legacy.util;

import android.text.TextUtils;

import com.twitter.twittertext.Extractor;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class NewLinkFinder {

    /**
     * Starts empty, so before setBaselineText any link in new text counts as new.
     */
    private Set<String> baselineText = new HashSet<>();
    private Extractor twitterExtractor;

    @Inject
    public NewLinkFinder(Extractor twitterExtractor){
        this.twitterExtractor = twitterExtractor;
    }

    public void setBaselineText(String startingText) {
        baselineText = makeSetFromMessageText(startingText);
    }

    /**
     * Example: baseline "see a.com" and new text "see a.com and b.com" give true, while removing a
     * link gives false. Null or empty text gives false.
     */
    public boolean newLinksPresent(String newText) {
        if (TextUtils.isEmpty(newText)) {
            return false;
        }
        Set<String> newSet = makeSetFromMessageText(newText);
        for(String link : newSet){
            if (!baselineText.contains(link)){
                return true;
            }
        }
        return false;
    }

    private Set<String> makeSetFromMessageText(String message) {
        List<String> linkList = twitterExtractor.extractURLs(message);
        Set<String> linkSet = new HashSet<>();
        linkSet.addAll(linkList);
        return linkSet;
    }

    public Extractor getTwitterExtractor() {
        return twitterExtractor;
    }
}
