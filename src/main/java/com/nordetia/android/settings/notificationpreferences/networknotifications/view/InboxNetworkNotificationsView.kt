/*
 * Shows one social network's inbox notification settings as a collapsible card. The `networkMode`
 * setter hides every network's switch container, shows only the matching one and replaces the main
 * switch's click listener with one that drives that network's switches. Turning the main switch on
 * clicks each of its switches that is off, and turning it off clicks each one that is on, then
 * expands or collapses the card through `toggleCollapsedView`. Tapping the collapsed description,
 * or the frame around the expand toggle, flips that toggle and expands or collapses the card to
 * match. The views come from the layout inflated in `init`, so no lazy view property may be read
 * before it runs.
 */
package com.nordetia.android.settings.notificationpreferences.networknotifications.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.ToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.nordetia.android.R
import com.nordetia.android.socialnetworks.Social
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

class InboxNetworkNotificationsView @JvmOverloads constructor(
    context: Context, attrSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrSet, defStyleAttr) {

    /**
     * Built on first use by cloning the constraints and visibility of the children of the inner
     * `root` layout as they are at that moment, with only the switches container forced to GONE;
     * `applyTo` later puts those cloned values back. `NONE` skips locking, so only one thread may
     * touch it.
     */
    private val hideConstraintSet: ConstraintSet by lazy(LazyThreadSafetyMode.NONE) {
        ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.root))
            setVisibility(R.id.notification_switches_container, View.GONE)
        }
    }
    /**
     * Same clone of `root` as `hideConstraintSet`, but with the switches container VISIBLE;
     * applied when the card expands.
     */
    private val showConstraintSet: ConstraintSet by lazy(LazyThreadSafetyMode.NONE) {
        ConstraintSet().apply {
            clone(findViewById<ConstraintLayout>(R.id.root))
            setVisibility(R.id.notification_switches_container, View.VISIBLE)
        }
    }
    /**
     * Transition passed to `beginDelayedTransition` only on the collapse path, created the first
     * time the card collapses.
     */
    private val hideTransition: Transition by lazy(
        LazyThreadSafetyMode.NONE, InboxNetworkNotificationsViewHideTransitionClosure2
    )
    val avatarIconView: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.icon_view) }
    val networkIcon: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.sub_icon_view) }
    val title: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title_view) }
    val subTitleView: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.sub_title_view) }
    val collapsedDescriptionContainerView: View by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.collapsed_description_sub_container) }
    val collapsedDescriptionView: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.collapsed_description) }
    val mainSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.main_switch) }


    /**
     * Picks which network's switches the card shows and controls. Each assignment reruns the
     * setup, even for the same value, so the main switch listener is replaced each time. Unhandled
     * values such as `UNKNOWN` only log, so the containers and listener left by the previous mode
     * stay as they were.
     */
    var networkMode: Social = Social.UNKNOWN
        set(networkMode) {
            field = networkMode
            when (networkMode) {
                Social.TWITTER -> setupTwitter()
                Social.FACEBOOK -> setupFacebook()
                Social.GOOGLE_MY_BUSINESS -> setupGmb()
                Social.TRIPADVISOR -> setupTripadvisor()
                Social.INSTAGRAM -> setupInstagram()
                Social.LINKED_IN_COMPANY -> setupLinkedIn()
                else -> Timber.d("Can not setup network notifications view for: $networkMode")
            }
        }


    /**
     * Inflates the layout into this view (`this` as parent), which must happen before any lazy
     * `findViewById` property is read.
     */
    init {
        ConstraintLayout.inflate(
            context, R.layout.settings_inbox_network_notifications_view, this
        )
        // `performClick` on the toggle flips its checked state first, so `isChecked` on the next
        // line already holds the new state; for example a collapsed card (unchecked) becomes
        // checked and expands.
        collapsedDescriptionContainerView.setOnClickListener {
            findViewById<ToggleButton>(R.id.expand_more_view).performClick()
            toggleCollapsedView(findViewById<ToggleButton>(R.id.expand_more_view).isChecked)
        }
        // Forwards taps on the toggle's frame to the description container, so both tap targets
        // share the same flip-then-toggle logic.
        findViewById<FrameLayout>(R.id.expand_more_view_container).setOnClickListener {
            collapsedDescriptionContainerView.performClick()
        }
    }


    /**
     * Read only inside `setupFacebook`, so it must be set before `networkMode` is set to
     * `FACEBOOK`; changing it afterwards has no effect until the mode is set again.
     */
    var showAdComments = false

    val facebookAdCommentsSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.facebook_ad_comments_switch_view) }
    val commentsAndRepliesSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.comments_and_replies_switch_view) }
    val postsSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.posts_switch_view) }
    val pmsSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.pms_switch_view) }
    val positiveReviewsSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.positive_reviews_switch_view) }
    val negativeReviewsSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.negative_reviews_switch_view) }
    /**
     * Like the other setups, first hides every network container and then shows only this one.
     */
    private fun setupFacebook() {
        hideNetworkSwitches()
        showFacebookSwitches()

        // The ad comments row is shown only when `showAdComments` is true; the main switch
        // listener below checks this visibility so a hidden row is never clicked.
        findViewById<Group>(R.id.facebook_ad_comments_group).visibility =
            if (showAdComments) View.VISIBLE else View.GONE

        // `setOnClickListener` replaces any listener from a previous mode. A Switch toggles its
        // own state before calling the listener, so `isChecked` here is the new state the user
        // chose.
        mainSwitch.setOnClickListener {
            // Each child is changed through `performClick` rather than `isChecked`, so its own
            // click listener (set elsewhere) also runs; only switches in the wrong state are
            // clicked, so each fires at most once. For example, with posts on and PMs off, turning
            // the main switch on clicks only PMs and the other off switches.
            if (mainSwitch.isChecked) {
                if (facebookAdCommentsSwitch.visibility == View.VISIBLE &&
                    !facebookAdCommentsSwitch.isChecked
                ) facebookAdCommentsSwitch.performClick()
                if (!commentsAndRepliesSwitch.isChecked) commentsAndRepliesSwitch.performClick()
                if (!postsSwitch.isChecked) postsSwitch.performClick()
                if (!pmsSwitch.isChecked) pmsSwitch.performClick()
                if (!positiveReviewsSwitch.isChecked) positiveReviewsSwitch.performClick()
                if (!negativeReviewsSwitch.isChecked) negativeReviewsSwitch.performClick()
                // The card expands when everything is turned on and collapses when everything is
                // turned off.
                toggleCollapsedView(true)
            } else {
                if (facebookAdCommentsSwitch.visibility == View.VISIBLE &&
                    facebookAdCommentsSwitch.isChecked
                ) facebookAdCommentsSwitch.performClick()
                if (commentsAndRepliesSwitch.isChecked) commentsAndRepliesSwitch.performClick()
                if (postsSwitch.isChecked) postsSwitch.performClick()
                if (pmsSwitch.isChecked) pmsSwitch.performClick()
                if (positiveReviewsSwitch.isChecked) positiveReviewsSwitch.performClick()
                if (negativeReviewsSwitch.isChecked) negativeReviewsSwitch.performClick()
                toggleCollapsedView(false)
            }
        }
    }


    val gmbOneStarSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.gmb_one_star_reviews_switch_view) }
    val gmbTwoStarSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.gmb_two_star_reviews_switch_view) }
    val gmbThreeStarSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.gmb_three_star_reviews_switch_view) }
    val gmbFourStarSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.gmb_four_star_reviews_switch_view) }
    val gmbFiveStarSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.gmb_five_star_reviews_switch_view) }
    /**
     * Google My Business setup: the five star-rating switches follow the main switch, each clicked
     * only if its state differs.
     */
    private fun setupGmb() {
        hideNetworkSwitches()
        showGmbSwitches()
        mainSwitch.setOnClickListener {
            if (mainSwitch.isChecked) {
                if (!gmbOneStarSwitch.isChecked) gmbOneStarSwitch.performClick()
                if (!gmbTwoStarSwitch.isChecked) gmbTwoStarSwitch.performClick()
                if (!gmbThreeStarSwitch.isChecked) gmbThreeStarSwitch.performClick()
                if (!gmbFourStarSwitch.isChecked) gmbFourStarSwitch.performClick()
                if (!gmbFiveStarSwitch.isChecked) gmbFiveStarSwitch.performClick()
                toggleCollapsedView(true)
            } else {
                if (gmbOneStarSwitch.isChecked) gmbOneStarSwitch.performClick()
                if (gmbTwoStarSwitch.isChecked) gmbTwoStarSwitch.performClick()
                if (gmbThreeStarSwitch.isChecked) gmbThreeStarSwitch.performClick()
                if (gmbFourStarSwitch.isChecked) gmbFourStarSwitch.performClick()
                if (gmbFiveStarSwitch.isChecked) gmbFiveStarSwitch.performClick()
                toggleCollapsedView(false)
            }
        }
    }


    val taOneStarSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.ta_one_star_reviews_switch_view) }
    val taTwoStarSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.ta_two_star_reviews_switch_view) }
    val taThreeStarSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.ta_three_star_reviews_switch_view) }
    val taFourStarSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.ta_four_star_reviews_switch_view) }
    val taFiveStarSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.ta_five_star_reviews_switch_view) }
    /**
     * Tripadvisor setup mirrors the GMB one with the `ta` star-rating switches.
     */
    private fun setupTripadvisor() {
        hideNetworkSwitches()
        showTripadvisorSwitches()
        mainSwitch.setOnClickListener {
            if (mainSwitch.isChecked) {
                if (!taOneStarSwitch.isChecked) taOneStarSwitch.performClick()
                if (!taTwoStarSwitch.isChecked) taTwoStarSwitch.performClick()
                if (!taThreeStarSwitch.isChecked) taThreeStarSwitch.performClick()
                if (!taFourStarSwitch.isChecked) taFourStarSwitch.performClick()
                if (!taFiveStarSwitch.isChecked) taFiveStarSwitch.performClick()
                toggleCollapsedView(true)
            } else {
                if (taOneStarSwitch.isChecked) taOneStarSwitch.performClick()
                if (taTwoStarSwitch.isChecked) taTwoStarSwitch.performClick()
                if (taThreeStarSwitch.isChecked) taThreeStarSwitch.performClick()
                if (taFourStarSwitch.isChecked) taFourStarSwitch.performClick()
                if (taFiveStarSwitch.isChecked) taFiveStarSwitch.performClick()
                toggleCollapsedView(false)
            }
        }
    }


    val instagramAdCommentsSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.instagram_ad_comments_switch_view) }
    val instagramDmTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.instagram_dm_title_text_view) }
    val instagramDmSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.instagram_dm_switch_view) }
    val instagramCommentsSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.instagram_comments_switch_view) }
    val instagramMentionsSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.instagram_mentions_switch_view) }
    val instagramStoryMentionTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.instagram_story_mentions_title_text_view) }
    val instagramStoryMentionsSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.instagram_story_mentions_switch_view) }
    val instagramMediaTagsSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.instagram_media_tags_switch_view) }
    /**
     * Instagram setup. The ad comments switch counts only while it is VISIBLE, but nothing here
     * sets its visibility, so whatever the layout or other code gives it decides whether the main
     * switch touches it.
     */
    private fun setupInstagram() {
        hideNetworkSwitches()
        showInstagramSwitches()
        mainSwitch.setOnClickListener {
            if (mainSwitch.isChecked) {
                if (instagramAdCommentsSwitch.visibility == View.VISIBLE &&
                    !instagramAdCommentsSwitch.isChecked
                ) instagramAdCommentsSwitch.performClick()
                // The DM and story mention switches are clicked regardless of visibility, unlike
                // the ad comments switch.
                if (!instagramDmSwitch.isChecked) instagramDmSwitch.performClick()
                if (!instagramCommentsSwitch.isChecked)
                    instagramCommentsSwitch.performClick()
                if (!instagramMentionsSwitch.isChecked)
                    instagramMentionsSwitch.performClick()
                if (!instagramStoryMentionsSwitch.isChecked)
                    instagramStoryMentionsSwitch.performClick()
                if (!instagramMediaTagsSwitch.isChecked)
                    instagramMediaTagsSwitch.performClick()
                toggleCollapsedView(true)
            } else {
                if (instagramAdCommentsSwitch.visibility == View.VISIBLE &&
                    instagramAdCommentsSwitch.isChecked
                ) instagramAdCommentsSwitch.performClick()
                if (instagramDmSwitch.isChecked) instagramDmSwitch.performClick()
                if (instagramCommentsSwitch.isChecked) instagramCommentsSwitch.performClick()
                if (instagramMentionsSwitch.isChecked) instagramMentionsSwitch.performClick()
                if (instagramStoryMentionsSwitch.isChecked)
                    instagramStoryMentionsSwitch.performClick()
                if (instagramMediaTagsSwitch.isChecked)
                    instagramMediaTagsSwitch.performClick()
                toggleCollapsedView(false)
            }
        }
    }


    val linkedinCommentsSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.linkedin_comments_switch_view) }
    /**
     * LinkedIn company setup has a single comments switch that the main switch turns on or off.
     */
    private fun setupLinkedIn() {
        hideNetworkSwitches()
        showLinkedInSwitches()
        mainSwitch.setOnClickListener {
            if (mainSwitch.isChecked) {
                if (!linkedinCommentsSwitch.isChecked) linkedinCommentsSwitch.performClick()
                toggleCollapsedView(true)
            } else {
                if (linkedinCommentsSwitch.isChecked) linkedinCommentsSwitch.performClick()
                toggleCollapsedView(false)
            }
        }
    }


    val mentionSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.mentions_switch_view) }
    val dmsSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.dms_switch_view) }
    val retweetsSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.retweets_switch_view) }
    val retweetsWithCommentSwitch: Switch by lazy(LazyThreadSafetyMode.NONE) { findViewById<Switch>(R.id.retweets_with_comment_switch_view) }
    /**
     * Twitter setup: mentions, DMs, retweets and retweets with comment follow the main switch.
     */
    private fun setupTwitter() {
        hideNetworkSwitches()
        showTwitterSwitches()
        mainSwitch.setOnClickListener {
            if (mainSwitch.isChecked) {
                if (!mentionSwitch.isChecked) mentionSwitch.performClick()
                if (!dmsSwitch.isChecked) dmsSwitch.performClick()
                if (!retweetsSwitch.isChecked) retweetsSwitch.performClick()
                if (!retweetsWithCommentSwitch.isChecked) retweetsWithCommentSwitch.performClick()
                toggleCollapsedView(true)
            } else {
                if (mentionSwitch.isChecked) mentionSwitch.performClick()
                if (dmsSwitch.isChecked) dmsSwitch.performClick()
                if (retweetsSwitch.isChecked) retweetsSwitch.performClick()
                if (retweetsWithCommentSwitch.isChecked) retweetsWithCommentSwitch.performClick()

                toggleCollapsedView(false)
            }
        }
    }


    /**
     * Each `show…Switches` helper only makes its own container visible; it relies on
     * `hideNetworkSwitches` having run first so that only one network's container is shown.
     */
    private fun showFacebookSwitches() {
        findViewById<View>(R.id.facebook_switches_container).visibility = View.VISIBLE
    }

    private fun showGmbSwitches() {
        findViewById<View>(R.id.gmb_switches_container).visibility = View.VISIBLE
    }

    private fun showTripadvisorSwitches() {
        findViewById<View>(R.id.tripadvisor_switches_container).visibility = View.VISIBLE
    }

    private fun showInstagramSwitches() {
        findViewById<View>(R.id.instagram_switches_container).visibility = View.VISIBLE
    }

    private fun showLinkedInSwitches() {
        findViewById<View>(R.id.linkedin_switches_container).visibility = View.VISIBLE
    }

    private fun showTwitterSwitches() {
        findViewById<View>(R.id.twitter_switches_container).visibility = View.VISIBLE
    }

    /**
     * Sets all six network containers to GONE; each setup calls it before showing its own
     * container.
     */
    private fun hideNetworkSwitches() {
        findViewById<View>(R.id.facebook_switches_container).visibility = View.GONE
        findViewById<View>(R.id.gmb_switches_container).visibility = View.GONE
        findViewById<View>(R.id.tripadvisor_switches_container).visibility = View.GONE
        findViewById<View>(R.id.instagram_switches_container).visibility = View.GONE
        findViewById<View>(R.id.linkedin_switches_container).visibility = View.GONE
        findViewById<View>(R.id.twitter_switches_container).visibility = View.GONE
    }

    /**
     * Expands (`show` = true) or collapses the card. The toggle is set through `isChecked`, not
     * clicked, so this does not loop back into the description container's click handler. The
     * collapsed description text is visible only while collapsed.
     */
    internal fun toggleCollapsedView(show: Boolean) {
        if (show) {
            findViewById<ToggleButton>(R.id.expand_more_view).isChecked = true
            collapsedDescriptionView.visibility = View.GONE
            // `beginDelayedTransition` must run before `applyTo` so the constraint change is
            // recorded and animated; called in the other order, the change would apply without
            // animation.
            TransitionManager.beginDelayedTransition(findViewById<ConstraintLayout>(R.id.root))
            showConstraintSet.applyTo(findViewById<ConstraintLayout>(R.id.root))
        } else {
            findViewById<ToggleButton>(R.id.expand_more_view).isChecked = false
            collapsedDescriptionView.visibility = View.VISIBLE
            // Collapse uses `hideTransition` instead of the default transition used when
            // expanding.
            TransitionManager.beginDelayedTransition(
                findViewById<ConstraintLayout>(R.id.root), hideTransition
            )
            hideConstraintSet.applyTo(findViewById<ConstraintLayout>(R.id.root))
        }
    }
}
