/*
 * Keeps the fixed catalogue of inbox message types in three static forms, filled once when the
 * class loads: a set of type strings, an ordered queue of the same strings and a set of the
 * InboxType values. InboxConfig starts from get() when it disables all types and then removes the
 * ones to show. The string lists in the set and the queue match, though they are entered in a
 * different order.
 */
package com.nordetia.android.models;

import com.nordetia.android.inbox.InboxType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public class InboxConfigMessageTypes {

    /**
     * String form used for membership; never handed out directly, only as clones.
     */
    private static HashSet<String> messageTypesMainSet = new HashSet<>();
    /**
     * A LinkedList is used so the order in which types are added here is the order getValidTypes
     * returns.
     */
    private static Queue<String> messageTypesMainQueue;
    /**
     * The enum form of the same types, returned as is by getAllTypes.
     */
    private static HashSet<InboxType> messageTypesMain;

    static {
        // Any type added or removed must be changed in all three collections to keep them
        // matching.
        messageTypesMainSet.add(InboxType.MENTION.value);
        messageTypesMainSet.add(InboxType.DM.value);
        messageTypesMainSet.add(InboxType.RETWEET.value);
        messageTypesMainSet.add(InboxType.RWC.value);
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

        // Here the Instagram DM and story mention come before the comment mention, caption mention
        // and media tag, so list order differs from the set.
        messageTypesMainQueue = new LinkedList<>();
        messageTypesMainQueue.add(InboxType.MENTION.value);
        messageTypesMainQueue.add(InboxType.DM.value);
        messageTypesMainQueue.add(InboxType.RETWEET.value);
        messageTypesMainQueue.add(InboxType.RWC.value);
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

        messageTypesMain = new HashSet<>();
        messageTypesMain.add(InboxType.MENTION);
        messageTypesMain.add(InboxType.DM);
        messageTypesMain.add(InboxType.RETWEET);
        messageTypesMain.add(InboxType.RWC);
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
    }

    public static HashSet<String> get() {
        // Returns a clone so callers such as InboxConfig can remove entries without altering the
        // shared catalogue.
        return (HashSet<String>) messageTypesMainSet.clone();
    }

    public static List<String> getValidTypes() {
        // A new list each call, in queue insertion order, so callers may modify it freely.
        return new ArrayList(messageTypesMainQueue);
    }

    public static Set<InboxType> getAllTypes() {
        // Returns the shared set itself, so a caller that modifies it changes it for every later
        // caller.
        return messageTypesMain;
    }
}
