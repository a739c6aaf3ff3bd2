/*
 * Holds one direct-message chat entry as deserialized by Jackson, which ignores unknown JSON
 * properties; the public fields mirror the payload's snake_case keys. Accessors turn null text and
 * names into empty strings. The like map is keyed by this message's network_id, so adding,
 * checking and removing a like all use that one id, and a status of 1 marks the message complete.
 * Shares are classified through Share.getType and can be turned into image or video attachments.
 * The Commandable overrides derive network and user identity from guid prefixes and from the
 * sender or recipient.
 */
package com.nordetia.android.legacy.models.chat;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.api.commands.Commandable;
import com.nordetia.android.legacy.chat.ChatReaction;
import com.nordetia.android.legacy.inbox.MessageType;
import com.nordetia.android.legacy.models.Attachments;
import com.nordetia.android.legacy.models.ImageData;
import com.nordetia.android.legacy.models.InboxMessageActions;
import com.nordetia.android.legacy.models.MessageAttachment;
import com.nordetia.android.legacy.models.SproutUser;
import com.nordetia.android.legacy.models.Tag;
import com.nordetia.android.legacy.models.VideoData;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMessage implements Serializable, Commandable {
    private static final long serialVersionUID = 1L;

    public enum Type {
        LOCAL,
        REMOTE
    }

    public static final String INSTAGRAM_DM_PREFIX = "igdm:";
    public static final String INSTAGRAM_STORY_PREFIX = "igdmsm:";
    public static final String INSTAGRAM_PROFILE_PREFIX = "ibpr:";
    public static final String X_PROFILE_PREFIX = "twpr:";
    public static final String FACEBOOK_PROFILE_PREFIX = "fbpr:";

    public long created_time;

    public ChatUser from;

    public List<ChatUser> to;

    public String text;

	public InboxMessageActions actions;

    public List<Attachments> attachments;

    public ArrayList<Share> shares;

    public String guid;

    /**
     * Maps a network id to a reaction name; addLike stores "LIKE" under this message's network_id.
     */
    public HashMap<Integer, String> likes;

    public List<ChatReaction> reactions;

    public List<Integer> received_cp_ids;

    /**
     * True when this account sent the message. getPSID and ChatDisplayItem's remote flag both
     * branch on it.
     */
    public boolean sent;

    public boolean saved;

    /**
     * A value of 1 means complete; see isComplete and setComplete.
     */
    public long status;

    public int network_id;

    public SproutUser sent_by_team_member;

    public List<Tag> tags;

    public String replyViaPmUrl;

    public ChatUser getFrom() {
        return from;
    }

    /**
     * Returns only the first recipient; a null or empty list gives an empty ChatUser.
     */
    public ChatUser getTo() {
        if (to != null && !to.isEmpty()) {
            return to.get(0);
        }
        return new ChatUser();
    }

    public String getSenderName() {
        // A team member's display name wins. Otherwise the sender's name is used, and if that is
        // empty the screen name, which may be null and then becomes "". When no team-member name
        // is found, from is dereferenced unchecked, so it must be non-null.
        String name = sent_by_team_member != null ? sent_by_team_member.getDisplayName(null) : "";
        if (TextUtils.isEmpty(name) && from.getName().isEmpty()){
            name = from.screen_name;
        } else if (TextUtils.isEmpty(name)) {
            name = from.getName();
        }
        return name != null ? name : "";
    }

    public String getSenderProfile() {
        return from != null ? from.getProfilePictureUrl() : "";
    }

    public String getText() {
        return !TextUtils.isEmpty(text) ? text : "";
    }

    public long getTime() {
        return created_time;
    }

    public boolean hasLikes() {
        return likes != null && !likes.isEmpty();
    }

    public boolean hasInstagramLikes() {
        if (reactions != null) {
            List<ChatReaction> onlyLikeAndLove = new ArrayList<>();
            for (ChatReaction reaction: reactions) {
                // Only LIKE and LOVE reactions count. The collected list is used just to test
                // whether it is empty.
                if (reaction.getReactionType().equals("LIKE")
                        || reaction.getReactionType().equals("LOVE")) {
                    onlyLikeAndLove.add(reaction);
                }
            }

            return hasLikes() || !onlyLikeAndLove.isEmpty();
        } else {
            return hasLikes();
        }
    }

    public boolean hasCurrentUserLiked() {
        if (likes != null) {
            // The current user's like is the entry stored under this message's network_id.
            return likes.containsKey(network_id);
        }
        return false;
    }

    public void addLike() {
        if (likes == null) {
            likes = new HashMap<Integer, String>();
        }
        likes.put(network_id, "LIKE");
    }

    public void removeLike() {
        if (likes != null) {
            likes.remove(network_id);
        }
    }

    public boolean isComplete() {
        // Any status other than 1 counts as not complete, including the 0 that setComplete(false)
        // writes.
        return status == 1L;
    }

    public void setComplete(boolean value) {
        status = value ? 1L : 0L;
    }

    public boolean hasTags() {
    	return tags != null && !tags.isEmpty();
    }

    public void setTags(List<Tag> tags) {
    	this.tags = tags;
    }

    @Override
    public String getMessageGuid() {
        return guid;
    }

    @Override
    public SocialEnum getSocialEnum() {
        // The network is inferred from the guid prefix: "ig" gives Instagram, "dm" gives X, and
        // anything else Facebook. For example, a guid starting "igdm:" maps to Instagram. guid
        // must be non-null.
        if (guid.startsWith("ig")) {
            return SocialEnum.INSTAGRAM;
        } else if (guid.startsWith("dm")) {
            return SocialEnum.X;
        } else {
            return SocialEnum.FACEBOOK;
        }
    }

    @Override
    public Integer getNetworkId() {
        return network_id;
    }

    @Override
    public String getUserId() {
        if (from != null) {
            return from.getUserId();
        }
        return "";
    }

    @Override
    public String getPSID() {
        // PSID is the other party's guid: the recipient for sent messages, the sender otherwise.
        // With no recipient, getTo returns an empty ChatUser, whose getGuid yields "".
        return isSent() ? getTo().getGuid() : getFrom().getGuid();
    }

    @Override
    public Long getCreatedTime() {
        return created_time;
    }

    @Override
    public boolean isBrandKeyword() {
        return false;
    }

    public int sentByTeamMemberId(){
        // Returns 0 when no team member sent the message.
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
     * True when any share is AUDIO, VIDEO, ANIMATED_GIF, LOCATION, FILE, PDF or NO_TYPE, that is,
     * any type other than IMAGE, LINK or FALLBACK. Each branch calls getType again and re-parses
     * the type string.
     */
    public boolean hasOtherFacebookShares() {
        if (shares != null) {
            for (Share share : shares) {
                if (share.getType() == Share.Type.AUDIO) {
                    return true;
                } else if (share.getType() == Share.Type.VIDEO) {
                    return true;
                }  else if (share.getType() == Share.Type.ANIMATED_GIF) {
                    return true;
                } else if (share.getType() == Share.Type.LOCATION) {
                    return true;
                }  else if (share.getType() == Share.Type.FILE) {
                    return true;
                } else if (share.getType() == Share.Type.PDF) {
                    return true;
                } else if (share.getType() == Share.Type.NO_TYPE) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first share, in list order, from the same type set that hasOtherFacebookShares
     * tests, or null. The two methods must stay in step.
     */
    public Share getOtherFacebookShare() {
        if (shares != null) {
            for (Share share : shares) {
                if (share.getType() == Share.Type.AUDIO) {
                    return share;
                } else if (share.getType() == Share.Type.VIDEO) {
                    return share;
                }  else if (share.getType() == Share.Type.ANIMATED_GIF) {
                    return share;
                } else if (share.getType() == Share.Type.LOCATION) {
                    return share;
                }  else if (share.getType() == Share.Type.FILE) {
                    return share;
                } else if (share.getType() == Share.Type.PDF) {
                    return share;
                } else if (share.getType() == Share.Type.NO_TYPE) {
                    return share;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first share of the given type, or null when shares is null or has no match.
     */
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

    public MessageType getMessageType() {
        return MessageType.fromGuid(guid);
    }

    public boolean isSent() {
        return sent;
    }

    /**
     * Turns image, GIF and video shares into attachments and skips all other types; GIFs are
     * treated as video. For example, shares [LINK, IMAGE] give one image attachment. The method
     * returns null both when shares is null and when no share qualifies, so callers must
     * null-check rather than test for an empty list.
     */
    public List<MessageAttachment> sharesAsAttachments() {
        List<MessageAttachment> attachments = null;
        if (shares != null) {
            attachments = new ArrayList<>();
            for (Share share : shares) {
                if (share.getType() == Share.Type.IMAGE || share.getType() == Share.Type.ANIMATED_GIF || share.getType() == Share.Type.VIDEO) {
                    MessageAttachment attachment = new MessageAttachment();
                    if (share.getType() == Share.Type.VIDEO || share.getType() == Share.Type.ANIMATED_GIF) {
                        attachment.setMimeType("video");
                        // The video data carries the first media URL and the first THUMB media
                        // URL, with all other fields null.
                        VideoData videoData = new VideoData(share.getMediaUrl(), share.getThumbUrl(), null, null, null, null, null, null, null, null, null, null);
                        attachment.setVideoData(videoData);
                    } else if (share.getType() == Share.Type.IMAGE) {
                        attachment.setMimeType("image");
                        // The thumb URL goes in the fourth constructor slot and the first media
                        // URL in the fifth.
                        ImageData imageData = new ImageData(null, null, null, share.getThumbUrl(), share.getMediaUrl(), null, null, null, null, null);
                        attachment.setImageData(imageData);
                    }
                    attachments.add(attachment);
                }
            }
            if (attachments.size() <= 0) {
                attachments = null; // Don't return empty list
            }
        }
        return attachments;
    }

    public boolean hasStoryAttachment() {
        // Only the first attachment is examined, and its type must equal "story" exactly.
        return attachments != null && !attachments.isEmpty() &&  attachments.get(0) != null
                && attachments.get(0).getAttachmentType() != null && "story".equals(attachments.get(0).getAttachmentType());
    }
}
