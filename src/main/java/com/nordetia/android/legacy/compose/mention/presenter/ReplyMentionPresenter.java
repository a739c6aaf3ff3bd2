/*
 * Builds the list of accounts a reply will mention and renders short summaries of it. From an
 * inbox message it puts the sender first, then each user mentioned in the message, and drops
 * repeated screen names. It hides every entry whose screen name equals the composing account's,
 * except the sender. The list is live: setComposer, each entry's checked and hidden flags, and
 * caller changes made through getMentionables all feed the summary text and the excluded-ID list,
 * and these are recomputed on each call.
 */
package com.nordetia.android.legacy.compose.mention.presenter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.nordetia.android.R;
import com.nordetia.android.legacy.compose.mention.model.dao.MentionableSpan;
import com.nordetia.android.legacy.compose.mention.model.dao.TwitterReplyMention;
import com.nordetia.android.legacy.models.InboxMessage;
import com.nordetia.android.legacy.models.MessageEntities;
import com.nordetia.android.legacy.models.MessageEntity;
import com.nordetia.android.legacy.models.Network;
import com.nordetia.android.legacy.models.User;
import com.nordetia.android.legacy.util.ResourceUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReplyMentionPresenter {
    Context context;
    ArrayList<ReplyMentionable> mentionList;
    /**
     * User or screen name of the composing account, matched against each entry's screen name with
     * an exact, case-sensitive equals.
     */
    String currentComposer;

    public ReplyMentionPresenter(Context context, InboxMessage message, Network from) {
        this.context = context;
        // Must be set before initialize, because addToList hides entries by comparing against it.
        currentComposer = from.getUserOrScreenName();
        initialize(message);
    }

    public ReplyMentionPresenter(Context context, ArrayList<ReplyMentionable> mentionables) {
        this.context = context;
        // Keeps the given list as is, with no de-duplication or hiding; currentComposer stays
        // null, so nothing is hidden until setComposer runs.
        mentionList = mentionables;
    }

    private void initialize(InboxMessage message) {
        // Screen names already added; the first entry with a given name wins, so a mention that
        // repeats the sender is dropped.
        HashSet<String> visited = new HashSet<>();
        mentionList = new ArrayList<>();
        if (message.from != null) {
            User from = message.from;
            TwitterReplyMention sender = new TwitterReplyMention(from.screenname, from.name, from.id, true, true);
            addToList(sender, visited);
            // Runs after addToList so it overrides the hiding addToList applies when the sender is
            // the composer.
            sender.setHidden(false); // Sender should never be hidden
        }
        if (message.message != null && message.message.entities != null) {
            MessageEntities entities = message.message.entities;
            if (entities.getUserMentions() != null) {
                for (MessageEntity entity : entities.getUserMentions()) {
                    // A missing display name becomes an empty string; the screen name and ID are
                    // passed through unchecked.
                    TwitterReplyMention mentioned = new TwitterReplyMention(entity.getScreenName(),
                            entity.getName() != null ? entity.getName() : "",
                            entity.getIdString(), false, true);
                    addToList(mentioned, visited);
                }
            }
        }
    }

    private void addToList(ReplyMentionable mention, Set<String> visited) {
        if (mention != null && !visited.contains(mention.getScreenName())) {
            visited.add(mention.getScreenName());
            mentionList.add(mention);
            mention.setHidden(mention.getScreenName().equals(currentComposer));
        }
    }

    /**
     * Returns the presenter's own list, not a copy, so a caller's changes alter every later
     * summary.
     */
    public ArrayList<ReplyMentionable> getMentionables() {
        return mentionList;
    }

    /**
     * Updates the current composer and hides the mention matching it; the first entry, the
     * sender, is never hidden.
     **/
    public void setComposer(Network from) {
        currentComposer = from.getUserOrScreenName();
        if (mentionList.isEmpty()) return;
        for (ReplyMentionable mention : mentionList) {
            mention.setHidden(mention.getScreenName().equals(currentComposer));
        }
        mentionList.get(0).setHidden(false);
    }

    /**
     * The first entry's screen name is always shown, whatever its flags; only later entries that
     * are checked and not hidden are counted. Example: [alice, bob checked, carol checked, dave
     * unchecked] gives a count of 2, so the result is alice plus and_other formatted with 2;
     * counts of 1 and 2 use and_other, and 3 and up use and_others. An empty list gives an empty
     * string.
     */
    public String getDiscountedMentions() {
        StringBuilder sb = new StringBuilder();
        if (mentionList.size() >= 1) {
            sb.append(mentionList.get(0).getScreenName());
            int count = 0;
            for (int i = 1; i < mentionList.size(); i++) {
                count += mentionList.get(i).isChecked() && !mentionList.get(i).isHidden() ? 1 : 0;
            }
            if (count > 0) {
                sb.append(" ");
                sb.append(context.getString(count > 2 ? R.string.and_others : R.string.and_other, count));
            }
        }
        return sb.toString();
    }

    public SpannableStringBuilder getDiscountedMentionsString() {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (mentionList.size() >= 1) {
            sb.append(context.getString(R.string.replying_to));
            sb.append(" ");
            int scrnNameStart = sb.length(); // Start of the highlighted part
            sb.append(mentionList.get(0).getScreenName());
            int count = 0;
            for (int i = 1; i < mentionList.size(); i++) {
                count += mentionList.get(i).isChecked() && !mentionList.get(i).isHidden() ? 1 : 0;
            }
            if (count > 0) {
                sb.append(" ");
                sb.append(context.getString(count > 2 ? R.string.and_others : R.string.and_other, count));
            }
            // The span runs from the first screen name to the end, so it also covers the count
            // suffix; INCLUSIVE_INCLUSIVE makes text typed at either edge join the highlight.
            sb.setSpan(new MentionableSpan(ResourceUtil.getColor(context, R.color.x)), scrnNameStart, sb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return sb;
    }

    /**
     * Positions 0 and 1 map straight to entries 0 and 1; from 2 upward the entry one lower is
     * returned, so position 2 gives entry 1 and position 5 gives entry 4.
     */
    public ReplyMentionable getItem(int position) {
        int pos = position;
        if (pos >= 2) pos -= 1;
        return mentionList.get(pos);
    }

    public List<String> getExcludedMentions() {
        List<String> excluded = new ArrayList<>();
        for (ReplyMentionable mentionable : mentionList) {
            // An entry is excluded when it is unchecked or hidden; the sender is treated like any
            // other entry, and IDs are collected in list order.
            if (mentionable.isChecked() && !mentionable.isHidden()) continue;
            excluded.add(mentionable.getMentionId());
        }
        return excluded;
    }

    public int getMentionsSize() {
        return mentionList.size();
    }

    public boolean hasMentions() {
        return getMentionsSize() > 0;
    }
}
