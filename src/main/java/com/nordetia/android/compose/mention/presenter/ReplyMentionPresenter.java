/*
 * Keeps the ordered list of accounts a Twitter reply will address, either built from an inbox
 * message's sender and user mentions or passed in ready made, and derives from it the "Replying
 * to" summary and the ids to exclude. Each entry's hidden flag marks the account that matches the
 * current composer, and the sender at index 0 is kept visible; setComposer recomputes these flags
 * when the composer changes. Checked, visible entries after the first count toward the summary,
 * while unchecked or hidden entries at any index become excluded ids.
 */
package com.nordetia.android.compose.mention.presenter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import com.nordetia.android.R;
import com.nordetia.android.compose.mention.model.dao.MentionableSpan;
import com.nordetia.android.compose.mention.model.dao.TwitterReplyMention;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.MessageEntities;
import com.nordetia.android.models.MessageEntity;
import com.nordetia.android.models.Network;
import com.nordetia.android.models.User;
import com.nordetia.android.util.ResourceUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * to instruct on "Replying to @Mention and 3 others" text view
 */
public class ReplyMentionPresenter {

    Context context;

    ArrayList<ReplyMentionable> mentionList;
    String currentComposer;

    /**
     * currentComposer must be set before initialize runs, because addToList compares each screen
     * name with it.
     */
    public ReplyMentionPresenter(Context context, InboxMessage message, Network currentComposer){
        this.context = context;
        this.currentComposer = currentComposer.getUserOrScreenName();
        initialize(message);
    }

    /**
     * Uses the given list as is and leaves currentComposer null until setComposer is called.
     */
    public ReplyMentionPresenter(
            Context context, ArrayList<ReplyMentionable> mentions) {
        this.context = context;
        this.mentionList  = mentions;
    }


    /**
     * Builds the mention list from the message sender followed by its user mentions,
     * skipping duplicate screen names. Mentions matching the current composer are hidden,
     * except the sender.
     */
    private void initialize(InboxMessage inboxMessage) {

        Set<String> dedupeSet = new HashSet<>();
        mentionList = new ArrayList<>();

        // The sender goes first, so it takes index 0 and claims its screen name in the dedupe set;
        // a later mention of the same account is then skipped.
        if (inboxMessage.from != null) {
            User user = inboxMessage.from;
            ReplyMentionable fromMention = new TwitterReplyMention(user.screenname, user.name, user.id, true, true);
            addToList(fromMention, dedupeSet);
            // addToList hides the sender when it is the composer, and this line undoes that.
            fromMention.setHidden(false);
        }

        if(inboxMessage.message != null && inboxMessage.message.entities != null){

            MessageEntities messageEntities = inboxMessage.message.entities;

            if (messageEntities.getUserMentions() != null) {
                for(MessageEntity messageEntity : messageEntities.getUserMentions()){

                    ReplyMentionable replyMention = null;

                    // User mentions start checked and not default; a null name becomes "", which
                    // getDisplayName then replaces with the screen name.
                    replyMention = new TwitterReplyMention(
                            messageEntity.getScreenName(),
                            messageEntity.getName() != null ? messageEntity.getName() :  "",
                            messageEntity.getIdString(), false, true);

                    addToList(replyMention, dedupeSet);
                }
            }
        }
    }

    private void addToList(ReplyMentionable mention, Set<String> dedupeSet) {
        // Deduplicates by screen name, so the first entry seen for a name is kept and later ones
        // are dropped.
        if (mention != null && !dedupeSet.contains(mention.getScreenName())) {
            dedupeSet.add(mention.getScreenName());
            mentionList.add(mention);
            // Hides the entry whose screen name equals the current composer, e.g. composer "abc"
            // hides the mention "abc".
            mention.setHidden(mention.getScreenName().equals(currentComposer));
        }
    }

    public ArrayList<ReplyMentionable> getMentionables() {
        return mentionList;
    }

