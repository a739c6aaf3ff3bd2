/*
 * Represents a message awaiting approval in the form that GenericMessage expects, and can be
 * filled from three sources. Jackson fills it through the no-arg constructor, the public
 * snake_case fields and the actions and id setters. Builder.from followed by build copies it from
 * a PublishingMessage, and the Parcel constructor restores what writeToParcel wrote. The
 * overridden getters fill gaps when read: reject details need both a deleted time and a reason,
 * profiles and workflow state are derived when absent, and old-format messages rebuild their
 * approval data from users_to_notify. The no-arg and builder constructors both mark the message as
 * pending with the approval type key.
 */
package com.nordetia.android.legacy.publishing.approval.repository.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.nordetia.android.legacy.models.Action;
import com.nordetia.android.legacy.models.GenericMessage;
import com.nordetia.android.legacy.models.MessageDetail;
import com.nordetia.android.legacy.models.SproutTag;
import com.nordetia.android.legacy.models.SproutUser;
import com.nordetia.android.legacy.publishing.approval.messagedetail.repository.domain.RejectDetails;
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState;
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType;
import com.nordetia.android.legacy.publishing.repository.domain.ActionType;
import com.nordetia.android.legacy.publishing.repository.domain.Format;
import com.nordetia.android.legacy.publishing.repository.domain.MessageDetails;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction;
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
@JsonIgnoreProperties(ignoreUnknown = true)
public class PendingMessage extends GenericMessage {

    public Long created_time;
    public Long row_deleted_time;
    public String send_method;
    public String approval_state;
    public List<Integer> cp_ids;
    public String reject_reason;
    public SproutUser user_to_notify;
    public List<SproutUser> users_to_notify;
    public List<SproutTag> sprout_tags;
    /**
     * Keyed by action type and replaced as a whole by setActions, the builder or the Parcel
     * constructor; hasApproveAction and getApproveAction look up APPROVE here.
     */
    private Map<ActionType, PublishingAction> publishingActions = new HashMap<>();
    private WorkflowState workflowState;
    private ApprovalData approvalData;
    private List<Integer> tagIds;
    private List<PublishingMessage.Profile> profiles;


    /**
     * Sets the pending flag and the approval type key before Jackson applies the JSON fields and
     * setters.
     */
    public PendingMessage() {
        super();
        this.isPending = true;
        this.msg_type = PublishingMessageType.Approval.INSTANCE.getKey();
    }

    /**
     * Assigns the builder's map and lists without copying them, so this message and the builder
     * hold the same instances.
     */
    private PendingMessage(Builder builder) {
        format = builder.format;
        isPending = true;
        msg_version = builder.version;
        msg_type = PublishingMessageType.Approval.INSTANCE.getKey();
        send_method = builder.sendMethod;
        publishingActions = builder.publishingActions;
        workflowState = builder.workflowState;
        approvalData = builder.approvalData;
        tagIds = builder.tagIds;
        profiles = builder.profiles;

        this.id = builder.id;
        this.send_time = builder.sendTime;
        this.publisher = builder.publisher;
        this.cp_ids = builder.cpIds;
        this.message = builder.details;
        this.created_time = builder.createdEpoch;

        // Without reject details, row_deleted_time and reject_reason stay null, and
        // getRejectDetails then falls back to the superclass.
        final RejectDetails rejectDetails = builder.rejectDetails;
        if (rejectDetails != null) {
            this.row_deleted_time = rejectDetails.getDeletedDateTime();
            this.reject_reason = rejectDetails.getRejectReason();
        }
    }

    public boolean hasApproveAction() {
        return getApproveAction() != null;
    }

    public PublishingAction getApproveAction() {
        return publishingActions.get(ActionType.APPROVE);
    }

    public boolean isNewFormat() {
        return format == Format.NEW;
    }

    @Override
    public RejectDetails getRejectDetails() {
        // Both a deleted time and a non-empty reason are required; for example, a time with an
        // empty reason falls through to the superclass result.
        if ((row_deleted_time != null) && (!TextUtils.isEmpty(this.reject_reason))) {
            return new RejectDetails(row_deleted_time, this.reject_reason);
        }
        return super.getRejectDetails();
    }

    @Override
    public MessageDetails getMessageDetails() {
        return this.message;
    }

    @Override
    public Map<ActionType, PublishingAction> getPublishingActions() {
        return publishingActions;
    }

