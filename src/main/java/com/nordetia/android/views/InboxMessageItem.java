/*
 * Fills one inbox row from an InboxMessage. init inflates the inner layout into this FrameLayout
 * and binds the annotated fields. setupView then sets the background, avatar, network icon,
 * optional subviews, inner content, date, bottom line, influence bar and inline action buttons.
 * setupByline picks the bottom-line text by testing message kinds in a fixed order, and the first
 * match wins.
 */
package com.nordetia.android.views;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nordetia.android.R;
import com.nordetia.android.action.InlineActionsComposer;
import com.nordetia.android.action.actionhandler.InlineActionHandler;
import com.nordetia.android.auth.repository.AuthRepository;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.extensions.StringExtensions;
import com.nordetia.android.media.medialoader.ImageLoader;
import com.nordetia.android.models.AuthorizedUser;
import com.nordetia.android.models.Group;
import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.Network;
import com.nordetia.android.util.InfluenceUtil;
import com.nordetia.android.util.ResourceUtil;
import com.nordetia.android.util.TextFormatter;

import java.text.NumberFormat;

public class InboxMessageItem extends FrameLayout {
    @BindView(R.id.user_icon_image_view)
    ImageView userIconView;
    @BindView(R.id.message_username)
    TextView msgUserName;
    @BindView(R.id.message_type_image_view)
    ImageView typeImageView;
    @BindView(R.id.inbox_inside_content)
    InboxMessageItemInsideContent inboxInsideContent;
    @BindView(R.id.message_date)
    TextView dateView;
    @BindView(R.id.message_bottom_line)
    TextView bottomLine;
    @BindView(R.id.keyword_icon)
    ImageView instagramKeywordIcon;
    @BindView(R.id.footer_container)
    LinearLayout footerContainer;
    @BindView(R.id.action_reply)
    ImageButton actionReply;
    @BindView(R.id.action_like)
    ImageButton actionLike;
    @BindView(R.id.action_task)
    ImageButton actionTask;
    @BindView(R.id.action_retweet)
    ImageButton actionRetweet;
    @BindView(R.id.action_complete)
    ImageButton actionComplete;
    @BindView(R.id.action_tag)
    ImageButton actionTag;
    @BindView(R.id.action_overflow_menu)
    ImageButton actionOverflowMenu;
    @BindView(R.id.message_indicator_status)
    ImageView statusIndicator;
    @BindView(R.id.actions_container)
    ConstraintLayout actionsContainer;
    @BindView(R.id.tweet_subview)
    TweetForComment tweetForComment;
    @BindView(R.id.fb_post_subview)
    View fbPostRatingView;
    @BindView(R.id.fb_subview)
    FbCommentSubview fbCommentSubview;

    @BindView(R.id.influence_bar)
    View influenceBar;
    @BindView(R.id.message_item_container)
    View messageItemContainer;

    /**
     * Created in init and used by setupView to format the message date.
     */
    protected TextFormatter textFormatter;

    public InboxMessageItem(Context context) { super(context); }

    /**
     * This constructor and the three-argument one both call init, so a row built from XML
     * attributes has its children inflated and bound.
     */
    public InboxMessageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InboxMessageItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The inflate must come before ButterKnife.bind, because binding looks up the ids among the
     * children; binding first would find none of them.
     */
    protected void init() {
        textFormatter = TextFormatter.newInstance(getContext());
        inflate(getContext(), R.layout.inbox_message_item_inside, this);
        ButterKnife.bind(this);
    }

