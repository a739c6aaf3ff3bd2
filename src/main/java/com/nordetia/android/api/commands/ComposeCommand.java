/*
 * Builds the request that composes, drafts or acts on a social message. Callers fill the command
 * through its setters. getUrl then picks the endpoint, getParameters turns the stored fields into
 * request parameters, and convertJsonData maps the response data. Most fields are sent only when
 * non-null or non-empty, while a few are always sent with defaults. setVideoData and
 * setGoogleMyBusinessOptions serialize with the injected objectMapper when they are called rather
 * than when the request is built, and setVideoData overwrites image values that other setters
 * stored earlier.
 */
package com.nordetia.android.api.commands;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.repository.AuthRepository;
import com.nordetia.android.legacy.compose.media.settings.domain.Options;
import com.nordetia.android.legacy.compose.media.settings.extensions.VideoOptionsExtensions;
import com.nordetia.android.legacy.models.VideoContent;
import com.nordetia.android.legacy.compose.mention.model.dao.LinkedInAnnotation;
import com.nordetia.android.legacy.compose.mention.model.dao.Mentionable;
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData;
import com.nordetia.android.legacy.models.FacebookFeedTargeting;
import com.nordetia.android.legacy.models.FacebookTargeting;
import com.nordetia.android.legacy.models.GenericMessage;
import com.nordetia.android.legacy.models.ImageData;
import com.nordetia.android.legacy.publishing.approval.repository.domain.PendingMessage;
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState;
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType;
import com.nordetia.android.publishing.googlemybusiness.domain.GoogleMyBusinessOptionsApi;
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem;
import com.nordetia.android.legacy.publishing.pinterest.repository.domain.PinterestBoardRequestData;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;
import com.nordetia.android.legacy.util.SproutRequestParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * The result type is GenericMessage. The fields below hold the request state until getParameters
 * reads them, and they are only ever assigned by the setters in this class.
 */
public class ComposeCommand extends SproutApiCommand<GenericMessage> {

    private final static String NODE_MESSAGE = "message";
    private final static String NODE_MESSAGE_TYPE = "msg_type";

    /**
     * Both null and false select a non-draft endpoint in getUrl, and only TRUE picks the drafts
     * endpoint.
     */
    private Boolean draft;
    /**
     * Network ids. getParameters sends each one as a string under network, and getUrl uses the
     * last one when an action is set.
     */
    private Set<Integer> network;
    private String text;
    /**
     * Send times in milliseconds, which getParameters converts to whole seconds.
     */
    private Set<Long> date;
    private Integer twitterAutopopulate;
    private List<String> sproutTags;
    private String sproutQueue;
    private String imageHref;
    private String videoUrl;
    private String videoTitle;
    private Bitmap imageFile;
    private Long messageId;
    private PublishingAction action;
    private List<Integer> approverIds;
    private Integer senderId;
    /**
     * A primitive that defaults to false, so no sprout_approve or notify_id is sent unless
     * setNeedsApproval(true) is called.
     */
    private boolean needsApproval;
    private LinkMetaData messageMetaData;
    private List<Integer> cp_ids;
    private String linkedInTargeting;
    private String group_id;
    private List<ImageData> imageList;
    private Long pendingId;
    private Integer approvedBy;
    private Integer isPublished;
    private String notifyMethod;
    private FacebookTargeting facebookTargeting;
    private FacebookFeedTargeting facebookFeedTargeting;
    private String rwcLink;
    private List<? extends Mentionable> fbEntities;
    private List<LinkedInAnnotation> linkedInAnnotations;
    private String youTubeVideoOptions;
    private Integer inReplyToTimestamp;
    private Integer inReplyToUserId;
    private Long clonedFromId;
    private String clonedFromType;
    private String inReplyToGuid;
    private String instagramBusinessAccountId;
    private String retweetId;
    private PinterestBoardRequestData pinterestBoardRequestData;
    private String messageVersion;
    private Integer igThumbOffset;
    /**
     * Starts empty rather than null so that getParameters can call isEmpty when setLocations is
     * never used. Keys other than X, FACEBOOK and INSTAGRAM_BUSINESS are ignored.
     */
    private Map<SocialEnum, LocationItem> locations = new HashMap<>();
    /**
     * A value of -1 is treated like null, and no workflow parameters are sent for it.
     */
    private Integer approvalWorkflowId;
    private String googleMyBusinessOptionsJson;
    private List<String> discountedAtMentions;
    private String messageType;
    private String instagramFirstComment;

