/*
 * Models one inbox chat message read from JSON and exposed to commands through Commandable. The
 * guid prefix before its first colon drives type and network lookup, and getSocial maps the guid's
 * leading letters to a social network. Likes are a map keyed by network id, so the current
 * account's like is the entry under this message's network_id. sharesAsAttachments converts image
 * and video shares into MessageAttachment objects. The two "other Facebook share" methods test the
 * same set of share types.
 */
package com.nordetia.android.models.chat;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.api.commands.Commandable;
import com.nordetia.android.chat.ChatReaction;
import com.nordetia.android.models.Attachments;
import com.nordetia.android.models.ImageData;
import com.nordetia.android.models.InboxMessageActions;
import com.nordetia.android.models.MessageAttachment;
import com.nordetia.android.models.SproutUser;
import com.nordetia.android.models.Tag;
import com.nordetia.android.models.Task;
import com.nordetia.android.models.VideoData;
import com.nordetia.android.socialnetworks.Social;
import com.nordetia.android.util.CollectionUtils;
import com.nordetia.commons.guid.MessageType;
import com.nordetia.commons.guid.ProfileType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMessage implements Serializable, Commandable {

    private static final long serialVersionUID = 1L;

    /**
     * Each profile prefix is five characters long, which ChatUser.getUserId relies on when it
     * strips them with substring(5).
     */
    public static final String TWITTER_PROFILE_PREFIX = "twpr:";
    public static final String FACEBOOK_PROFILE_PREFIX = "fbpr:";
    public static final String INSTAGRAM_PROFILE_PREFIX = "ibpr:";
    public static final String INSTAGRAM_DM_PREFIX = "igdm:";
    public static final String INSTAGRAM_STORY_PREFIX = "igdmsm:";

    public enum Type {
        LOCAL, REMOTE
    }
    public String guid;

    public String text;

    public ChatUser from;

    public List<ChatUser> to;

    public int network_id;

    public boolean saved;

    public ArrayList<Share> shares;

    public List<Tag> tags;

    public String replyViaPmUrl;

    /**
     * Keyed by network id with a reaction label as the value; addLike stores "LIKE".
     */
    public HashMap<Integer, String> likes;
    public List<ChatReaction> reactions;

    public Task task;

    public InboxMessageActions actions;

    public List<Attachments> attachments;

    /**
     * 1 means complete and 0 incomplete, as read by isComplete and written by setComplete.
     */
    public long status;

    public SproutUser sent_by_team_member;

    public long created_time;

    public boolean sent;

    public ChatUser getFrom() {
        return from;
    }

    public ChatUser getTo() {
        // Only the first recipient is used; a null or empty list yields an empty ChatUser.
        return to != null && !to.isEmpty() ? to.get(0) : new ChatUser();
    }

    /**
     * Prefers the team member's display name, then the sender's name, then the sender's
     * screen_name. from must be non-null.
     */
    public String getSenderName() {
        String sproutName = sent_by_team_member != null ? sent_by_team_member.getDisplayName(null) : "";
        if (TextUtils.isEmpty(sproutName) && from.getName().isEmpty()) {
            return from.screen_name;
        }
        return (TextUtils.isEmpty(sproutName)) ? from.getName() : sproutName;
    }

    /**
     * Uses the sender's picture when present, else the team member's image with defaultUrl, else
     * an empty string.
     */
    public String getSenderProfile(String defaultUrl) {
        String url = from != null ? from.getProfilePictureUrl() : "";
        if (TextUtils.isEmpty(url)) {
            return (sent_by_team_member != null) ? sent_by_team_member.getImageUrl(defaultUrl) : "";
        }
        return url;
    }

    public String getText() {
        return (!TextUtils.isEmpty(text)) ? text : "";
    }

    public long getTime() {
        return created_time;
    }

    /**
     * A task counts only once it has a positive created_date.
     */
    public boolean isTask() {
        return task != null && task.created_date != null && task.created_date > 0;
    }

    public boolean hasLikes() {
        return (this.likes != null) && (!this.likes.isEmpty());
    }

    /**
     * Counts LIKE and LOVE reactions alongside the likes map. Each reaction's type must be
     * non-null for the equals calls.
     */
    public boolean hasInstagramLikes() {
        if (reactions != null) {
            List<ChatReaction> reactionList = new ArrayList<>();
            for (ChatReaction chatReaction : reactions) {
                if (chatReaction.getReactionType().equals("LIKE") || chatReaction.getReactionType().equals("LOVE")) {
                    reactionList.add(chatReaction);
                }
            }
            return hasLikes() || !reactionList.isEmpty();
        } else {
            return hasLikes();
        }
    }

    /**
     * The current account's like is the entry keyed by this message's network_id.
     */
    public boolean hasCurrentUserLiked() {

        if (likes != null) {
            return likes.containsKey(network_id);
        }

        return false;
    }

    /**
     * Creates the map lazily. Repeated calls overwrite the same key, so the map never holds
     * duplicate likes.
     */
    public void addLike() {
        if (likes == null) {
            likes = new HashMap<>();
        }

        likes.put(network_id, "LIKE");
    }

    public void removeLike() {
        if (likes != null) {
            likes.remove(network_id);
        }
    }

    public void addTask(Task task) {
        this.task = task;
    }

    public boolean isComplete() {
        return status == 1;
    }

    public void setComplete(boolean isComplete) {
        this.status = isComplete ? 1 : 0;
    }

    public boolean hasTags() {
        return CollectionUtils.isEmpty(tags) == false;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    @Override
    public String getMessageGuid() {
        return guid;
    }

    /**
     * guid must be non-null. A prefix of "ig" maps to Instagram, "dm" maps to Twitter, and
     * anything else defaults to Facebook.
     */
    @Override
    public Social getSocial() {
        if (guid.startsWith("ig")) {
            return Social.INSTAGRAM;
        } else if (guid.startsWith("dm")) {
            return Social.TWITTER;
        }
        return Social.FACEBOOK;
    }

    @Override
    public Integer getNetworkId() {
        return network_id;
    }

    @Override
    public String getUserId() {
        return from != null ? from.getUserId() : "";
    }

    /**
     * For a sent message the other party is the first recipient; otherwise it is the sender. getTo
     * never returns null.
     */
    @Override
    public String getPSID() {
        return isSent() ? getTo().getGuid() : getFrom().getGuid();
    }

    @Override
    public Long getCreatedTime() {
        return created_time;
    }

    public int sentByTeamMemberId() {
        return sent_by_team_member != null ? sent_by_team_member.getId() : 0;
    }

    public boolean hasShare(Share.Type type) {
        if (shares != null) {
            for (Share share : shares) {
                if (share.getType() == type) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches the same share types as getOtherFacebookShare, so a true result here means that
     * method returns non-null.
     */
    public boolean hasOtherFacebookShares() {
        if (shares != null) {
            for (Share share : shares) {
                if (     share.getType() == Share.Type.AUDIO
                      || share.getType() == Share.Type.VIDEO
                      || share.getType() == Share.Type.ANIMATED_GIF
                      || share.getType() == Share.Type.LOCATION
                      || share.getType() == Share.Type.FILE
                      || share.getType() == Share.Type.PDF
                      || share.getType() == Share.Type.NO_TYPE) {
                    return true;
                }
            }
        }
        return false;
    }

    public Share getOtherFacebookShare() {
        if (shares != null) {
            for (Share share : shares) {
                if (     share.getType() == Share.Type.AUDIO
                      || share.getType() == Share.Type.VIDEO
                      || share.getType() == Share.Type.ANIMATED_GIF
                      || share.getType() == Share.Type.LOCATION
                      || share.getType() == Share.Type.FILE
                      || share.getType() == Share.Type.PDF
                      || share.getType() == Share.Type.NO_TYPE) {
                    return share;
                }
            }
        }
        return null;
    }

    public Share getShare(Share.Type type) {
        if (shares != null) {
            for (Share share : shares) {
                if (share.getType() == type) {
                    return share;
                }
            }
        }
        return null;
    }

    /**
     * The prefix is the guid text before the first colon, so "igdm:123" gives "igdm".
     */
    public MessageType getType() {
        return MessageType.messageTypeForGuidPrefix(getPrefixFromGuid());
    }

    public ProfileType getNetwork() {
        return MessageType.messageTypeForGuidPrefix(getPrefixFromGuid()).getProfileType();
    }

    /**
     * guid must be non-null. A guid without a colon logs an error and yields an empty prefix.
     */
    private String getPrefixFromGuid() {
        int i = guid.indexOf(':');
        if (i < 0) {
            Timber.e("Bad Data: guid missing prefix.");
            return "";
        }
        return guid.substring(0, i);
    }

    public boolean isSent() {
        return sent;
    }

    /**
     * Converts only image, animated GIF and video shares, carrying GIFs as video. Returns null
     * rather than an empty list when shares is null or no share qualifies.
     */
    public List<MessageAttachment> sharesAsAttachments() {
        List<MessageAttachment> messageAttachments = null;
        if (shares != null) {
            messageAttachments = new ArrayList<>();
            for (Share share : shares) {
                if (share.getType() == Share.Type.IMAGE
                        || share.getType() == Share.Type.ANIMATED_GIF
                        || share.getType() == Share.Type.VIDEO) {
                    MessageAttachment attachment = new MessageAttachment();
                    if (share.getType() == Share.Type.VIDEO || share.getType() == Share.Type.ANIMATED_GIF) {
                        attachment.setMimeType("video");
                        attachment.setVideoData(new VideoData(share.getMediaUrl(), share.getThumbUrl()));
                    } else if (share.getType() == Share.Type.IMAGE) {
                        attachment.setMimeType("image");
                        attachment.setImageData(new ImageData(share.getMediaUrl(), share.getThumbUrl()));
                    }

                    messageAttachments.add(attachment);
                }

            }
            if (messageAttachments.size() <= 0) {
                messageAttachments = null;
            }
        }

        return messageAttachments;
    }

    /**
     * Inspects only the first attachment and is true when its type is exactly "story".
     */
    public boolean hasStoryAttachment() {
        return (attachments != null && !attachments.isEmpty() && attachments.get(0) != null
                && attachments.get(0).getAttachmentType() != null && "story".equals(attachments.get(0).getAttachmentType()));
    }
}
