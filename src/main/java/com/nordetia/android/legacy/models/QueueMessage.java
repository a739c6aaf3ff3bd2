/*
 * Legacy queued-message model, bound by Jackson with unknown fields ignored, built through its
 * Builder, or restored from a Parcel. Content queries such as locations, LinkedIn targeting and
 * story flag are delegated to the inherited message details object, which must be non-null for
 * them. A queued message always reports one network and one recurrence, and its profile list is a
 * single placeholder built from customer_profile_id.
 */
package com.nordetia.android.legacy.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType;
import com.nordetia.android.legacy.publishing.repository.domain.ActionType;
import com.nordetia.android.legacy.publishing.repository.domain.Format;
import com.nordetia.android.legacy.publishing.repository.domain.MessageDetails;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown=true)
@Deprecated
public class QueueMessage extends GenericMessage implements Parcelable {

	// ints
	public Integer customer_profile_id;
	public Integer rank;
	public Integer group_id;

	// objects
	public QueueActions actions;

	public QueueMessage() {
		super();
	}

	@Deprecated
	private QueueMessage(Builder builder) {
		msg_version = builder.version;
		msg_type = builder.msgType;
		format = builder.format;
		customer_profile_id = builder.customerProfileId;
		id = builder.id;
		publisher = builder.publisher;
		message = builder.messageDetail;
		cpIds = builder.cpIds;
		setPending(builder.pending);

		actions = builder.actions;
	}


	@Override public MessageDetails getMessageDetails() {
		return message;
	}

	@Override public List<PublishingMessage.Profile> getPublishingProfiles() {
		// The placeholder profile uses -1 and an empty string, wrapping the possibly null
		// customer_profile_id.
		return Collections.singletonList(new PublishingMessage.Profile(-1, customer_profile_id, ""));
	}

	public String getLinkedInTargeting() {
		return message.getLinkedInTargetingLegacy();
	}

	@Override public String getMessageType() {
		return PublishingMessageType.Queued.INSTANCE.getKey();
	}

	@Override public List<Integer> getNetworksOrCpId() {
		// Uses cpIds when it has entries. Otherwise it returns a one-element list of
		// customer_profile_id, which may hold null.
		if(cpIds == null || cpIds.isEmpty()) {
			return Collections.singletonList(customer_profile_id);
		}
		return cpIds;
	}

	@Override public Map<String,String> getXLocation() { return message.getXLocationLegacy(); }
	@Override public Map<String,String> getFacebookLocation() { return message.getFacebookLocationLegacy(); }
	@Override public Map<String, String> getInstagramLocation() {
		return message.getInstagramLocationLegacy();
	}

	@Override
	public Map<ActionType, PublishingAction> getPublishingActions() {
		// Only the delete action is mapped. A QueueActions without delete yields an empty map, not
		// the superclass result.
		if(actions == null) {
			return super.getPublishingActions();
		}
		Map<ActionType, PublishingAction>  actionMap = new HashMap<>();
		if(actions.getDelete() != null) {
			actionMap.put(ActionType.DELETE, new PublishingAction(actions.getDelete().getUrl(), ActionType.DELETE, ""));
		}
		return actionMap;
	}

	@Override public Boolean isStoryPost() {
		return message.isStoryPost();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the read order in the Parcel constructor: superclass fields,
		// the three Integers, then actions. writeValue keeps null Integers intact.
		super.writeToParcel(dest, flags);
		dest.writeValue(this.customer_profile_id);
		dest.writeValue(this.rank);
		dest.writeValue(this.group_id);
		dest.writeParcelable(this.actions, flags);
	}

	protected QueueMessage(Parcel in) {
		super(in);
		// Reads back in exactly the order writeToParcel wrote.
		this.customer_profile_id = (Integer)in.readValue(Integer.class.getClassLoader());
		this.rank = (Integer)in.readValue(Integer.class.getClassLoader());
		this.group_id = (Integer)in.readValue(Integer.class.getClassLoader());
		this.actions = in.readParcelable(QueueActions.class.getClassLoader());
	}

	public static final Creator<QueueMessage> CREATOR = new Creator<QueueMessage>() {
		@Override
		public QueueMessage createFromParcel(Parcel source) {
			return new QueueMessage(source);
		}

		@Override
		public QueueMessage[] newArray(int size) {
			return new QueueMessage[size];
		}
	};

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

	@Override public int getNetworkCount() { return 1; }
	@Override public int getRecurringCount() { return 1; }

	@Deprecated
	public static final class Builder {
		private String version;
		private int customerProfileId;
		private long id;
		private SproutUser publisher;
		private MessageDetail messageDetail;
		private Format format;
		private List<Integer> cpIds;
		private boolean pending;
		private QueueActions actions;
		private String msgType;
		public Builder customerProfileId(int val) {
			customerProfileId = val;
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

		public Builder message(MessageDetail messsageDetail) {
			this.messageDetail = messsageDetail;
			return this;
		}

		public Builder cpIds(List<Integer> val) {
			cpIds = val;
			return this;
		}

		public Builder pending(boolean val) {
			pending = val;
			return this;
		}

		public Builder actions(QueueActions val) {
			actions = val;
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

		@Deprecated public QueueMessage build() {
			return new QueueMessage(this);
		}
	}
}
