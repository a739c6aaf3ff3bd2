/*
 * Models a message awaiting approval, filled in one of three ways. Jackson binds JSON through the
 * no-argument constructor, the public snake_case fields and the setActions and setId setters;
 * Builder.from copies a PublishingMessage and build passes it to the private constructor; the
 * Parcel constructor restores what writeToParcel wrote. Getters supply values the source may lack:
 * they synthesize profiles from cp_ids, infer workflow state from reject details and rebuild
 * approval data from users_to_notify for the old format. writeToParcel and the Parcel constructor
 * share one field order, so a field added to one must go at the same position in the other.
 */
package com.nordetia.android.publishing.approval.repository.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.nordetia.android.models.Action;
import com.nordetia.android.models.GenericMessage;
import com.nordetia.android.models.MessageDetail;
import com.nordetia.android.models.SproutTag;
import com.nordetia.android.models.SproutUser;
import com.nordetia.android.publishing.approval.messagedetail.repository.domain.RejectDetails;
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState;
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType;
import com.nordetia.android.publishing.repository.domain.ActionType;
import com.nordetia.android.publishing.repository.domain.Format;
import com.nordetia.android.publishing.repository.domain.MessageDetails;
import com.nordetia.android.publishing.repository.domain.PublishingAction;
import com.nordetia.android.publishing.repository.domain.PublishingMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Unknown JSON keys are skipped instead of failing deserialization, so extra server fields do not
 * break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Deprecated
public class PendingMessage extends GenericMessage {

    @Override
    public Map<ActionType, PublishingAction> getPublishingActions() {
        return publishingActions;
    }

    /**
     * Jackson binds public fields to JSON keys of the same name, which is why these keep
     * snake_case.
     */
    public String send_method;
    public String approval_state;
    public List<Integer> cp_ids;
    public Long created_time;
    public Long row_deleted_time;
    public String reject_reason;
    public SproutUser user_to_notify;
    public List<SproutUser> users_to_notify;
    public List<SproutTag> sprout_tags;
    /**
     * May be null or empty after JSON binding or the builder; getProfiles then builds a list from
     * cp_ids and stores it here.
     */
    private List<PublishingMessage.Profile> profiles;
    private List<Integer> tagIds;
    /**
     * Stays empty when built by Jackson without an "actions" field.
     */
    private Map<ActionType, PublishingAction> publishingActions = new HashMap<>();
    private ApprovalData approvalData;
    private WorkflowState workflowState;

    /**
     * Used by Jackson; msg_type and isPending are set here because JSON binding only overwrites
     * fields present in the payload.
     */
    public PendingMessage() {
        this.msg_type = PublishingMessageType.Approval.INSTANCE.getKey();
        this.isPending = true;
    }

    private PendingMessage(Builder builder) {
        this.format = builder.format;
        this.isPending = true;
        this.msg_version = builder.version;
        this.msg_type = PublishingMessageType.Approval.INSTANCE.getKey();
        this.send_method = builder.sendMethod;
        this.publishingActions = builder.publishingActions;
        this.workflowState = builder.workflowState;
        this.approvalData = builder.approvalData;
        this.tagIds = builder.tagIds;
        this.profiles = builder.profiles;
        this.id = builder.id;
        this.send_time = builder.sendTime;
        this.publisher = builder.publisher;
        this.cp_ids = builder.cpIds;
        this.message = builder.details;
        this.created_time = builder.createdEpoch;
        // Reject details are split into the two raw fields so that getRejectDetails can rebuild
        // them and writeToParcel can store them; a null leaves both fields null.
        if (builder.rejectDetails != null) {
            this.row_deleted_time = builder.rejectDetails.getDeletedDateTime();
            this.reject_reason = builder.rejectDetails.getRejectReason();
        }
    }

    public boolean hasApproveAction() {
        return getApproveAction() != null;
    }

    public PublishingAction getApproveAction() {
        return publishingActions.get(ActionType.APPROVE);
    }

    public boolean isNewFormat() {
        return this.format == Format.NEW;
    }

    @Override
    public RejectDetails getRejectDetails() {
        // This message's own details are returned only when both parts exist: a deleted time with
        // an empty reason, or a reason with no time, falls back to the superclass result.
        if (this.row_deleted_time == null || TextUtils.isEmpty(reject_reason)) {
            return super.getRejectDetails();
        }

        return new RejectDetails(this.row_deleted_time, this.reject_reason);
    }

    @Override
    public MessageDetails getMessageDetails() {
        return this.message;
    }

