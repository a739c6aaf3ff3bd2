/*
 * Parses the data of a keyword push message into fields and finds the group it belongs to. From
 * the keyword's display flags it derives a PushMessageType and a NotificationEntity.Type, which
 * drive notification text, icons, ids and database content. setData, or the deprecated set with a
 * Bundle, must run before any method that switches on pushMessageType, since a null enum in a
 * switch throws NullPointerException. setData reads groups from the GlobalData given to the second
 * constructor, while set and getPushMessageTypeFrom read the storages given to the deprecated one.
 * Rollup texts are built from the count and keyword name, and single-keyword texts from the type
 * field.
 */
package com.nordetia.android.firebase.helpers.inbox;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import com.nordetia.android.R;
import com.nordetia.android.data.repository.GlobalData;
import com.nordetia.android.datastorage.GroupKeywordsStorage;
import com.nordetia.android.datastorage.GroupListDataStorage;
import com.nordetia.android.datastorage.GroupSelectedDataStorage;
import com.nordetia.android.datastorage.PermissionsDataStorage;
import com.nordetia.android.enums.PushMessageType;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.GroupKeywords;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.PermissionsResult;
import com.nordetia.android.notificationcenter.data.NotificationEntity;
import com.nordetia.android.pushnotifications.PushNotificationIdGenerator;
import com.nordetia.android.rx.Optional;
import com.nordetia.android.socialnetworks.Social;
import com.nordetia.android.util.CustomerUtils;
import com.nordetia.android.util.ResourceUtil;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import timber.log.Timber;

@Deprecated
public class PushMessageKeywordProvider {

    /**
     * set compares the Bundle's "type" value against these two strings to choose SINGLE or ROLLUP;
     * any other value is rejected.
     */
    private static final String MSG_TYPE_SINGLE = "inbox_message";
    private static final String MSG_TYPE_ROLLUP = "keyword_rollup";

    private static final String KEY_MSG_TYPE = "type"; // Key required to check push message type

    // ==========================================
    // region Fields & Constructor
    // ==========================================

    // Used for single keyword pushes
    private String keywordMessageText;
    /**
     * Parsed from "recipient_id"; 0 when the entry is missing or empty.
     */
    private int recipientId;
    private int keywordId;

    // Common & Rollup Fields
    private int customerId;
    /**
     * Parsed from "group_id", 0 when absent. set replaces a 0 with the id of the group that owns
     * the keyword, for single messages only.
     */
    private int groupId;
    /**
     * Number of rolled-up messages. It is both the plural selector and the first format argument
     * of the rollup summary strings.
     */
    private int count;
    /**
     * Epoch-style bounds parsed as long from their string entries, 0 when absent. They are only
     * exposed through getters.
     */
    private long before;
    private long since;


    /**
     * Taken from the "keyword" entry, empty when absent. set may fill it from the group list for
     * IG_KEYWORD messages.
     */
    private String rollupKeywordName;

    // Comes from the params.  Identify as Rollup vs SingleKeyword
    private Type type;
    // Identifies if media is twitter, instagram, etc.
    private PushMessageType pushMessageType;
    /**
     * Derived from pushMessageType by getNotificationTypeFromPushType; only the three rollup push
     * types map to a value.
     */
    private NotificationEntity.Type notificationType;
    // The group the push message came from
    Group groupForKeyword;

    // Data Storage
    @Deprecated private GroupListDataStorage       groupListDataStorage;
    /**
     * Set only by the deprecated constructor; they stay null when the GlobalData constructor is
     * used.
     */
    @Deprecated private GroupSelectedDataStorage   groupSelectedDataStorage;
    @Deprecated private GroupKeywordsStorage       groupKeywordsStorage;
    @Deprecated private PermissionsDataStorage     permissionsDataStorage;
    /**
     * Set only by the GlobalData constructor. setData, getPushMessageTypeFromId,
     * getKeywordNameById and getPermissions all read it.
     */
    GlobalData globalData;

    /**
     * Leaves globalData null, so setData and getPermissions need the other constructor.
     */
    @Deprecated
    public PushMessageKeywordProvider(
            GroupListDataStorage groupListDataStorage,
            GroupSelectedDataStorage groupSelectedDataStorage,
            GroupKeywordsStorage groupKeywordsStorage,
            PermissionsDataStorage permissionsDataStorage) {

        this.groupListDataStorage = groupListDataStorage;
        this.groupSelectedDataStorage = groupSelectedDataStorage;
        this.groupKeywordsStorage = groupKeywordsStorage;
        this.permissionsDataStorage = permissionsDataStorage;
    }