    @Inject
    public ComposeCommand(OkHttpClient okHttpClient, ObjectMapper objectMapper, AuthRepository authRepository) {
        super(okHttpClient, objectMapper, authRepository);
    }

    /**
     * An action overrides the draft flag entirely, and the network_id from network is substituted
     * into the action's URL template, so network must hold at least one id in that case. For
     * example, a set that iterates 4 then 9 turns {{network_id}} into 9.
     */
    @Override
    public String getUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        if (null != action) {
            // the last network in the set is used for the action url
            Integer network_id = null;
            for (Integer network_id_item : network) {
                network_id = network_id_item;
            }
            urlBuilder.append(action.getUrl().replace("{{network_id}}", network_id.toString()));
        } else {
            // Boolean.TRUE.equals treats a null draft as false instead of unboxing it.
            if (Boolean.TRUE.equals(draft)) {
                urlBuilder.append("/api/customers/drafts/create/");
            } else {
                urlBuilder.append("/api/compose/");
            }
        }
        return urlBuilder.toString();
    }

    //region param setters

    public void setNetworks(Set<Integer> network) {
        this.network = network;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setDate(Set<Long> date) {
        this.date = date;
    }

    public void setTwitterAutopopulate(Integer twitterAutopopulate) {
        this.twitterAutopopulate = twitterAutopopulate;
    }

    public void setSproutTags(List<String> sproutTags) {
        this.sproutTags = sproutTags;
    }

    public void setSproutQueue(String sproutQueue) {
        this.sproutQueue = sproutQueue;
    }

    public void setImageHref(String imageHref) {
        this.imageHref = imageHref;
    }

    public void setDraft(Boolean draft) {
        this.draft = draft;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public void setComposeAction(PublishingAction action) {
        this.action = action;
    }

    public void setApproverIds(List<Integer> approverIds) {
        this.approverIds = approverIds;
    }

    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }

    public void setNeedsApproval(boolean needsApproval) {
        this.needsApproval = needsApproval;
    }

    public void setCpIds(List<Integer> cp_ids) {
        this.cp_ids = cp_ids;
    }

    public void setGroupId(String group_id) {
        this.group_id = group_id;
    }

    public void setFacebookFeedTargeting(FacebookFeedTargeting feedTargeting) {
        facebookFeedTargeting = feedTargeting;
    }

    public void setFacebookTargeting(FacebookTargeting targeting) {
        facebookTargeting = targeting;
    }

    public void setLinkedInTargeting(String targetingBool) {
        linkedInTargeting = targetingBool;
    }

    public void setMultiImageHref(List<ImageData> multiImageHref) {
        imageList = multiImageHref;
    }

    public void setPendingId(Long pendingId) {
        this.pendingId = pendingId;
    }

    public void setApprovedBy(Integer approvedBy) {
        this.approvedBy = approvedBy;
    }

    public void setIsPublished(Integer isPublished) {
        this.isPublished = isPublished;
    }

    public void setNotifyMethod(String notifyMethod) {
        this.notifyMethod = notifyMethod;
    }

    public void setInReplyToTimestamp(Integer inReplyToTimestamp) {
        this.inReplyToTimestamp = inReplyToTimestamp;
    }

    public void setInReplyToUserId(Integer inReplyToUserId) {
        this.inReplyToUserId = inReplyToUserId;
    }

    public void setInReplyToGuid(String inReplyToGuid) {
        this.inReplyToGuid = inReplyToGuid;
    }

    public void setClonedFromId(Long clonedFromId) {
        this.clonedFromId = clonedFromId;
    }

    public void setClonedFromType(String clonedFromType) {
        this.clonedFromType = clonedFromType;
    }

    public void setInstagramThumbOffset(Integer igThumbOffset) {
        this.igThumbOffset = igThumbOffset;
    }

    //endregion

    @Override
    public SproutRequestParams getParameters() {
        // Every stored field is translated here into request parameters. access_token,
        // auto_populate_reply_metadata, sprout_tag, video_url and video_title are always present,
        // and the other keys appear only when their field is set.
        SproutRequestParams params = new SproutRequestParams();
        // A list of images takes priority over a single href. When imageList is set, image_href is
        // not put here, and a serialization failure is only logged, so neither key is sent.
        if (imageList != null) {
            try {
                String hrefs = objectMapper.writeValueAsString(imageList);
                params.put("multi_img_hrefs", hrefs);
            } catch (Exception e) {
                Timber.e(e, "failed to map multi_img_hrefs");
            }
        } else if (imageHref != null) {
            params.put("image_href", imageHref);
        }
        // A video thumbnail still needs image_href, so the key is put whenever both videoUrl and
        // imageHref are non-empty, even alongside multi_img_hrefs.
        if (!TextUtils.isEmpty(videoUrl) && !TextUtils.isEmpty(imageHref)) {
            params.put("image_href", imageHref);
        }
        params.put("access_token", accessToken);
        if (network != null) {
            ArrayList<String> networkIds = new ArrayList<>(network.size() + 1);
            for (Integer network_id : network) {
                networkIds.add(network_id.toString());
            }
            params.put("network", networkIds);
        }
        if (text != null) {
            params.put("text", text);
        }
        if (discountedAtMentions != null) {
            params.put("exclude_reply_user_ids", discountedAtMentions);
        }

        // This key is always written as "true" first, and a non-null twitterAutopopulate puts the
        // same key again further down with its integer value.
        params.put("auto_populate_reply_metadata", "true");

        if (fbEntities != null) {
            try {
                String entities = objectMapper.writeValueAsString(fbEntities);
                params.put("fb_entities", entities);
            } catch (Exception e) {
                Timber.e(e, "failed to map fb_entities");
            }
        }
        if (linkedInAnnotations != null) {
            try {
                String entities = objectMapper.writeValueAsString(linkedInAnnotations);
                params.put("li_annotations", entities);
            } catch (Exception e) {
                Timber.e(e, "failed to map li_annotations");
            }
        }
        if (date != null) {
            ArrayList<String> dates = new ArrayList<>(date.size() + 1);
            for (Long dateItem : date) {
                // Converts milliseconds to whole seconds by integer division, so 90500 becomes
                // "90".
                long seconds = dateItem / 1000L;
                dates.add(String.valueOf(seconds));
            }
            params.put("date", dates);

        }
        if (sproutQueue != null) {
            params.put("sprout_queue", sproutQueue);
        }

        Long id = messageId;
        if (id != null) {
            params.put("message_id", id.toString());
        }
        // attach_link, attach_override_meta and attach_caption are put whenever metadata exists,
        // even if their values are null. The name, thumbnail and description are added only when
        // present.
        if (messageMetaData != null) {
            params.put("attach_link", messageMetaData.getUrl());
            params.put("attach_override_meta", String.valueOf(messageMetaData.getShouldOverride()));
            if (!TextUtils.isEmpty(messageMetaData.getName())) {
                params.put("attach_link_name", messageMetaData.getName());
            }
            if (messageMetaData.getThumbnailLink() != null) {
                params.put("attach_thumb_link", messageMetaData.getThumbnailLink());
            }
            if (messageMetaData.getDescription() != null) {
                params.put("attach_desc", messageMetaData.getDescription());
            }
            params.put("attach_caption", messageMetaData.getCaption());
        }

        if (cp_ids != null) {
            ArrayList<String> cps = new ArrayList<>(cp_ids.size());
            for (Integer cp_item : cp_ids) {
                cps.add(cp_item.toString());
            }
            params.put("cp_id", cps);
        }

        if (group_id != null) {
            params.put("group_id", group_id);
        }

        // Each targeting list is sent as a JSON string. If serialization throws, the stack trace
        // is printed and any keys already put in this block remain.
        if (facebookFeedTargeting != null) {
            try {
                params.put("feed_geo_countries", objectMapper.writeValueAsString(facebookFeedTargeting.getFeedCountries()));
                params.put("feed_geo_regions", objectMapper.writeValueAsString(facebookFeedTargeting.getFeedRegions()));
                params.put("feed_geo_cities", objectMapper.writeValueAsString(facebookFeedTargeting.getFeedCities()));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }

        if (facebookTargeting != null) {
            try {
                params.put("geo_countries", objectMapper.writeValueAsString(facebookTargeting.getCountries()));
                params.put("geo_regions", objectMapper.writeValueAsString(facebookTargeting.getRegions()));
                params.put("geo_cities", objectMapper.writeValueAsString(facebookTargeting.getCities()));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }

        if (linkedInTargeting != null) {
            params.put("linkedin_targeting_complete", linkedInTargeting);
        }
        // sprout_approve and notify_id are sent together only when approval is needed, and
        // approverIds is ignored otherwise.
        if (needsApproval) {
            params.put("sprout_approve", String.valueOf(needsApproval));
            params.putIntegerList("notify_id", approverIds);
        }
        if (senderId != null) {
            params.put("send_notify_id", senderId.intValue());
        }
        if (notifyMethod != null) {
            params.put("notify_method", notifyMethod);
        }
        if (!TextUtils.isEmpty(instagramBusinessAccountId)) {
            params.put("ig_business_account_id", instagramBusinessAccountId);
        }

        if (pendingId != null) {
            params.put("pending_id", pendingId.longValue());
        }
        if (approvedBy != null) {
            params.put("approved_by", approvedBy.intValue());
        }
        if (isPublished != null) {
            params.put("is_published", isPublished.intValue());
        }
        // The tags take one of three shapes: null sends a one-element list holding an empty
        // string, an empty list sends a plain empty string, and otherwise the list is sent as it
        // is.
        if (sproutTags == null) {
            params.put("sprout_tag", Arrays.asList(""));
        } else if (sproutTags.isEmpty()) {
            params.put("sprout_tag", "");
        } else {
            params.put("sprout_tag", sproutTags);
        }
        if (twitterAutopopulate != null) {
            params.put("auto_populate_reply_metadata", twitterAutopopulate.intValue());
        }
        if (imageFile != null) {
            params.put("image_file", imageFile);
        }
        // Both video keys are always present, with empty strings sent in place of null.
        params.put("video_url", videoUrl == null ? "" : videoUrl);
        params.put("video_title", videoTitle == null ? "" : videoTitle);
        if (!TextUtils.isEmpty(youTubeVideoOptions)) {
            params.put("youtube_options", youTubeVideoOptions);
        }
        if (!TextUtils.isEmpty(rwcLink)) {
            params.put("twitter_attachment_url", rwcLink);
        }
        if (inReplyToUserId != null) {
            params.put("in_reply_to_user_id", inReplyToUserId.intValue());
        }
        if (!TextUtils.isEmpty(inReplyToGuid)) {
            params.put("in_reply_to_guid", inReplyToGuid);
        }
        if (inReplyToTimestamp != null) {
            params.put("in_reply_to_timestamp", inReplyToTimestamp.intValue());
        }
        if (clonedFromId != null) {
            params.put("cloned_from_id", clonedFromId.longValue());
        }
        if (!TextUtils.isEmpty(clonedFromType)) {
            params.put("cloned_from_type", clonedFromType);
        }
        // The pin title and source URL are sent only alongside a non-empty board list, and both
        // are trimmed first.
        if (pinterestBoardRequestData != null) {
            final String pinterestBoards = pinterestBoardRequestData.getPinterestBoardsAsJsonString();
            if (!TextUtils.isEmpty(pinterestBoards)) {
                params.put("pin_boards", pinterestBoards);

                final String pinTitle = pinterestBoardRequestData.getPinterestPinTitle();

                final String destinationUrl = pinterestBoardRequestData.getPinterestDestinationUrl();
                if (!TextUtils.isEmpty(destinationUrl)) {
                    params.put("pin_source_url", destinationUrl.trim());
                }
                if (!TextUtils.isEmpty(pinTitle)) {
                    params.put("pin_title", pinTitle.trim());
                }
            }
        }
        if (!TextUtils.isEmpty(retweetId)) {
            params.put("retweet_id", retweetId);
        }

        // With no locations, all three location keys get an empty JSON object. Otherwise only the
        // networks present in the map get a key, and the other keys are left out.
        if (locations.isEmpty()) {
            params.put("tw_location", "{}");
            params.put("fb_location", "{}");
            params.put("ig_location", "{}");
        } else {
            // This omits the null fields of each LocationItem. The setting stays on the injected
            // mapper after this call, so it also applies to that mapper's later serialization.
            objectMapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);

            try {
                if (locations.containsKey(SocialEnum.X)) {
                    final LocationItem locationItem = locations.get(SocialEnum.X);
                    params.put("tw_location", objectMapper.writeValueAsString(locationItem));
                }

                if (locations.containsKey(SocialEnum.FACEBOOK)) {
                    final LocationItem locationItem = locations.get(SocialEnum.FACEBOOK);
                    params.put("fb_location", objectMapper.writeValueAsString(locationItem));
                }

                if (locations.containsKey(SocialEnum.INSTAGRAM_BUSINESS)) {
                    final LocationItem locationItem = locations.get(SocialEnum.INSTAGRAM_BUSINESS);
                    params.put("ig_location", objectMapper.writeValueAsString(locationItem));
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // For example, an id of 12 sends apr_work_id 12 plus the in-workflow state, while null or
        // -1 sends neither key.
        if (approvalWorkflowId != null && approvalWorkflowId != -1L) {
            params.put("apr_work_id", approvalWorkflowId.intValue());
            params.put("apr_work_state", WorkflowState.IN_WORKFLOW.getValue());
        }

        if (!TextUtils.isEmpty(messageVersion)) {
            params.put("msg_version", messageVersion);
        }

        if (!TextUtils.isEmpty(messageType)) {
            params.put("message_type", messageType);
        }

        if (igThumbOffset != null) {
            params.put("ig_thumb_offset", igThumbOffset.intValue());
        }

        if (!TextUtils.isEmpty(googleMyBusinessOptionsJson)) {
            params.put("gmb_options", googleMyBusinessOptionsJson);
        }

        // Unlike most strings here, an empty first comment is still sent, and only null is
        // skipped.
        if (instagramFirstComment != null) {
            params.put("ig_first_comment", instagramFirstComment);
        }
        return params;
    }

    public void setImageFile(Bitmap image) {
        imageFile = image;
    }

    public void setRwcLink(String rwcLink) {
        this.rwcLink = rwcLink;
    }

    public void setFbEntities(List<? extends Mentionable> fbEntities) {
        this.fbEntities = fbEntities;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setPinterestBoardRequestData(PinterestBoardRequestData pinterestBoardRequestData) {
        this.pinterestBoardRequestData = pinterestBoardRequestData;
    }

    /**
     * Returns a blank GenericMessage unless data.message.msg_type maps to an approval type. In
     * that case the whole message node is bound to PendingMessage. A missing node, a missing type
     * or any other type yields the blank instance.
     */
    @Override
    public GenericMessage convertJsonData(JsonNode data, JsonNode requestObj, JsonNode response) throws Exception {
        GenericMessage genericMessage = new GenericMessage();
        if (data.has(NODE_MESSAGE)) {

            final JsonNode messageNode = data.get(NODE_MESSAGE);
            JsonNode nodeMessageType = messageNode.get(NODE_MESSAGE_TYPE);

            if (nodeMessageType != null) {
                final PublishingMessageType messageType = PublishingMessageType.get(nodeMessageType.asText());
                if (messageType instanceof PublishingMessageType.Approval) {
                    genericMessage = objectMapper.treeToValue(messageNode, PendingMessage.class);
                }
            }
        }
        return genericMessage;
    }

    /**
     * An empty list is ignored and any earlier value is kept.
     */
    public void setDiscountedMentions(List<String> userFacingsIds) {
        if (!userFacingsIds.isEmpty()) {
            discountedAtMentions = userFacingsIds;
        }
    }

    public void setLinkedInAnnotations(List<LinkedInAnnotation> annotations) {
        linkedInAnnotations = annotations;
    }

    public void setInstagramBusinessAccountId(final String accountId) {
        instagramBusinessAccountId = accountId;
    }

    public void setRetweetId(final String retweetId) {
        this.retweetId = retweetId;
    }

    /**
     * Replaces the map, and getParameters calls isEmpty on it, so it needs a non-null map.
     */
    public void setLocations(Map<SocialEnum, LocationItem> locations) {
        this.locations = locations;
    }

    public void setLinkMetaData(LinkMetaData linkMetaData) {
        messageMetaData = linkMetaData;
    }

    public void setApprovalWorkflowId(Integer approvalWorkflowId) {
        this.approvalWorkflowId = approvalWorkflowId;
    }

    public void setMessageVersion(String version) {
        this.messageVersion = version;
    }

    /**
     * Null content does nothing. The options only affect the title and the YouTube options. The
     * url, image bitmap, thumbnail href and Instagram thumb offset are taken from content on every
     * call, so whichever of this method and setImageHref runs last decides image_href.
     */
    public void setVideoData(VideoContent content) {
        if (content == null) {
            return;
        }

        if (content.getOptions() != null) {
            Options options = content.getOptions();
            setVideoTitle(options.getTitle());

            if (options.getHasYouTubeOptions()) {
                try {
                    // Serialized at set time with the injected mapper. On failure
                    // youTubeVideoOptions keeps its previous value, and youtube_options is sent
                    // only if that value is non-empty.
                    youTubeVideoOptions = objectMapper.writeValueAsString(VideoOptionsExtensions.toYouTubeApiResponse(options.getYouTubeOptions()));
                } catch (JsonProcessingException e) {
                    e.printStackTrace();
                    Timber.e("Unable to serialize YouTube Video Options");
                }
            }
        }

        setVideoUrl(content.getObjectKey());
        setImageFile(content.getImageData());
        setImageHref(content.getThumbnailHref());
        setInstagramThumbOffset(content.getIgThumbOffset());
    }

    /**
     * Serializes at set time, so null input or a serialization failure leaves the previous JSON in
     * place.
     */
    public void setGoogleMyBusinessOptions(GoogleMyBusinessOptionsApi googleMyBusinessOptionsApi) {
        if (googleMyBusinessOptionsApi == null) {
            return;
        }
        try {
            this.googleMyBusinessOptionsJson = objectMapper.writeValueAsString(googleMyBusinessOptionsApi);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    public void setInstagramFirstComment(String instagramFirstComment) {
        this.instagramFirstComment = instagramFirstComment;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