    @Override
    public List<PublishingMessage.Profile> getProfiles() {
        // Example: cp_ids [11, 42] with no profiles gives two Profiles, each holding -1, the cp id
        // and an empty string. The list is stored, so later calls and writeToParcel see it; a null
        // cp_ids stores an empty list, and the check runs again on the next call.
        if (this.profiles == null || this.profiles.isEmpty()) {
            this.profiles = new ArrayList<>(getCpIds().size());

            for (Integer cp_id : getCpIds()) {
                this.profiles.add(new PublishingMessage.Profile(-1, cp_id, ""));
            }
        }

        return this.profiles;
    }

    @Override
    public List<Integer> getTagIds() {
        return this.tagIds == null ? super.getTagIds() : tagIds;
    }

    @Override
    public Long getCreatedTime() {
        return this.created_time;
    }

    @Override
    public ApprovalData getApprovalData() {
        // For Format.OLD, every call replaces the stored value with a fresh ApprovalData whose
        // approvers come from users_to_notify, or an empty list when that is null. Other formats
        // return the stored value, which may be null.
        if (this.format == Format.OLD) {
            this.approvalData = new ApprovalData();
            List<SproutUser> usersToNotify = this.users_to_notify == null ? Collections.emptyList() : this.users_to_notify;
            this.approvalData.setApprovers(usersToNotify);
        }
        return this.approvalData;
    }

    @Override
    public WorkflowState getWorkflowState() {
        WorkflowState toReturn = this.workflowState;
        // When no state was set, one is inferred: REJECTED if getRejectDetails yields anything,
        // including a superclass value, and IN_WORKFLOW otherwise.
        return toReturn == null ?  (getRejectDetails() != null ? WorkflowState.REJECTED : WorkflowState.IN_WORKFLOW): toReturn;
    }

    @Override
    public String getSendMethod() {
        return send_method;
    }

    @Override
    public String getMessageType() {
        return msg_type;
    }

    @Override
    public List<Integer> getCpIds() {
        return cp_ids == null ? Collections.emptyList() : cp_ids;
    }

    @Override
    public List<Integer> getNetworksOrCpId() {
        return cp_ids == null ? Collections.emptyList() : cp_ids;
    }

    @Override
    public int getNetworkCount() {
        // Like getCpIds, a null cp_ids counts as empty.
        return getCpIds().size();
    }

    @Override
    public int getRecurringCount() {
        // Counts every scheduled date but one: three dates give 2, and a single date gives 0.
        List scheduleDates = this.message.getScheduledDates();
        return scheduleDates.size() - 1;
    }

    @SuppressWarnings("unused")
    @JsonSetter("actions")
    public void setActions(PendingMessageActions actions) {
        // A null actions object leaves the current map untouched. Only approve, reject and delete
        // become PublishingActions; update and skip are read from JSON but dropped here.
        if (actions != null) {
            Map<ActionType, PublishingAction> map = new HashMap<>();
            PublishingAction approveAction;
            PublishingAction rejectAction;
            PublishingAction deleteAction;
            Action actionHold = actions.approve;
            Action actionHold1 = actions.reject;
            Action actionHold2 = actions.delete;
            if (actionHold != null) {
                approveAction = new PublishingAction(actionHold.url, ActionType.APPROVE, "");
                map.put(ActionType.APPROVE, approveAction);
            }

            if (actionHold1 != null) {
                // reject_reason is read when this setter runs, so the reject action carries the
                // reason only if Jackson has already bound reject_reason. That depends on key
                // order in the JSON; otherwise the action gets an empty string.
                rejectAction = new PublishingAction(actionHold1.url, ActionType.REJECT, reject_reason == null ? "" : reject_reason);
                map.put(ActionType.REJECT, rejectAction);
            }

            if (actionHold2 != null) {
                deleteAction = new PublishingAction(actionHold2.url, ActionType.DELETE, "");
                map.put(ActionType.DELETE, deleteAction);
            }

            // The whole map is replaced rather than merged, so actions from an earlier call are
            // discarded.
            publishingActions = map;
        }
    }