    /**
     * Leaves the four storages null. set and getPushMessageTypeFrom read them and therefore need
     * the deprecated constructor.
     */
    public PushMessageKeywordProvider(GlobalData globalData) {
        this.globalData = globalData;
    }

    // ==========================================
    // endregion Fields & Constructor
    // ==========================================

    // ==========================================
    // Getters
    // ==========================================
    //region Getters

    @SuppressWarnings("unused")
    public String getRollupKeywordName() { return rollupKeywordName; }

    @SuppressWarnings("unused")
    public int getCustomerId() { return customerId; }

    @SuppressWarnings("unused")
    public int getGroupId() { return groupId; }

    public int getRecipientId() { return recipientId; }

    public int getKeywordId() { return keywordId; }

    public int getKeywordCount() {
        return count;
    }

    @SuppressWarnings("unused")
    public long getBeforeTime() { return before; }

    @SuppressWarnings("unused")
    public long getSinceTime() { return since; }

    @SuppressWarnings("unused")
    public NotificationEntity.Type getNotificationEntityType() {
        return notificationType;
    }

    /**
     * Only the three rollup types map to a network; IG_KEYWORD and any other type give UNKNOWN.
     * Throws NullPointerException if no push type has been resolved yet.
     */
    public Social getSocialType() {
        switch (pushMessageType) {
            case KEYWORD_TWITTER_BRAND_ROLLUP:
                return Social.TWITTER;
            case KEYWORD_IG_HASHTAG_ROLLUP:
            case KEYWORD_IG_LOCATION_ROLLUP:
                return Social.INSTAGRAM;
            default:
                return Social.UNKNOWN;
        }
    }

    //endregion Getters

    // ==========================================
    // Public Setters
    // ==========================================
    //region Public Setters
    /**
     * Sets the data needed to construct a displayed notification
     * @param data - A map of the data that was included with the push message.
     */
    public void setData(Map<String, String> data) throws IllegalArgumentException{
        // Missing or empty numeric entries become 0, but non-numeric text makes valueOf throw
        // NumberFormatException. For example {"count":"3","kw_id":"12"} gives count 3 and
        // keywordId 12, with every other number 0.
        String timeString = data.get("before");
        before = !TextUtils.isEmpty(timeString) ? Long.valueOf(timeString) : 0;

        timeString = data.get("since");
        since = !TextUtils.isEmpty(timeString) ? Long.valueOf(timeString) : 0;

        String countString = data.get("count");
        count = !TextUtils.isEmpty(countString) ? Integer.valueOf(countString) : 0;

        keywordMessageText = data.get("msg_text");
        // A null message text is stored as an empty string, so later isEmpty checks and formatting
        // never see null.
        keywordMessageText = keywordMessageText != null ? keywordMessageText : "";

        String recipientString = data.get("recipient_id");
        recipientId = !TextUtils.isEmpty(recipientString) ? Integer.valueOf(recipientString) : 0;

        String keywordString = data.get("kw_id");
        keywordId = !TextUtils.isEmpty(keywordString) ? Integer.valueOf(keywordString) : 0;

        String customerString = data.get("customer_id");
        customerId = !TextUtils.isEmpty(customerString) ? Integer.parseInt(customerString) : 0;

        String groupString = data.get("group_id");
        groupId = !TextUtils.isEmpty(groupString) ? Integer.valueOf(groupString) : 0;

        // Picks the first group in GlobalData whose id equals groupId. When none matches, the
        // error handler logs and throws IllegalStateException, which blockingGet rethrows, so
        // setData fails with the fields parsed above already overwritten.
        groupForKeyword = Observable.fromIterable(globalData.getGroupList())
                .filter(group -> group.id == groupId)
                .firstOrError()
                .onErrorResumeNext(error -> {
                    Timber.e(error, "Failed to find group for keyword rollup in group list.");
                    throw new IllegalStateException("No group found for given keyword id in group list.");
                }).blockingGet();

        // pushMessageType must be assigned first, because getNotificationTypeFromPushType switches
        // on that field. Both calls can throw IllegalArgumentException for keywords that map to no
        // rollup type.
        pushMessageType = getPushMessageTypeFromId(groupId, keywordId);
        notificationType = getNotificationTypeFromPushType();

        rollupKeywordName = data.get("keyword");
        rollupKeywordName = rollupKeywordName != null ? rollupKeywordName : "";

    }

