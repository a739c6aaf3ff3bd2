/*
 * Maps the string event kinds in a message's activity history to Android icon and text resources.
 * Each subclass fixes its own string key, category icon and category label through the sealed
 * parent. Each subclass also carries a primary text resource as an overridable constructor
 * default, and approval-type and skipped events add a secondary text. A companion list holds one
 * default instance per subclass, and findEvent resolves an incoming string to that instance, or to
 * null when no subclass uses the string.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.repository.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.R

/**
 * Every subtype passes all three values here as constants, so key, icon and category never vary
 * per instance; only the text resources in each subclass constructor can be overridden.
 */
internal sealed class MessageEventType(
  val value: String,
  @DrawableRes val categoryIconResId: Int,
  @StringRes val categoryResId: Int
) {
  data class Comment(
    @StringRes val primaryTextResId: Int = R.string.message_details_event_comment_added
  ) : MessageEventType(
    value = "comment",
    categoryIconResId = R.drawable.ic_event_internal_comment,
    categoryResId = R.string.internal_comment
  )

  /**
   * Approved, ApprovedFully and ApprovedStep share icon and category label and differ only in key
   * and text defaults; as data classes, their equality compares only their own text fields, not
   * the parent's key.
   */
  data class Approved(
    @StringRes val primaryTextResId: Int = R.string.message_details_event_approved,
    @StringRes val secondaryTextResId: Int = R.string.message_details_event_step_moved
  ) : MessageEventType(
    value = "approved",
    categoryIconResId = R.drawable.ic_event_approve,
    categoryResId = R.string.message_approved
  )

  data class ApprovedFully(
    @StringRes val primaryTextResId: Int = R.string.message_details_event_fully_approved,
    @StringRes val secondaryTextResId: Int = R.string.message_details_event_step_moved
  ) : MessageEventType(
    value = "approved_fully",
    categoryIconResId = R.drawable.ic_event_approve,
    categoryResId = R.string.message_approved
  )

  data class ApprovedStep(
    @StringRes val primaryTextResId: Int = R.string.message_details_event_approved,
    @StringRes val secondaryTextResId: Int = R.string.message_details_event_step_moved
  ) : MessageEventType(
    value = "approved_step",
    categoryIconResId = R.drawable.ic_event_approve,
    categoryResId = R.string.message_approved
  )

  data class Skipped(
    @StringRes val primaryTextResId: Int = R.string.message_details_event_skipped,
    @StringRes val secondaryTextResId: Int = R.string.message_details_event_step_moved
  ) : MessageEventType(
    value = "skipped",
    categoryIconResId = R.drawable.ic_event_approve,
    categoryResId = R.string.step_skipped
  )

  data class Rejected(
    @StringRes val primaryTextResId: Int = R.string.message_details_event_rejected
  ) : MessageEventType(
    value = "rejected",
    categoryIconResId = R.drawable.ic_event_reject,
    categoryResId = R.string.message_rejected
  )

  data class Created(
    @StringRes val primaryTextResId: Int = R.string.message_details_event_created
  ) : MessageEventType(
    value = "created",
    categoryIconResId = R.drawable.ic_event_history,
    categoryResId = R.string.message_update
  )

  data class Edited(
    @StringRes val primaryTextResId: Int = R.string.message_details_event_edited
  ) : MessageEventType(
    value = "edited",
    categoryIconResId = R.drawable.ic_event_history,
    categoryResId = R.string.message_update
  )

  data class Expired(
    @StringRes val primaryTextResId: Int = R.string.message_details_event_expired
  ) : MessageEventType(
    value = "expired",
    categoryIconResId = R.drawable.ic_event_reject,
    categoryResId = R.string.message_rejected
  )

  data class Resubmitted(
    @StringRes val primaryTextResId: Int = R.string.message_details_event_approved
  ) : MessageEventType(
    value = "resubmitted",
    categoryIconResId = R.drawable.ic_event_history,
    categoryResId = R.string.message_update
  )

  data class WorkflowDeleted(
    @StringRes val primaryTextResId: Int = R.string.message_details_workflow_deleted
  ) : MessageEventType(
    value = "workflow_deleted",
    categoryIconResId = R.drawable.ic_event_reject,
    categoryResId = R.string.message_rejected
  )

  companion object {
    // Holds only default instances, so lookups never return an instance built with custom text; a
    // new subclass must be added here or findEvent will never find it.
    private val values: List<MessageEventType> = mutableListOf(
      Comment(),
      Approved(),
      ApprovedFully(),
      ApprovedStep(),
      Skipped(),
      Rejected(),
      Created(),
      Edited(),
      Expired(),
      Resubmitted(),
      WorkflowDeleted()
    )

    // Uses exact, case-sensitive equality on the key; since each key is distinct, at most one
    // instance matches, and a string such as "Comment" yields null.
    fun findEvent(value: String): MessageEventType? =
      values.find { it.value == value }
  }
}
