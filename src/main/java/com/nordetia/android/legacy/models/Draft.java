/*
 * Legacy draft model that Jackson fills from JSON, ignoring unknown fields, or that code builds
 * through its Builder. It answers the GenericMessage queries from draft fields. Most content
 * questions go to the DraftData held in data. Ids, send time, networks and dates each fall back
 * through several sources in a fixed order. Many accessors read data without a null check, so data
 * must be set before they are called.
 */
package com.nordetia.android.legacy.models;

import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.common.primitives.Ints;
import com.nordetia.android.legacy.compose.domain.TextData;
import com.nordetia.android.legacy.compose.mention.model.dao.FacebookEntity;
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData;
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType;
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions;
import com.nordetia.android.legacy.publishing.repository.domain.ActionType;
import com.nordetia.android.legacy.publishing.repository.domain.Format;
import com.nordetia.android.legacy.publishing.repository.domain.MessageDetails;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage;
import com.nordetia.android.legacy.util.NullDataTransformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
@JsonIgnoreProperties(ignoreUnknown=true)
public class Draft extends GenericMessage implements Parcelable {

	public Boolean approved;
	public Integer customer_id;
	public Integer draft_id;
	public Integer group_id;
	public Long updated_at;
	public SproutUser updated_by;
	public Long pub_msg_key;	// use this for id
	public Long created_at;
	public Integer cp_id;
	/**
	 * The size of this list drives getRecurringCount, and getDates prefers it over the dates held
	 * in data.
	 */
	public List<Long> scheduled_epoch;
	public SproutUser created_by;
	public DraftActions actions;
	public DraftData data;
	/**
	 * Filled with placeholder profiles by the Builder path. When present and non-empty, it comes
	 * first in getNetworksOrCpId.
	 */
	public List<PublishingMessage.Profile> profiles;

	@Deprecated
	private Draft(Builder builder) {
		msg_version = builder.version;
		id = builder.id;
		// The builder id is stored both as id and as pub_msg_key, so getMessageId returns it from
		// pub_msg_key.
		pub_msg_key = builder.id;
		format = builder.format;
		created_at = builder.createdAt;
		msg_type = builder.msgType;
		cp_id = builder.cpId;
		cpIds = builder.cpIds;
		scheduled_epoch = builder.dates;
		created_by = builder.publisher;
		actions = builder.draftActions;
		setPending(builder.pending);

		actions = builder.draftActions;
		data = builder.draftData;

		// one placeholder profile per customer profile id
		List<PublishingMessage.Profile> profileList = new ArrayList<>();
		// cpIds must be set on the Builder, since the loop reads its size. Each entry becomes a
		// profile with id -1 and an empty third field, for example cpIds [7, 9] gives two
		// profiles.
		for(int i = 0; i < cpIds.size(); i++) {
			profileList.add(new PublishingMessage.Profile(-1, cpIds.get(i), ""));
		}
		profiles = profileList;
	}
	
	public Draft() {
	}

	@Override
	public Map<ActionType, PublishingAction> getPublishingActions() {
		// Without draft actions the superclass decides. Otherwise only the actions present are
		// mapped: edit to UPDATE, delete to DELETE, approve to SAVE_DRAFT and reject to
		// REJECT_DRAFT, so an empty DraftActions yields an empty map.
		if(actions == null) {
			return super.getPublishingActions();
		}
		Map<ActionType, PublishingAction>  actionMap = new HashMap<>();
		if(actions.getEdit() != null) {
			actionMap.put(ActionType.UPDATE, new PublishingAction(actions.getEdit().getUrl(), ActionType.UPDATE, ""));
		}
		if(actions.getDelete() != null) {
			actionMap.put(ActionType.DELETE, new PublishingAction(actions.getDelete().getUrl(), ActionType.DELETE, ""));
		}
		if(actions.getApprove() != null) {
			actionMap.put(ActionType.SAVE_DRAFT, new PublishingAction(actions.getApprove().getUrl(), ActionType.SAVE_DRAFT, ""));
		}
		if(actions.getReject() != null) {
			actionMap.put(ActionType.REJECT_DRAFT, new PublishingAction(actions.getReject().getUrl(), ActionType.REJECT_DRAFT, ""));
		}
		return actionMap;
	}

