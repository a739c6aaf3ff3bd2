package com.nordetia.android.publishing.repository.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so an action can be passed between Android components. An empty url with UNKNOWN type
 * is the default.
 */
@Parcelize
data class PublishingAction constructor(
  val url: String = "", // A url where action is done
  val type: ActionType = ActionType.UNKNOWN, //Type of action
  var comments: String? = null
) : Parcelable
