/*
 * Keeps the master list of inbox message types in three forms, each filled once by the static
 * initializer with the same nineteen InboxType constants: a set of their string values, a queue of
 * those values in display order, and a set of the constants themselves. InboxConfig calls get() to
 * start its hidden-types set from every type. Adding a type means adding it to all three blocks,
 * or the forms disagree.
 */
package com.nordetia.android.legacy.models;

import com.nordetia.android.legacy.inbox.InboxType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public class InboxConfigMessageTypes {

    /**
     * String values for membership tests; get() hands out clones, so callers never change this set
     * through it.
     */
    private static HashSet<String> messageTypesMainSet = new HashSet<>();
    /**
     * Same values as the set, kept in the order getValidTypes returns them.
     */
    private static Queue<String> messageTypesMainQueue;
    private static HashSet<InboxType> messageTypesMain;
    static {

        messageTypesMainSet.add(InboxType.MENTION.value);
        messageTypesMainSet.add(InboxType.DM.value);
        messageTypesMainSet.add(InboxType.X_REPOST.value);
        messageTypesMainSet.add(InboxType.X_REPOST_COMMENT.value);
        messageTypesMainSet.add(InboxType.FOLLOWER_ALERT.value);
        messageTypesMainSet.add(InboxType.FB_POST.value);
        messageTypesMainSet.add(InboxType.FB_COMMENT.value);
        messageTypesMainSet.add(InboxType.FB_AD_COMMENT.value);
        messageTypesMainSet.add(InboxType.FB_PM.value);
        messageTypesMainSet.add(InboxType.IG_COMMENT.value);
        messageTypesMainSet.add(InboxType.IG_AD_COMMENT.value);
        messageTypesMainSet.add(InboxType.IG_COMMENT_MENTION.value);
        messageTypesMainSet.add(InboxType.IG_CAPTION_MENTION.value);
        messageTypesMainSet.add(InboxType.IG_MEDIA_TAG.value);
        messageTypesMainSet.add(InboxType.IG_DM.value);
        messageTypesMainSet.add(InboxType.IG_STORY_MENTION.value);
        messageTypesMainSet.add(InboxType.LI_COMMENT.value);
        messageTypesMainSet.add(InboxType.YOUTUBE_COMMENT.value);
        messageTypesMainSet.add(InboxType.TIKTOK_COMMENT.value);

        //Preserve order by using Queue here
        messageTypesMainQueue = new LinkedList<>();
        // Order matters only in this block: IG_DM and IG_STORY_MENTION come before the Instagram
        // comment-mention, caption-mention and media-tag types, unlike in the two set blocks.
        messageTypesMainQueue.add(InboxType.MENTION.value);
        messageTypesMainQueue.add(InboxType.DM.value);
        messageTypesMainQueue.add(InboxType.X_REPOST.value);
        messageTypesMainQueue.add(InboxType.X_REPOST_COMMENT.value);
        messageTypesMainQueue.add(InboxType.FOLLOWER_ALERT.value);
        messageTypesMainQueue.add(InboxType.FB_POST.value);
        messageTypesMainQueue.add(InboxType.FB_COMMENT.value);
        messageTypesMainQueue.add(InboxType.FB_AD_COMMENT.value);
        messageTypesMainQueue.add(InboxType.FB_PM.value);
        messageTypesMainQueue.add(InboxType.IG_COMMENT.value);
        messageTypesMainQueue.add(InboxType.IG_AD_COMMENT.value);
        messageTypesMainQueue.add(InboxType.IG_DM.value);
        messageTypesMainQueue.add(InboxType.IG_STORY_MENTION.value);
        messageTypesMainQueue.add(InboxType.IG_COMMENT_MENTION.value);
        messageTypesMainQueue.add(InboxType.IG_CAPTION_MENTION.value);
        messageTypesMainQueue.add(InboxType.IG_MEDIA_TAG.value);
        messageTypesMainQueue.add(InboxType.LI_COMMENT.value);
        messageTypesMainQueue.add(InboxType.YOUTUBE_COMMENT.value);
        messageTypesMainQueue.add(InboxType.TIKTOK_COMMENT.value);

        messageTypesMain = new HashSet<>();
        messageTypesMain.add(InboxType.MENTION);
        messageTypesMain.add(InboxType.DM);
        messageTypesMain.add(InboxType.X_REPOST);
        messageTypesMain.add(InboxType.X_REPOST_COMMENT);
        messageTypesMain.add(InboxType.FOLLOWER_ALERT);
        messageTypesMain.add(InboxType.FB_POST);
        messageTypesMain.add(InboxType.FB_COMMENT);
        messageTypesMain.add(InboxType.FB_AD_COMMENT);
        messageTypesMain.add(InboxType.FB_PM);
        messageTypesMain.add(InboxType.IG_COMMENT);
        messageTypesMain.add(InboxType.IG_AD_COMMENT);
        messageTypesMain.add(InboxType.IG_COMMENT_MENTION);
        messageTypesMain.add(InboxType.IG_CAPTION_MENTION);
        messageTypesMain.add(InboxType.IG_MEDIA_TAG);
        messageTypesMain.add(InboxType.IG_DM);
        messageTypesMain.add(InboxType.IG_STORY_MENTION);
        messageTypesMain.add(InboxType.LI_COMMENT);
        messageTypesMain.add(InboxType.YOUTUBE_COMMENT);
        messageTypesMain.add(InboxType.TIKTOK_COMMENT);
    };

    public static HashSet<String> get() {
        //prevent object modification
        return (HashSet<String>) messageTypesMainSet.clone();
    }

    public static List<String> getValidTypes() {
        // A new ArrayList in queue order on each call, MENTION's value first and TIKTOK_COMMENT's
        // last.
        return new ArrayList<>(messageTypesMainQueue);
    }

    public static Set<InboxType> getAllTypes() {
        // Returns the shared set itself, not a copy, so every caller holds the same instance.
        return messageTypesMain;
    }
}