	@Override public List<PublishingMessage.Profile> getPublishingProfiles() {
		return profiles;
	}

	@Override public int getRecurringCount() {
		// The first scheduled date counts as the original, so three dates give 2 recurrences. Null
		// gives -1, and so does an empty list, since 0 - 1 is -1.
		return scheduled_epoch == null ? -1 : scheduled_epoch.size() - 1;
	}

	@Override public Long getCreatedTime() {
		return created_at;
	}

	@Override public SproutUser getPublisher() {
		// A missing creator yields a fresh empty SproutUser rather than null.
		return created_by == null ? new SproutUser() : created_by;
	}

	@Override public ImageWrapper getImageHref() {
		// A missing data object is passed on as null, and NullDataTransformer converts whatever it
		// gets into an ImageWrapper.
		return NullDataTransformer.getData(data != null ? data.getImagesLegacy() : null, ImageWrapper.class);
	}

	@Override public void setFbEntites(List<FacebookEntity> fbEntities) {
		data.setFacebookEntitiesLegacy(fbEntities);
	}

	@Override public String getMessageType() {
		return PublishingMessageType.Drafted.INSTANCE.getKey();
	}

	@Override public Integer getNetworkId() {
		// Returns -1 when either data or its network is absent.
		return data != null && data.getNetwork() != null ? data.getNetwork().intValue() : -1;
	}

	@Override public List<Integer> getNetworksOrCpId() {
		// Order of preference: the customer profile ids of the profiles, then cp_id as a
		// one-element list, then the inherited cpIds.
		if(profiles != null && !profiles.isEmpty()) {
			List<Integer> list = new ArrayList<>();
			for(PublishingMessage.Profile profile : profiles) {
				list.add(profile.getCustomerProfileId());
			}
			return list;
		}
		if(cp_id == null) {
			return getCpIds();
		}
		return Ints.asList(cp_id);
	}

	@Override public String getFbEntitiesAsJsonString() {
		return data.getFacebookEntitiesAsJsonLegacy();
	}

	@Override public long getMessageId() {
		// Tried in order pub_msg_key, then draft_id, then the inherited id.
		if(pub_msg_key != null) return pub_msg_key;
		if(draft_id != null) return draft_id;
		return id;
	}

	@Override public long getMessageSendTime() {
		Long sendTime = send_time;
		// Falls back to the message date divided by 1000, for example 1500000 becomes 1500. A zero
		// or null result is reported as -1.
		if(sendTime == null) sendTime = getMessageDetails().getMessageDateLegacy() / 1000L;
		return sendTime != null && sendTime != 0L ? sendTime : -1L;
	}

	@Override public TextData getTextData() {
		return data.getTextDataLegacy();
	}

	@Override public MessageDetails getMessageDetails() {
		return data;
	}

	@Override public boolean isApproved() {
		// the approved flag may be missing, which counts as not approved
		return approved != null && approved;
	}

	@Override public boolean hasMediaAttached() {
		// True if any one of an image href, multiple media URLs or a video key is present.
		return hasImage() || hasMultiImages() || hasVideo();
	}

	private boolean hasVideo() {
		return !TextUtils.isEmpty(data.getVideoKeyLegacy());
	}

	private boolean hasImage() {
		ImageWrapper imageHref = getImageHref();
		return imageHref != null && imageHref.getCount() > 0;
	}

	private boolean hasMultiImages() {
		return !data.getMediaUrlsLegacy().isEmpty();
	}

	@Override public MessageMedia.Type getMediaType() {
		boolean hasMultiImages = hasMultiImages();
		boolean hasVideo = hasVideo();

		// Video outranks everything else. GIF is chosen only when there are media URLs and the
		// first multi-image entry's extension is exactly "gif". Otherwise any image source gives
		// IMAGE, else UNKNOWN.
		if(hasVideo) return MessageMedia.Type.VIDEO;
		else if(hasMultiImages && !data.getMultiImageData().isEmpty() && "gif".equals(data.getMultiImageData().get(0).getExtension())) {
			return MessageMedia.Type.GIF;
		}
		else if(hasImage() || hasMultiImages) return MessageMedia.Type.IMAGE;
		else return MessageMedia.Type.UNKNOWN;
	}