    /**
     * Gets the push message type, based off the group/keyword ids sent with the message.
     * */
    public PushMessageType getPushMessageTypeFromId(int groupId, int keywordId) throws IllegalArgumentException  {



            // Looks only at non-personal groups with the given id. A missing group and a group
            // whose keywords are not loaded both end as Optional.empty instead of an error.
            Optional<GroupKeywords.TwitterFacebookKeyword> keyword = Observable.fromIterable(globalData.getGroupList())
                    .filter(group -> !group.is_personal)
                    .filter(group -> group.id == groupId)
                    .firstOrError()
                    .flatMap(group -> {
                        if (group.groupKeywords == null) {
                            return Single.error(new Throwable("No Keywords attached to group " + group.name));
                        }
                        return Single.just(Optional.of(group.groupKeywords.getKeywordById(keywordId)));
                    })
                    .onErrorResumeNext(Single.just(Optional.empty()))
                    .blockingGet();


            PushMessageType type = getPushMessageTypeFromKeyword(keyword.get());
            // A keyword with none of the three display flags set yields null here. For example
            // groupId 7 and keywordId 12 then produce an IllegalArgumentException whose message
            // lists both ids.
            if(type == null){
                String messageType = getPushMessageTypeExceptionMessage(groupId, keywordId);
                throw new IllegalArgumentException(messageType);
            }
            return type;


    }

    @Deprecated
    public void set(Bundle data) throws Exception {
        // A missing "type" entry falls back to "empty-type", which matches neither constant and
        // throws.
        String messageTypeNode = data.getString(KEY_MSG_TYPE, "empty-type");
        if (messageTypeNode.equals(MSG_TYPE_SINGLE)) {
            type = Type.SINGLE;
        } else if (messageTypeNode.equals(MSG_TYPE_ROLLUP)) {
            type = Type.ROLLUP;
        } else {
            throw new IllegalArgumentException("Unsupported notification type: " + messageTypeNode);
        }

        // The "0" defaults apply only to missing or null entries. A present but empty string still
        // reaches valueOf and throws NumberFormatException.
        before = Long.valueOf(data.getString("before", "0"));
        since = Long.valueOf(data.getString("since", "0"));
        count = Integer.valueOf(data.getString("count", "0"));
        keywordMessageText = data.getString("msg_text", "");
        recipientId = Integer.valueOf(data.getString("recipient_id", "0"));
        keywordId = Integer.valueOf(data.getString("kw_id", "0"));
        customerId = Integer.valueOf(data.getString("customer_id", "0"));
        groupId = Integer.valueOf(data.getString("group_id", "0"));
        // Single messages may arrive without a group id, so the owning group is derived from the
        // keyword id, through the storages that the deprecated constructor sets.
        if (groupId == 0 && type == Type.SINGLE) { // we won't have a group id for single messages
            // The stored list is cast without a check. requireNonNull turns a missing owner group
            // into a NullPointerException carrying this message.
            Group group = CustomerUtils.getGroupForKeywordId((List<Group>) groupListDataStorage.fetchOnThisThread(), keywordId);
            Objects.requireNonNull(group, "No group found in storage for given keyword id.");
            groupId = group.id;
            // Set the permissions based on the group the keyword is originating from.
            permissionsDataStorage.setGroup(group);
        }

        // Resolved through the storages, after groupId may have been replaced above.
        pushMessageType = getPushMessageTypeFrom(groupId, keywordId);
        notificationType = getNotificationTypeFromPushType();

        rollupKeywordName = data.getString("keyword", "");
        if(rollupKeywordName.equals("") && pushMessageType == PushMessageType.IG_KEYWORD) {
            // No keyword name in the bundle, so look it up in the group list
            rollupKeywordName = getKeywordNameById(groupId, keywordId);
        }

    }