    /**
     * Each call resets the state it controls, such as background, subview visibility and the
     * keyword icon, so a view set up for an earlier message does not keep that message's look.
     */
    public void setupView(AuthRepository authRepository, InboxMessage message, Group group, AuthorizedUser user, ImageLoader imageLoader, InlineActionHandler inlineActionhandler, MediaItemClickListener mediaItemClickListener) {

        // Long press takes priority over the Twitter direct-message background, but for a Facebook
        // private message the blue set further down replaces whichever background is chosen here,
        // long press included.
        if (message.isInLongPress) {
            this.messageItemContainer.setBackgroundResource(R.color.sprout_translucent_green);
        } else if (message.isTwitterDirectMessage()) {
            this.messageItemContainer.setBackgroundResource(R.drawable.selectable_background_sproutsocialdm);
        } else {
            int color = ResourceUtil.getColor(getContext(), R.color.neutral_0);
            this.messageItemContainer.setBackgroundColor(color);
        }

        if (msgUserName != null) {
            msgUserName.setIncludeFontPadding(false);
        }


        // A URL exactly equal to "svgz" shows the private avatar, and a null URL shows the
        // Facebook avatar. Any other value is loaded only if it converts to a URI; otherwise the
        // icon keeps its previous image.
        String avatarUrl = message.getAvatarImageUrl(user.token);
        if (this.userIconView != null) {
            if (avatarUrl != null) {
                if (avatarUrl.equals("svgz")) {
                    userIconView.setImageResource(R.drawable.avatar_private);
                } else {
                    Uri mediaUri = StringExtensions.toMediaUri(avatarUrl);
                    if (mediaUri != null) {
                        imageLoader.loadImage(this.userIconView, mediaUri,
                                R.color.message_detail_attach_image_placeholder, false);
                    }
                }
            } else {
                userIconView.setImageResource(R.drawable.facebook_avatar);
            }
        }

        msgUserName.setText(message.getUsername(getContext()));
        // Notes hide the network icon; every other type shows it, even when no branch below sets a
        // drawable.
        if ("note".equals(message.type)) {
            typeImageView.setVisibility(View.GONE);
        } else {
            typeImageView.setVisibility(View.VISIBLE);
        }

        // All three subviews start hidden. Only a Twitter retweet comment shows tweetForComment
        // again, and this method never shows the other two.
        this.tweetForComment.setVisibility(GONE);
        this.fbPostRatingView.setVisibility(GONE);
        this.fbCommentSubview.setVisibility(GONE);

        // The network is matched by string. In the final branch only Instagram sets an icon, so
        // any other network keeps the drawable left from the previous message.
        if ("twitter".equals(message.network)) {
            if (message.isTwitterFollowerAlert()) {
                typeImageView.setImageResource(R.drawable.new_follower_alert);
            } else {
                typeImageView.setImageResource(R.drawable.twitter18);
            }

            if (message.isRetweetComment()) {
                tweetForComment.setupView(message);
                tweetForComment.setVisibility(View.VISIBLE);
            }
        } else if ("business_mention".equals(message.network)) {
            // For a business mention, a tweet gets the Twitter mention icon and every other
            // message gets the Instagram icon.
            if (message.isTweet()) {
                typeImageView.setImageResource(R.drawable.bizmention_twitter);
            } else {
                typeImageView.setImageResource(R.drawable.instagram_icon);
            }
        } else if ("facebook".equals(message.network)) {
            typeImageView.setImageResource(R.drawable.facebook18);

            if (message.isFacebookPrivateMessage()) {
                this.messageItemContainer.setBackgroundColor(ResourceUtil.getColor(getContext(), R.color.sprout_pm_blue));
            }
        } else if ("linkedin".equals(message.network)) {
            typeImageView.setImageResource(R.drawable.linkedin18);
        } else {
            if (message.getSocial().isInstagram()) {
                typeImageView.setImageResource(R.drawable.instagram_icon);
            }
        }

        inboxInsideContent.setupView(message, group, imageLoader, mediaItemClickListener);

        dateView.setText(textFormatter.formatMessageDate(message.date, false));

        // Hidden here so that setupByline only has to show it, which it does only for a
        // brand-keyword message with a non-empty location name.
        if (instagramKeywordIcon != null) {
            instagramKeywordIcon.setVisibility(View.GONE);
        }

        // isConversation is false here, so the location-based retweet text and the
        // discovered-on-Twitter branch are never chosen from setupView.
        setupByline(message, group, false);

        InfluenceUtil.setupInfluentialViews(message.from, message.type, influenceBar);

        // With a null handler the actions container and its buttons are left as they were.
        if (inlineActionhandler != null) {
            setupInlineActions(message, inlineActionhandler, authRepository);
        }
    }

    /**
     * Returns an empty string when the group has no such network or the network has no display
     * name. For example, an Instagram DM on an unknown network gives the bare name "@".
     */
    private String getDisplayName(Integer network_id, Group group){
        Network network = group.getNetwork(network_id);

        if (network == null || network.getDisplayName() == null) {
            return "";
        }

        return network.getDisplayName();
    }

