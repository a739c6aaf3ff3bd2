/*
 * Shows a row of inline action buttons for an inbox message and picks which actions appear by the
 * message's social network. setupInlineActionsView is the entry point. It hides every button, then
 * runs a per-network setup that passes chosen buttons to the InlineActionsViewManager through
 * chained add calls, then shows the view and enables or dims it for bulk mode. Buttons are looked
 * up by id in the inflated layout on each call instead of being held in fields. resetState must
 * run before the manager gets its buttons, so every button starts hidden whatever an earlier call
 * left.
 */
package com.nordetia.android.views.inlineactions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordetia.android.R
import com.nordetia.android.action.InlineActionsViewManager
import com.nordetia.android.socialnetworks.SocialEnum

class InlineActionsView2 @JvmOverloads constructor(context: Context, attrSet: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrSet, defStyle) {

   init {
      // Inflates the layout with this view as parent, so every findViewById below resolves against
      // these children.
      View.inflate(context, R.layout.inline_actions, this)
   }

   /**
    * Picks the button set from the message; unlisted networks and LinkedIn feed items hide the
    * whole container.
    */
   private fun configureViewManager(viewManager: InlineActionsViewManager) {
      // Made visible first so that a GONE left by an earlier message does not stay once this one
      // matches a supported network.
      findViewById<ConstraintLayout>(R.id.inline_actions_container).visibility = View.VISIBLE
      when {
         // Checked before socialEnum, so a message with socialEnum LINKEDIN and isLinkedinFeedItem
         // true hides the row instead of reaching setupLinkedInActions.
         viewManager.inboxMessage.isLinkedinFeedItem -> findViewById<ConstraintLayout>(R.id.inline_actions_container).visibility = View.GONE
         viewManager.inboxMessage.socialEnum == SocialEnum.TWITTER -> setupTwitterActions(viewManager)
         viewManager.inboxMessage.socialEnum == SocialEnum.LINKEDIN || viewManager.inboxMessage.socialEnum == SocialEnum.LINKEDIN_COMPANY -> setupLinkedInActions(viewManager)
         viewManager.inboxMessage.socialEnum == SocialEnum.FACEBOOK -> setupFacebookActions(viewManager)
         viewManager.inboxMessage.socialEnum == SocialEnum.INSTAGRAM || viewManager.inboxMessage.socialEnum == SocialEnum.INSTAGRAM_BUSINESS -> setupInstagramActions(viewManager)
         viewManager.inboxMessage.socialEnum == SocialEnum.GOOGLE_MY_BUSINESS -> setupGoogleMyBusinessActions(viewManager)
         viewManager.inboxMessage.socialEnum == SocialEnum.TRIPADVISOR -> setupTripadvisorActions(viewManager)
         else -> findViewById<ConstraintLayout>(R.id.inline_actions_container).visibility = View.GONE
      }
   }

   /**
    * Twitter is the only branch that passes the retweet button to the manager; for the others it
    * stays as resetState left it, GONE.
    */
   private fun setupTwitterActions(viewManager: InlineActionsViewManager) {
      viewManager.addReply(findViewById(R.id.inline_action_reply_button))
              .addLike(findViewById(R.id.inline_action_like_button))
              .addTask(findViewById(R.id.inline_action_task_button))
              .addTag(findViewById(R.id.inline_action_tag_button))
              .addRetweet(findViewById(R.id.inline_action_retweet_button))
              .addComplete(findViewById(R.id.inline_action_complete_button))
              .addOverflowMenu(findViewById(R.id.inline_action_more_button))
   }

   /**
    * LinkedIn gets no like button.
    */
   private fun setupLinkedInActions(viewManager: InlineActionsViewManager) {
      viewManager.addReply(findViewById(R.id.inline_action_reply_button))
              .addTask(findViewById(R.id.inline_action_task_button))
              .addTag(findViewById(R.id.inline_action_tag_button))
              .addComplete(findViewById(R.id.inline_action_complete_button))
              .addOverflowMenu(findViewById(R.id.inline_action_more_button))
   }

   /**
    * Instagram gets every button except retweet, the same set as Facebook.
    */
   private fun setupInstagramActions(viewManager: InlineActionsViewManager) {
      viewManager.addReply(findViewById(R.id.inline_action_reply_button))
              .addLike(findViewById(R.id.inline_action_like_button))
              .addTask(findViewById(R.id.inline_action_task_button))
              .addTag(findViewById(R.id.inline_action_tag_button))
              .addComplete(findViewById(R.id.inline_action_complete_button))
              .addOverflowMenu(findViewById(R.id.inline_action_more_button))
   }