    @Deprecated
    public PushMessageType getPushMessageTypeFrom(int groupId, int keywordId) throws IllegalArgumentException  {
        // The selected group is checked first so that its keywords can be loaded from storage on
        // demand. Any other group falls back to the stored group list, which needs keywords to be
        // loaded already.
        Group groupFromStorage = groupSelectedDataStorage.fetchOnThisThread();
        if(groupFromStorage != null && groupFromStorage.id == groupId){
            // Keywords of the selected group are loaded on demand and assigned to the group
            // object, so later lookups on that same object skip the storage read.
            if(groupFromStorage.groupKeywords == null){
                groupKeywordsStorage.setGroup(groupFromStorage);
                groupFromStorage.groupKeywords = groupKeywordsStorage.fetchOnThisThread();
            }
            // A keyword that is missing or has no supported display flag ends in the
            // IllegalArgumentException below.
            PushMessageType pushMessageType = getPushMessageTypeFromKeyword(groupFromStorage.groupKeywords.getKeywordById(keywordId));
            if(pushMessageType == null){
                String messageType = getPushMessageTypeExceptionMessage(groupId, keywordId);
                throw new IllegalArgumentException(messageType);
            }
            return pushMessageType;
        }else{

            // Unlike the selected group, groups from the stored list are never loaded here. A
            // group with null keywords, or no matching group, becomes Optional.empty.
            Optional<GroupKeywords.TwitterFacebookKeyword> keyword = Observable.fromIterable((List<Group>) groupListDataStorage.fetchOnThisThread())
                    .filter(group -> !group.is_personal)
                    .filter(group -> group.id == groupId)
                    .firstOrError()
                    .flatMap(group -> {
                        if (group.groupKeywords == null) {
                            return Single.error(new Throwable("No Keywords Saved in Storage..."));
                        }
                        return Single.just(Optional.of(group.groupKeywords.getKeywordById(keywordId)));
                    })
                    .onErrorResumeNext(Single.just(Optional.empty()))
                    .blockingGet();


            PushMessageType type = getPushMessageTypeFromKeyword(keyword.get());
            if(type == null){
                String messageType = getPushMessageTypeExceptionMessage(groupId, keywordId);
                throw new IllegalArgumentException(messageType);
            }
            return type;
        }
    }

    /**
     * The checks run in order, so display_ig wins over display_twitter, which wins over
     * display_ig_geo. A keyword with display_ig and display_twitter both true gives
     * KEYWORD_IG_HASHTAG_ROLLUP. A null keyword or one with no flag gives null.
     */
    private PushMessageType getPushMessageTypeFromKeyword(GroupKeywords.TwitterFacebookKeyword keyword){
        if(keyword == null)
            return null;
        if (keyword.display_ig) {
            return PushMessageType.KEYWORD_IG_HASHTAG_ROLLUP;
        } else if (keyword.display_twitter) {
            return PushMessageType.KEYWORD_TWITTER_BRAND_ROLLUP;
        } else if(keyword.display_ig_geo){
            return PushMessageType.KEYWORD_IG_LOCATION_ROLLUP;
        }
        return null;
    }

    /**
     * Any push type other than the three rollups, IG_KEYWORD included, throws
     * IllegalArgumentException, so setData and set both fail for such keywords.
     */
    private NotificationEntity.Type getNotificationTypeFromPushType() throws IllegalArgumentException{
        switch (pushMessageType){
            case KEYWORD_TWITTER_BRAND_ROLLUP:
                return NotificationEntity.Type.INBOX_KEYWORD_TWITTER_BRAND_ROLLUP;
            case KEYWORD_IG_HASHTAG_ROLLUP:
                return NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_TAG_ROLLUP;
            case KEYWORD_IG_LOCATION_ROLLUP:
                return NotificationEntity.Type.INBOX_KEYWORD_INSTAGRAM_LOCATION_ROLLUP;
                default:
                    throw new IllegalArgumentException("Unsupported PushMessageType found: " + pushMessageType.name());
        }
    }

    //endregion Public Setters


    // ==========================================
    // Public Methods
    // ==========================================
    // region Public Methods
    // ==========================================
    @Deprecated
    public CharSequence getNotificationContentTextForInboxKeyword(Context context, String senderName, int messageCount) {
        // type is assigned only by set, so after setData it stays null and this method returns the
        // empty text.
        CharSequence notificationContentText = "";
        if (type != Type.SINGLE) {
            Timber.e("Could not get notification content for single keyword, as message type is ROLLUP.");
            return notificationContentText;
        }

        switch (pushMessageType) {
            case IG_KEYWORD:
                // Text is produced only for exactly one message; a count of 0 or above 1 leaves it
                // empty.
                if (messageCount == 1) {
                    notificationContentText = getSpannedFromParamString(context, R.string.tagged_by, senderName);
                }
                break;
            default:
                Timber.e("Unsupported push message type: %s", pushMessageType.name());
                break;
        }
        return notificationContentText;
    }