    /**
     * Only the first matching condition sets the line. For example, a sent message that is also a
     * retweet gets the sent-by text or a hidden line, never the retweeted text.
     */
    private void setupByline(InboxMessage message, Group group, boolean isConversation) {
        if (message.sent){
            bottomLine.setVisibility(View.VISIBLE);

            // A sent message with no team member, or an unknown one, hides the line instead of
            // naming anyone.
            if(message.sent_by_team_member!=null && !message.sent_by_team_member.isUnknown()){
                String byLine = getResources().getString(R.string.sent_by_name, message.sent_by_team_member.getDisplayName(getContext()));
                bottomLine.setText(byLine);
            } else {
                bottomLine.setVisibility(View.GONE);
            }
        }
        else if(message.isRetweet()){

            // A retweet with a null sender changes neither the visibility nor the text, so the
            // line keeps whatever it showed before.
            if(message.from!=null) {
                bottomLine.setVisibility(View.VISIBLE);
                String retweetedString;
                // The location variant needs isConversation plus a non-null, non-empty location;
                // otherwise only the screen name is used.
                if (isConversation && message.from.location != null && !message.from.location.equals("")) {
                    retweetedString = getResources().getString(R.string.retweeted_by_sn_in_location, message.from.screenname, message.from.location);
                } else {
                    retweetedString = getResources().getString(R.string.retweeted_by_sn, message.from.screenname);
                }
                bottomLine.setText(retweetedString);
            }
        }
        else if(message.isTwitterDirectMessage()){
            bottomLine.setVisibility(View.VISIBLE);

            String name = getDisplayName(message.network_id, group);

            String dm_for = getContext().getString(R.string.dm_for, name);
            bottomLine.setText(dm_for);
        }
        else if(message.isFacebookPrivateMessage()) {
            bottomLine.setVisibility(View.VISIBLE);
            String name = getDisplayName(message.network_id, group);

            String pm_for = getContext().getString(R.string.pm_for, name);
            bottomLine.setText(pm_for);
        }
        else if (message.isInstagramDirectMessage())  {
            bottomLine.setVisibility(View.VISIBLE );
            String name = "@"+getDisplayName(message.network_id, group);
            String text;

            if (message.isInstagramStoryReply()) {
                String storyName = "@"+ message.getFrom().getName();
                text = getResources().getString(R.string.x_replied_to_a_story_by_x,storyName, name);
            }
            else {
                text = getContext().getString(R.string.dm_for, name);
            }

            bottomLine.setText(text);
        }
        else if(message.isInstagramStoryMention()) {
            bottomLine.setVisibility(View.VISIBLE );

            String name = getDisplayName(message.network_id, group);

            String mention_in_story= getContext().getString(R.string.mentioned_x_in_a_story, name);
            bottomLine.setText(mention_in_story);
        }
        else if(message.isTwitterFollowerAlert() && message.from != null) {
            // Uses the default locale's grouping, so a count of 12345 shows as "12,345" in a US
            // English locale.
            NumberFormat format = NumberFormat.getNumberInstance();
            bottomLine.setVisibility(View.VISIBLE );

            String followers_following = getContext().getString(R.string.followers_following, format.format(message.from.followerCount()), format.format(message.from.followingCount()));
            bottomLine.setText(followers_following);
        }
        else if ("note".equals(message.type) ) {
            bottomLine.setVisibility(View.VISIBLE );
            bottomLine.setText(getContext().getString(R.string.note));
        }
        /*
        Shows the location the tweet was discovered in
         */
        else if (message.isTweet() && isConversation && message.from!=null && message.from.location!=null && !"".equals(message.from.location)) {
            String discoveredAt= getResources().getString(R.string.discovered_on_twitter_in,message.from.location);
            bottomLine.setText(discoveredAt);
        }
        else if (message.isInstagramBrandKeyword()) {
                // Hidden first and shown again, with the pin icon, only when the location name is
                // non-empty; a null location or an empty name leaves both hidden.
                bottomLine.setVisibility(View.GONE);

                if (message.message.location != null ) {
                    String locationName = message.message.location.name;

                    if (!TextUtils.isEmpty(locationName)) {
                        bottomLine.setText(locationName);
                        bottomLine.setVisibility(View.VISIBLE);
                        instagramKeywordIcon.setImageDrawable(getResources().getDrawable((R.drawable.keyword_pin)));
                        instagramKeywordIcon.setVisibility(View.VISIBLE);
                    }
                }
        }
        else if(message.isNonReplyFbCommentOnRating()) {
            bottomLine.setVisibility(View.VISIBLE);
            // Reads message.message.post.from.name, so the commented-on text uses the name of the
            // post's author.
            bottomLine.setText(getContext().getString(R.string.commented_on, message.message.post.from.name));
        }
        else {
            // Any message that matches none of the kinds above gets no bottom line.
            bottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * The composer is built even when the container is missing, but the buttons are only given to
     * it when actionsContainer is non-null.
     */
    private void setupInlineActions(InboxMessage message, final InlineActionHandler inlineActionHandler, final AuthRepository authRepository) {
        InlineActionsComposer inlineActionsComposer = new InlineActionsComposer(message, inlineActionHandler, authRepository);

        if(actionsContainer!=null) {

            actionsContainer.setVisibility(View.VISIBLE);

            // Each add call returns the composer, so the seven buttons are handed over in one
            // chain, each paired with its own action.
            inlineActionsComposer
                    .addReply(actionReply)
                    .addLike(actionLike)
                    .addTask(actionTask)
                    .addRetweet(actionRetweet)
                    .addComplete(actionComplete)
                    .addTag(actionTag)
                    .addOverflowMenu(actionOverflowMenu);
        }
    }
}