    @Override
    public List<PublishingMessage.Profile> getPublishingProfiles() {
        // Without stored profiles, build placeholder profiles from the customer profile ids
        if (profiles == null || profiles.isEmpty()) {
            // The filled list is stored in profiles, so later calls return it without rebuilding.
            // With no cp_ids the list stays empty and is rebuilt, still empty, on each call.
            profiles = new ArrayList<>(getCpIds().size());
            for (final Integer id : getCpIds()) {
                profiles.add(new PublishingMessage.Profile(-1, id, ""));
            }
        }
        return profiles;
    }

    @Override
    public List<Integer> getTagIds() {
        // Only a null tagIds defers to the superclass; an empty list is returned as it is.
        return tagIds == null ? super.getTagIds() : tagIds;
    }


    @Override
    public Long getCreatedTime() {
        return this.created_time;
    }

    @Override
    public ApprovalData getApprovalData() {
        // For the OLD format, every call replaces the stored ApprovalData with a fresh one,
        // discarding any value from the builder or the parcel. Its approvers are users_to_notify,
        // or an empty list when that field is null.
        if (format == Format.OLD) {
            approvalData = new ApprovalData();

            final List<SproutUser> approvers = users_to_notify == null ? Collections.<SproutUser>emptyList() : users_to_notify;
            approvalData.setApprovers(approvers);
        }
        return approvalData;
    }

    @Override
    public WorkflowState getWorkflowState() {
        // The derived state is returned but not stored: REJECTED when reject details exist,
        // otherwise IN_WORKFLOW.
        if (workflowState == null) {
            final RejectDetails rejectDetails = getRejectDetails();

            return rejectDetails != null ? WorkflowState.REJECTED : WorkflowState.IN_WORKFLOW;
        }
        return workflowState;
    }

    @Override
    public String getSendMethod() {
        return send_method;
    }

    @Override
    public String getMessageType() {
        return this.msg_type;
    }

    @Override
    public List<Integer> getCpIds() {
        return this.cp_ids == null ? Collections.<Integer>emptyList() : this.cp_ids;
    }

    @Override
    public List<Integer> getNetworksOrCpId() {
        return this.cp_ids == null ? Collections.<Integer>emptyList() : this.cp_ids;
    }

    @Override
    public int getNetworkCount() {
        // Like getCpIds, a null cp_ids counts as empty.
        return getCpIds().size();
    }

    @Override
    public int getRecurringCount() {
        // Counts the scheduled dates after the first, so three dates give 2; message must be
        // non-null.
        return message.getScheduledDatesLegacy().size() - 1;
    }

    @Override
    public Boolean isStoryPost() {
        return message.isStoryPost();
    }

    /**
     * Jackson calls this for the actions key, and a null value keeps the current map. Only the
     * actions present in the JSON get entries, each holding that action's URL.
     */
    @JsonSetter("actions")
    public void setActions(PendingMessageActions actions) {
        if (actions != null) {
            Map<ActionType, PublishingAction> publishingActions = new HashMap<>();
            final Action approveAction = actions.approve;
            final Action rejectAction = actions.reject;
            final Action deleteAction = actions.delete;
            if (approveAction != null) {
                publishingActions.put(ActionType.APPROVE, new PublishingAction(approveAction.getUrl(), ActionType.APPROVE, ""));
            }

            if (rejectAction != null) {
                // reject_reason is read as it stands when this setter runs. The reason holds the
                // JSON value only if that key was read before actions; otherwise it is empty.
                publishingActions.put(ActionType.REJECT, new PublishingAction(rejectAction.getUrl(), ActionType.REJECT, reject_reason == null ? "" : reject_reason));
            }

            if (deleteAction != null) {
                publishingActions.put(ActionType.DELETE, new PublishingAction(deleteAction.getUrl(), ActionType.DELETE, ""));
            }
            this.publishingActions = publishingActions;
        }
    }