    @Deprecated
    public String getNotificationSummaryForInboxKeyword(Context context, int messageCount) {
        // Like the content text, this only returns something after set has chosen SINGLE. The
        // summary is the keyword name, for exactly one message only.
        String summary = "";
        if (type != Type.SINGLE) {
            Timber.e("Could not get notification summary for single keyword as message type is ROLLUP.");
            return summary;
        }

        switch (pushMessageType) {
            case IG_KEYWORD:
                if (messageCount == 1) {
                    summary = rollupKeywordName;
                }
                break;
            default:
                Timber.e("Unsupported push message type: %s", pushMessageType.name());
                break;
        }
        return summary;
    }

    @Deprecated
    public CharSequence getNotificationContentTitleForSingleKeyword(Context context, int messageCount) {
        CharSequence notificationContentText = "";
        if (type != Type.SINGLE) {
            Timber.e("Could not get notification content title for single keyword, as message type is ROLLUP.");
            return notificationContentText;
        }

        switch (pushMessageType) {
            case IG_KEYWORD:
                // messageCount serves both as the plural selector and as the first format
                // argument, with the keyword name second. For 3 messages, the plural form for 3 is
                // filled with "3" and the keyword.
                if (messageCount > 1) {
                    notificationContentText = context.getResources().getQuantityString(R.plurals.new_location_checkins, messageCount, messageCount, rollupKeywordName);
                } else {
                    notificationContentText = context.getString(R.string.instagram_location_checkin);
                }
                break;
            default:
                Timber.e("Unsupported push message type: %s", pushMessageType.name());
                break;
        }
        return notificationContentText;
    }

    public Spanned getNotificationContentTextForRollupKeyword(Context context) {
        // The plural text is chosen by count and filled with count and the keyword name, then
        // parsed as HTML into spans. For count 5 and keyword "x", the form for 5 receives 5 and
        // "x".
        return Html.fromHtml(context.getResources().getQuantityString(R.plurals.notification_rolled_up_summary, count, count, rollupKeywordName));
    }

    public CharSequence getNotificationMessageContentForDb(Context context) {
        // Rollup types store the same summary as getNotificationContentTextForRollupKeyword, but
        // as the raw string without HTML parsing. Every other type stores an empty string.
        CharSequence messageDbContent = "";
        switch (pushMessageType) {
            case KEYWORD_TWITTER_BRAND_ROLLUP:
            case KEYWORD_IG_HASHTAG_ROLLUP:
            case KEYWORD_IG_LOCATION_ROLLUP:
                messageDbContent = context.getResources().getQuantityString(R.plurals.notification_rolled_up_summary, count, count, rollupKeywordName);
                break;
        }
        return messageDbContent;
    }

    @Deprecated
    public CharSequence getNotificationMessageContentForDb(Context context, InboxMessage message) {
        CharSequence messageDbContent = "";
        // With no message the sender name is empty, so the IG_KEYWORD strings below get an empty
        // first argument.
        String senderName = message != null ? message.getMessageUser().getDisplayName() : "";

        switch (pushMessageType) {
            case KEYWORD_TWITTER_BRAND_ROLLUP:
            case KEYWORD_IG_HASHTAG_ROLLUP:
            case KEYWORD_IG_LOCATION_ROLLUP:
                messageDbContent = context.getResources().getQuantityString(R.plurals.notification_rolled_up_summary, count, count, rollupKeywordName);
                break;
            case IG_KEYWORD:
                // Includes the message text only when there is one; otherwise the shorter string
                // takes just the sender and keyword.
                if (!TextUtils.isEmpty(keywordMessageText)) {
                    messageDbContent = context.getResources().getString(R.string.notification_location_keyword_summary, senderName, rollupKeywordName, keywordMessageText);
                } else {
                    messageDbContent = context.getResources().getString(R.string.notification_location_keyword_no_summary, senderName, rollupKeywordName);
                }
                break;
        }
        return messageDbContent;
    }

    private Spanned getSpannedFromParamString(Context context, int stringId, String senderName) {
        // The sender name is HTML-escaped before insertion, so markup in a name such as "A&B"
        // shows literally once fromHtml parses the result.
        String senderTaggedMessage = String.format(context.getString(stringId), TextUtils.htmlEncode(senderName));
        Spanned result;
        if (senderTaggedMessage != null) {
            result = Html.fromHtml(senderTaggedMessage);
        } else {
            result = new SpannedString("");
        }
        return result;
    }