    /**
     * Update the current composer.
     *
     * @param network
     */
    public void setComposer(Network network) {
        currentComposer = network.getUserOrScreenName();
        // The sender, at index 0, is never hidden, even when it is the new composer.
        if  (mentionList.isEmpty()) return;

        for (ReplyMentionable mention : mentionList) {
            boolean isCurrentComposer = mention.getScreenName().equals(currentComposer);
            mention.setHidden(isCurrentComposer);
        }
        mentionList.get(0).setHidden(false);
    }

    /**
     * @return Returns a formatted string of all the mentions based on if they are displayed
     */
    public String getDiscountedMentions() {

        StringBuilder discountMentionString = new StringBuilder();

        // The summary starts with the first screen name and counts only later entries that are
        // checked and not hidden.
        if (mentionList.size()>=1) {
            discountMentionString.append(mentionList.get(0).getScreenName());
            int uncheckedMentions = 0;

            for (int i = 1; i < mentionList.size(); i++) {
                uncheckedMentions += (mentionList.get(i).isChecked() && !mentionList.get(i).isHidden()) ? 1 : 0;
            }

            if (uncheckedMentions > 0) {
                discountMentionString.append(" ");
                // Three or more picks and_others, and one or two pick and_other, each formatted
                // with the count; e.g. a sender plus three checked, visible mentions appends
                // and_others with 3.
                discountMentionString.append(context.getString(uncheckedMentions > 2 ? R.string.and_others : R.string.and_other, uncheckedMentions));
            }
        }
        return discountMentionString.toString();
    }

    /**
     * @return Returns a formatted string of all the mentions based on if they are displayed,
     * "Replying to @X and n others" or "".
     */
    public SpannableStringBuilder getDiscountedMentionsString() {

        SpannableStringBuilder discountMentionString = new SpannableStringBuilder();

        if (mentionList.size() >= 1) {

            discountMentionString.append(context.getString(R.string.replying_to));
            discountMentionString.append(" ");

            // beginIndex comes after the replying_to text and its space, so the span below colours
            // only the screen name and the count text appended after it.
            int beginIndex = discountMentionString.length();
            discountMentionString.append(mentionList.get(0).getScreenName());
            int endIndex;

            int uncheckedMentions = 0;

            for (int i = 1; i < mentionList.size(); i++) {
                uncheckedMentions += (mentionList.get(i).isChecked() && !mentionList.get(i).isHidden()) ? 1 : 0;
            }

            if (uncheckedMentions > 0) {
                discountMentionString.append(" ");
                discountMentionString.append(context.getString(uncheckedMentions > 2 ? R.string.and_others : R.string.and_other, uncheckedMentions));
            }

            endIndex = discountMentionString.length();
            // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either end of the coloured range
            // take on the colour as well.
            discountMentionString.setSpan(new MentionableSpan(ResourceUtil.getColor(context, R.color.twitter)), beginIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return discountMentionString;
    }

    /**
     * Positions from 2 on map to the mention one index earlier.
     *
     * @param position
     * @return
     */
    public ReplyMentionable getItem(int position) {
        // For example, positions 0 and 1 return entries 0 and 1, position 2 also returns entry 1,
        // and position 3 returns entry 2.
        return mentionList.get(position >= 2 ? position - 1 : position);
    }

    /**
     * returns the mention IDs of mentions that are unchecked or hidden
     *
     * @return
     */
    public List<String> getExcludedMentions() {
        List<String> mentionIdList = new ArrayList<>();

        ReplyMentionable mention;

        for (int i = 0; i < mentionList.size(); i++) {
            mention = mentionList.get(i);
            // The loop starts at 0, so unlike the summary count it also includes the sender when
            // the sender is unchecked or hidden.
            if (!mention.isChecked() || mention.isHidden()) {
                mentionIdList.add(mention.getMentionId());
            }
        }

        return mentionIdList;
    }

    public int getMentionsSize() {
        return mentionList.size();
    }

    public boolean hasMentions() {
        return getMentionsSize() > 0;
    }
}