    @JsonSetter("id")
    public void setId(String id) {
        if (id != null) {
            // Takes the id as a string and parses it, so a non-numeric string throws
            // NumberFormatException; a null id leaves the current id unchanged.
            this.id = Long.valueOf(id);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its fields first, to match the super(in) call that opens the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.created_time);
        dest.writeValue(this.row_deleted_time);
        dest.writeString(this.send_method);
        dest.writeString(this.approval_state);
        dest.writeList(this.cp_ids);
        dest.writeString(this.reject_reason);
        dest.writeSerializable(this.user_to_notify);
        dest.writeList(this.users_to_notify);
        dest.writeList(this.sprout_tags);

        // The parcel layout must mirror the Parcel constructor field for field.
        dest.writeInt(publishingActions.size());
        for (Map.Entry<ActionType, PublishingAction> entry : publishingActions.entrySet()) {
            // Enum keys are written as ordinals, with -1 for null, so the writer and the reader
            // must use the same ActionType constant order.
            dest.writeInt(entry.getKey() != null ? entry.getKey().ordinal() : -1);
            dest.writeParcelable(entry.getValue(), flags);
        }

        // Uses the same ordinal scheme as the action keys, with -1 meaning no stored state.
        dest.writeInt(workflowState != null ? workflowState.ordinal() : -1);
        dest.writeParcelable(approvalData, flags);
        dest.writeList(tagIds);
        dest.writeList(profiles);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected PendingMessage(Parcel in) {
        super(in);
        this.created_time = (Long) in.readValue(Long.class.getClassLoader());
        this.row_deleted_time = (Long) in.readValue(Long.class.getClassLoader());
        this.send_method = in.readString();
        this.approval_state = in.readString();
        // Each list field gets a fresh list here, so after unparceling tagIds is non-null and
        // getTagIds no longer falls back to the superclass.
        this.cp_ids = new ArrayList<>();
        in.readList(this.cp_ids, Integer.class.getClassLoader());
        this.reject_reason = in.readString();
        this.user_to_notify = (SproutUser) in.readSerializable();
        this.users_to_notify = new ArrayList<>();
        in.readList(this.users_to_notify, SproutUser.class.getClassLoader());
        this.sprout_tags = new ArrayList<SproutTag>();
        in.readList(this.sprout_tags, SproutTag.class.getClassLoader());

        final int numOfActions = in.readInt();
        publishingActions = new HashMap<>(numOfActions);
        for (int index = 0; index < numOfActions; index++) {
            int actionTypeIndex = in.readInt();
            // A -1 ordinal restores a null key, mirroring writeToParcel.
            ActionType key = (actionTypeIndex != -1) ? ActionType.values()[actionTypeIndex] : null;
            PublishingAction value = in.readParcelable(PublishingAction.class.getClassLoader());
            publishingActions.put(key, value);
        }

        int workflowStateIndex = in.readInt();
        workflowState = (workflowStateIndex != -1) ? WorkflowState.values()[workflowStateIndex] : null;
        approvalData = in.readParcelable(ApprovalData.class.getClassLoader());
        tagIds = new ArrayList<Integer>();
        in.readList(tagIds, Integer.class.getClassLoader());
        profiles = new ArrayList<PublishingMessage.Profile>();
        in.readList(profiles, PublishingMessage.Profile.class.getClassLoader());
    }

    /**
     * Android uses this to recreate instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<PendingMessage> CREATOR = new Parcelable.Creator<PendingMessage>() {
        @Override
        public PendingMessage createFromParcel(Parcel source) {
            return new PendingMessage(source);
        }

        @Override
        public PendingMessage[] newArray(int size) {
            return new PendingMessage[size];
        }
    };

    /**
     * Collects a PublishingMessage's values for the private constructor. Every PendingMessage
     * built from one builder shares the builder's map and lists.
     */
    public static final class Builder {

        private Format format;
        private String version;
        private Long id;
        private String sendMethod;
        private Long sendTime;
        private SproutUser publisher;
        private List<PublishingMessage.Profile> profiles;
        private Map<ActionType, PublishingAction> publishingActions;
        private WorkflowState workflowState;
        private ApprovalData approvalData;
        private List<Integer> tagIds;

        private List<Integer> cpIds;
        private Long createdEpoch;
        private RejectDetails rejectDetails;
        private MessageDetail details;

        public Builder from(PublishingMessage message) {
            this.format = message.getFormat();
            this.version = message.getVersion();
            this.id = message.getKey();
            // The message's type becomes send_method.
            this.sendMethod = message.getType();
            this.sendTime = message.getSendTime();
            this.publisher = message.getCreatedBy();

            this.cpIds = message.getCustomerProfileIds();
            this.createdEpoch = message.getCreatedEpoch();
            // These details are split into row_deleted_time and reject_reason by the private
            // constructor.
            this.rejectDetails = message.getRejectDetails();
            // The cast throws ClassCastException unless getDetails returns a MessageDetail.
            this.details = (MessageDetail) message.getDetails();
            this.workflowState = message.getWorkflowState();
            this.approvalData = message.getApprovalData();
            this.tagIds = message.getTagIds();
            this.profiles = message.getProfiles();
            this.publishingActions = message.getActions();
            return this;
        }

        public PendingMessage build() {
            return new PendingMessage(this);
        }

    }
}