    public CharSequence getOneLineSummary(Context context, String atImageUrl, String user, InboxMessage msg) {
        // Both the message and the user are needed; otherwise an empty span is returned.
        if (msg != null && user != null) {
            // The prefix, for example "@" from getUsernamePrefix, is joined to the name before
            // escaping; a null prefix counts as empty.
            String user2 = TextUtils.htmlEncode((atImageUrl != null ? atImageUrl : "") + user);
            // A null text from the message becomes empty, and the text is escaped like the name,
            // so only the resource string's own markup is rendered.
            String text = msg.getMessageText(null, context);
            if (text == null) {
                text = "";
            }
            text = TextUtils.htmlEncode(text);
            return Html.fromHtml(context.getString(R.string.username_then_message, user2, text));
        }
        return new SpannableString("");
    }

    public Group getGroupForKeyword() { return groupForKeyword; }

    public PushMessageType getPushMessageType() { return pushMessageType; }

    public int getScopeId() {
        // Derived from pushMessageType and keywordId through PushNotificationIdGenerator;
        // keywordId is 0 when the push carried no "kw_id".
        return PushNotificationIdGenerator.getNotificationId(pushMessageType, keywordId);
    }

    /**
     * Reads permissions through globalData, so it needs the GlobalData constructor.
     */
    public PermissionsResult getPermissions() {
        return globalData.getPermissionHelper().getPermissions();
    }

    public Bitmap getLargeIcon(Context context) {
        // KEYWORD_IG_LOCATION_ROLLUP, IG_KEYWORD and every other type fall through to the location
        // pin. A null pushMessageType throws NullPointerException.
        switch (pushMessageType) {
            case KEYWORD_TWITTER_BRAND_ROLLUP:
                return ResourceUtil.getBitmap(context, R.drawable.icon_brand_key_reverse);
            case KEYWORD_IG_HASHTAG_ROLLUP:
                return ResourceUtil.getBitmap(context, R.drawable.icon_hashtag_reverse);
            case IG_KEYWORD:
            default:
                return ResourceUtil.getBitmap(context, R.drawable.location_pin_reverse);
        }
    }

    public LinkedHashSet<Integer> getGroupIds() {
        // The set always holds exactly one id, the parsed or resolved groupId, which may be 0.
        LinkedHashSet<Integer> groupIds = new LinkedHashSet<>(1);
        groupIds.add(groupId);
        return groupIds;
    }

    // ==========================================
    // endregion Public Methods
    // ==========================================

    @Deprecated
    private String getKeywordNameById(int groupId, int keywordId) {
        // Finds the first non-personal group with this id and loaded keywords, then the first
        // twitter_facebook keyword with this id, and returns its text. If either is missing,
        // flatMapSingle signals NoSuchElementException, which is logged and replaced by an empty
        // string.
        return Observable.fromIterable(globalData.getGroupList())

                .filter(group -> !group.is_personal)
                .filter(group -> group.id == groupId && group.groupKeywords != null)
                .firstElement()
                .flatMapObservable(group -> Observable.fromIterable(group.groupKeywords.twitter_facebook))
                .filter(keyword -> keyword.id == keywordId)
                .firstElement()
                .flatMapSingle(k -> Single.just(k.keyword))
                .onErrorResumeNext(error -> {
                    Timber.e(error, "Failed to get keyword from storage.");
                    return Single.just("");
                }).blockingGet();
    }

    /**
     * Twitter and Instagram names get an "@" prefix; any other network, UNKNOWN included, gets
     * none.
     */
    public String getUsernamePrefix() {
        Social socialType = getSocialType();
        switch (socialType) {
            case TWITTER:
            case INSTAGRAM:
            case INSTAGRAM_BUSINESS:
                return "@";
            default:
                return "";
        }
    }

    /**
     * For groupId 7 and keywordId 12 the message reads "Could not parse PushMessageType from
     * params..." followed by "groupId: 7" and "keywordId: 12" on separate lines.
     */
    private String getPushMessageTypeExceptionMessage(int groupId, int keywordId){
        return "Could not parse PushMessageType from params...\n"+
                "groupId: " + groupId +
                "\nkeywordId: " + keywordId;
    }

    /**
     * Assigned only by set from the Bundle's "type" entry. The single-keyword text methods return
     * empty results unless it is SINGLE.
     */
    private enum Type {
        SINGLE, ROLLUP
    }

}