   private fun setupFacebookActions(viewManager: InlineActionsViewManager) {
      viewManager.addReply(findViewById(R.id.inline_action_reply_button))
              .addLike(findViewById(R.id.inline_action_like_button))
              .addTask(findViewById(R.id.inline_action_task_button))
              .addTag(findViewById(R.id.inline_action_tag_button))
              .addComplete(findViewById(R.id.inline_action_complete_button))
              .addOverflowMenu(findViewById(R.id.inline_action_more_button))
   }

   /**
    * Google My Business gets only reply, tag, complete and the overflow menu.
    */
   private fun setupGoogleMyBusinessActions(viewManager: InlineActionsViewManager) {
      viewManager.addReply(findViewById(R.id.inline_action_reply_button))
              .addTag(findViewById(R.id.inline_action_tag_button))
              .addComplete(findViewById(R.id.inline_action_complete_button))
              .addOverflowMenu(findViewById(R.id.inline_action_more_button))
   }

   /**
    * Tripadvisor gets the same four buttons as Google My Business.
    */
   private fun setupTripadvisorActions(viewManager: InlineActionsViewManager) {
      viewManager.addReply(findViewById(R.id.inline_action_reply_button))
              .addTag(findViewById(R.id.inline_action_tag_button))
              .addComplete(findViewById(R.id.inline_action_complete_button))
              .addOverflowMenu(findViewById(R.id.inline_action_more_button))
   }

   /**
    * INVISIBLE keeps each button's space, while GONE takes retweet out of the layout.
    */
   fun resetState() {
      findViewById<ImageButton>(R.id.inline_action_reply_button).visibility = View.INVISIBLE
      findViewById<ImageButton>(R.id.inline_action_like_button).visibility = View.INVISIBLE
      findViewById<ImageButton>(R.id.inline_action_task_button).visibility = View.INVISIBLE
      findViewById<ImageButton>(R.id.inline_action_tag_button).visibility = View.INVISIBLE
      findViewById<ImageButton>(R.id.inline_action_retweet_button).visibility = View.GONE
      findViewById<ImageButton>(R.id.inline_action_complete_button).visibility = View.INVISIBLE
      findViewById<ImageButton>(R.id.inline_action_more_button).visibility = View.INVISIBLE
   }

   /**
    * Dims the container to half opacity and turns off clicks on all seven buttons, including ones
    * hidden for this network.
    */
   fun disable() {
      findViewById<ConstraintLayout>(R.id.inline_actions_container).alpha = .5f
      findViewById<ImageButton>(R.id.inline_action_reply_button).isEnabled = false
      findViewById<ImageButton>(R.id.inline_action_like_button).isEnabled = false
      findViewById<ImageButton>(R.id.inline_action_task_button).isEnabled = false
      findViewById<ImageButton>(R.id.inline_action_tag_button).isEnabled = false
      findViewById<ImageButton>(R.id.inline_action_retweet_button).isEnabled = false
      findViewById<ImageButton>(R.id.inline_action_complete_button).isEnabled = false
      findViewById<ImageButton>(R.id.inline_action_more_button).isEnabled = false
   }

   /**
    * Undoes disable by restoring full opacity and turning every button back on.
    */
   fun enable() {
      findViewById<ConstraintLayout>(R.id.inline_actions_container).alpha = 1f
      findViewById<ImageButton>(R.id.inline_action_reply_button).isEnabled = true
      findViewById<ImageButton>(R.id.inline_action_like_button).isEnabled = true
      findViewById<ImageButton>(R.id.inline_action_task_button).isEnabled = true
      findViewById<ImageButton>(R.id.inline_action_tag_button).isEnabled = true
      findViewById<ImageButton>(R.id.inline_action_retweet_button).isEnabled = true
      findViewById<ImageButton>(R.id.inline_action_complete_button).isEnabled = true
      findViewById<ImageButton>(R.id.inline_action_more_button).isEnabled = true
   }

   /**
    * Runs the steps in order: hide, configure, show, then set the enabled state.
    */
   fun setupInlineActionsView(viewManager: InlineActionsViewManager, isBulkModeEnabled: Boolean) {
      resetState()
      configureViewManager(viewManager)
      // Sets this outer view visible even when configureViewManager set the inner container GONE,
      // so in that case no buttons show.
      visibility = View.VISIBLE
      // In bulk mode the buttons stay in place but are dimmed and cannot be pressed.
      if (isBulkModeEnabled) {
         disable()
      } else {
         enable()
      }
   }

}