    @JsonSetter("id")
    public void setId(String id) {
        // JSON ids arrive as strings. A null id keeps the current value, and a non-numeric one
        // makes Long.valueOf throw NumberFormatException, which fails the parse.
        if (id != null) {
            this.id = Long.valueOf(id);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields after the superclass data are written in exactly the order the Parcel constructor
        // reads them; writeValue is used for the Long fields so that null survives.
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
        // Actions are written as a count followed, for each entry, by the key's ordinal (-1 for a
        // null key) and then the action as a Parcelable.
        dest.writeInt(this.publishingActions.size());
        for (Map.Entry<ActionType, PublishingAction> entry : this.publishingActions.entrySet()) {
            dest.writeInt((entry.getKey() == null) ? -1 : entry.getKey().ordinal());
            dest.writeParcelable(entry.getValue(), flags);
        }

        // -1 stands for an unset state, so the reader can restore null and let getWorkflowState
        // infer one.
        dest.writeInt(this.workflowState != null ? this.workflowState.ordinal() : -1);
        dest.writeParcelable(this.approvalData, flags);
        dest.writeList(tagIds);
        dest.writeList(profiles);
    }

    /**
     * Reads must mirror writeToParcel field for field; one mismatch shifts every later read.
     */
    protected PendingMessage(Parcel in) {
        super(in);
        created_time = (Long) in.readValue(Long.class.getClassLoader());
        row_deleted_time = (Long) in.readValue(Long.class.getClassLoader());
        send_method = in.readString();
        approval_state = in.readString();
        // Lists are read into fresh ArrayLists, so a list that was null when written comes back
        // empty rather than null.
        cp_ids = new ArrayList<>();
        in.readList(cp_ids, Integer.class.getClassLoader());
        reject_reason = in.readString();
        user_to_notify = (SproutUser)in.readSerializable();
        users_to_notify = new ArrayList<>();
        in.readList(users_to_notify, SproutUser.class.getClassLoader());
        sprout_tags = new ArrayList<>();
        in.readList(sprout_tags, SproutTag.class.getClassLoader());

        // phoneToCpCount is the number of action entries written before the key and action pairs.
        int phoneToCpCount = in.readInt();
        publishingActions = new HashMap<>(phoneToCpCount);
        for (int i = 0; i < phoneToCpCount; i++) {
            int tmpKey = in.readInt();
            // Ordinals index ActionType.values(), so the writing and reading sides must use the
            // same constant order; -1 restores a null key.
            ActionType key = tmpKey == -1 ? null : ActionType.values()[tmpKey];
            PublishingAction value = in.readParcelable(PublishingAction.class.getClassLoader());
            publishingActions.put(key, value);
        }

        int workflowTemp = in.readInt();
        this.workflowState = workflowTemp == -1 ? null : WorkflowState.values()[workflowTemp];
        this.approvalData = in.readParcelable(ApprovalData.class.getClassLoader());
        // After a round trip, a tagIds that was null is empty, so getTagIds returns it instead of
        // the superclass value.
        this.tagIds = new ArrayList<>();
        in.readList(this.tagIds, Integer.class.getClassLoader());
        this.profiles = new ArrayList<>();
        in.readList(this.profiles, PublishingMessage.Profile.class.getClassLoader());
    }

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

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are set only by from, so calling build before from yields a message whose fields are
     * null apart from the type and pending flag.
     */
    public static final class Builder {
        private Format format;
        private String version;
        private Long id;
        private String sendMethod;
        private Long sendTime;
        private SproutUser publisher;
        private List<Integer> cpIds;
        private Long createdEpoch;
        private RejectDetails rejectDetails;
        private MessageDetail details;
        private WorkflowState workflowState;
        private ApprovalData approvalData;
        private List<Integer> tagIds;
        private List<PublishingMessage.Profile> profiles;
        private Map<ActionType, PublishingAction> publishingActions;

        public Builder from(PublishingMessage publishingMessage) {
            this.format = publishingMessage.getFormat();
            this.version = publishingMessage.getVersion();
            this.id = publishingMessage.getKey();
            this.sendMethod = publishingMessage.getType();
            this.sendTime = publishingMessage.getSendTime();
            this.publisher = publishingMessage.getCreatedBy();
            this.cpIds = publishingMessage.getCustomerProfileIds();
            this.createdEpoch = publishingMessage.getCreatedEpoch();
            this.rejectDetails = publishingMessage.getRejectDetails();
            // The details are cast to MessageDetail, so a details object of any other type fails
            // here with ClassCastException.
            this.details = (MessageDetail) publishingMessage.getDetails();
            this.workflowState = publishingMessage.getWorkflowState();
            this.approvalData = publishingMessage.getApprovalData();
            this.tagIds = publishingMessage.getTagIds();
            this.profiles = publishingMessage.getProfiles();
            this.publishingActions = publishingMessage.getActions();

            return this;
        }

        public PendingMessage build() {
            return new PendingMessage(this);
        }
    }
}