	@Override public String getThumbnailUrl() {
		MessageMedia.Type type = getMediaType();
		if(type == MessageMedia.Type.IMAGE || type == MessageMedia.Type.VIDEO) {
			// Covers video too; a draft without an image href gets an empty string.
			ImageWrapper imageHref = getImageHref();
			return imageHref != null ? imageHref.getFirstReference() : "";
		} else if(type == MessageMedia.Type.GIF) {
			// Relies on getMediaType having confirmed that the multi-image list is non-empty.
			return data.getMultiImageData().get(0).getThumbnailUrl();
		}
		return "";
	}

	@Override
	public List<String> getMediaUrls() {
		return data.getMediaUrlsLegacy();
	}

	@Override public String getVideoKeyOrUrl() {
		return data.getVideoKeyLegacy();
	}

	public boolean isDeletable() {
		return actions != null && actions.getDelete() != null;
	}

	@Override public int getNetworkCount() { return 1; }

    @Override public Map<String,String> getXLocation() { return data.getXLocationLegacy(); }
    @Override public Map<String,String> getFacebookLocation() { return data.getFacebookLocationLegacy(); }
    @Override public Map<String,String> getInstagramLocation() {
		return data.getInstagramLocationLegacy();
	}

	@Override public HashMap<String, Map<String, String>> getLocations() {
		return data.getLocationsLegacy();
	}

	@Override public GoogleMyBusinessOptions getGoogleMyBusinessOptions() {
		return data.getGoogleMyBusinessOptionsLegacy();
	}

	@Override public LinkMetaData getLinkMetaData() {
		return data.getLinkMetaDataLegacy();
	}

	@Override public String getVideoAttachmentTitle() {
		return data.getVideoTitleLegacy();
	}

	public List<Long> getDates() {
		// Falls back to the dates in data when there is no scheduled_epoch, and to an immutable
		// empty list when neither exists.
		List<Long> dates = scheduled_epoch;
		if(dates == null) {
			if(data != null && data.getDates() != null) {
				dates = data.getDates();
			} else {
				dates = Collections.emptyList();
			}
		}
		return dates;
	}

	@Override public Boolean isStoryPost() {
		return data.isStoryPost();
	}

	@Deprecated
	public static final class Builder {
		private String version;
		private long id;
		private int cpId;
		private  List<Long> dates;
		private Format format;
		private SproutUser publisher;
		private DraftData draftData;
		private DraftActions draftActions;
		private boolean pending;
		private int networkId;
		private long createdAt;
		private String msgType;
		private List<Integer> cpIds;

		public Builder() {
		}

		public Builder dates(List<Long> val) {
			dates = val;
			return this;
		}

		public Builder cpId(int val) {
			cpId = val;
			return this;
		}

		public Builder version(String val) {
			version = val;
			return this;
		}

		public Builder id(long val) {
			id = val;
			return this;
		}

		public Builder publisher(SproutUser val) {
			publisher = val;
			return this;
		}

		public Builder cpIds(List<Integer> val) {
			cpIds = val;
			return this;
		}

		public Builder networkId(int val) {
			networkId = val;
			return this;
		}

		public Builder pending(boolean val) {
			pending = val;
			return this;
		}

		public Builder draftData(DraftData val) {
			draftData = val;
			return this;
		}

		public Builder msgType(String val) {
			msgType = val;
			return this;
		}

		public Builder format(Format val) {
			format = val;
			return this;
		}

		public Builder createdAt(long val) {
			createdAt = val;
			return this;
		}

		public Builder actions(DraftActions val) {
			draftActions = val;
			return this;
		}

		@Deprecated public Draft build() {
			return new Draft(this);
		}
	}
}
