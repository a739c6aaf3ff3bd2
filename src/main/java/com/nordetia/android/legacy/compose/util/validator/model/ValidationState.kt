/*
 * Groups the state of a post being composed into one immutable value: networks, schedule times,
 * media, text and per-network extras. As a data class it gets value equality and copy(), so
 * changing a field makes a new instance. Every field except composeType (which defaults to
 * STANDARD) and the two metadata flags (which default to false) is nullable and defaults to null,
 * so an unset field is distinct from an empty one.
 */
package com.nordetia.android.legacy.compose.util.validator.model

import com.nordetia.android.legacy.compose.data.dto.Media
import com.nordetia.android.legacy.compose.data.dto.MediaUploadState
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem
import com.nordetia.android.legacy.publishing.pinterest.repository.db.PinterestBoard
import com.nordetia.android.legacy.socialnetworks.SocialEnum
import org.joda.time.DateTime

/**
 * In locations, each SocialEnum key maps to a LocationItem that may itself be null, so a key with
 * a null value is not the same as a missing key. The map is a mutable HashMap, so changes made to
 * it after construction also show through this object.
 */
data class ValidationState(
    val mediaUploadState: MediaUploadState? = null,
    val networkTypes: Set<Network>? = null,
    val dateTimeList: List<Long>? = null,
    val composeType: ComposeType = ComposeType.STANDARD,
    val workflowId: Int? = null,
    val notifierIds: List<Int>? = null,
    val isStorySelected: Boolean? = null,
    val pinterestBoards: List<PinterestBoard>? = null,
    val locations: HashMap<SocialEnum, LocationItem?>? = null,
    val media: List<Media>? = null,
    val text: String? = null,
    val hasRepostMetaData: Boolean = false,
    val hasLinkMetaData: Boolean = false,
    val gmbEventEndDate: DateTime? = null,
    val videoTitle: String? = null
)
