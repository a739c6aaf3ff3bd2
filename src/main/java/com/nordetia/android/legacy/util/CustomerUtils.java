/*
 * Lookups that return the first Group in a list matching a network, keyword or group id, or null
 * when no group matches.
 */
package com.nordetia.android.legacy.util;

import com.nordetia.android.legacy.models.Group;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class CustomerUtils {

    /**
     * Expects a non-null list; the first group whose getNetwork result is non-null is returned.
     */
    public static Group getGroupForNetwork(List<Group> groups, int networkId) {
        for (Group group : groups) {
            if (group.getNetwork(networkId) != null) {
                return group;
            }
        }
        return null;
    }

    public static Group getGroupForKeywordId(List<Group> groups, int keywordId) {
        if (groups == null) {
            return null;
        }
        for (Group group : groups) {
            if (group.hasKeyword(keywordId)) {
                return group;
            }
        }
        return null;
    }

    public static Group getGroupById(final List<Group> groups, final int groupId) {
        // A null list or a negative id returns null without searching.
        if (groups == null || groupId < 0) {
            return null;
        }
        return CollectionsKt.firstOrNull(groups, group -> group.id == groupId);
    }
}
