/*
 * Converts group, customer and capability data between API responses, database entities, domain
 * DTOs and legacy models. API responses are only turned into entities, while entities, DTOs and
 * legacy models convert back and forth. Entities keep only the customer id and network ids, so
 * building a GroupDTO from an entity or a legacy Group needs the caller to pass in the resolved
 * customer, networks and reader account. The JvmName annotation gives Java callers a class named
 * GroupExtensions that holds these top-level functions.
 */
@file:JvmName("GroupExtensions")

package com.nordetia.android.data.repository.group.extensions

import com.nordetia.android.data.repository.group.api.model.CustomerResponse
import com.nordetia.android.data.repository.group.api.model.GroupCapabilitiesResponse
import com.nordetia.android.data.repository.group.api.model.GroupCapabilityFeaturesResponse
import com.nordetia.android.data.repository.group.api.model.GroupResponse
import com.nordetia.android.data.repository.group.db.model.CustomerEntity
import com.nordetia.android.data.repository.group.db.model.GroupAssetsEntity
import com.nordetia.android.data.repository.group.db.model.GroupCapabilitiesEntity
import com.nordetia.android.data.repository.group.db.model.GroupEntity
import com.nordetia.android.data.repository.group.domain.CustomerDTO
import com.nordetia.android.data.repository.group.domain.GroupCapabilitiesDTO
import com.nordetia.android.data.repository.group.domain.GroupDTO
import com.nordetia.android.data.repository.group.domain.GroupDTO.CustomerGroup
import com.nordetia.android.data.repository.group.domain.GroupDTO.PersonalGroup
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.keyword.toLegacy
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.data.repository.group.network.toLegacy
import com.nordetia.android.models.Customer
import com.nordetia.android.models.Group
import com.nordetia.android.models.GroupAssets
import com.nordetia.android.models.GroupCapabilities
import com.nordetia.android.models.GroupCapabilityFeatures
import com.nordetia.android.models.GroupKeywords
import com.nordetia.android.models.GroupReaderAccount

/**
 * Contains extension functions to simplify conversions to/from legacy models, and API -> entity
 */

internal fun CustomerResponse.toEntity(): CustomerEntity {
  return CustomerEntity(id, name)
}

internal fun CustomerEntity.toDTO(): CustomerDTO {
  return CustomerDTO(id, name)
}

internal fun CustomerDTO.toLegacy(): Customer {
  return Customer().also {
    it.id = id
    it.name = name
  }
}

internal fun Customer.toDTO(): CustomerDTO {
  // Both id and name are forced non-null with !!, so a legacy Customer missing either throws a
  // NullPointerException instead of giving a partial DTO.
  return CustomerDTO(id!!, name!!)
}

internal fun GroupAssets.toEntity(): GroupAssetsEntity {
  // Null legacy fields default to false and an empty string, so after a round trip through toDTO
  // the values come back non-null even where they started as null.
  return GroupAssetsEntity(groupScoped ?: false, userAccess ?: "")
}

internal fun GroupAssetsEntity.toDTO(): GroupAssets {
  return GroupAssets(groupScoped = groupScoped, userAccess = userAccess)
}

internal fun GroupCapabilityFeaturesResponse.toEntity(): GroupCapabilitiesEntity {
  // The API feature flags map one to one onto the entity, and assets is converted only when it is
  // present.
  return GroupCapabilitiesEntity(
    assets = assets?.toEntity(),
    automatedRules = automatedRules,
    crossGroupCollaboration = crossGroupCollaboration,
    idealSendTimes = idealSendTimes,
    inboxSpike = inboxSpike,
    messageApproval = messageApproval,
    publishingGlobalPause = publishingGlobalPause,
    publishingViewGroupAgnostic = publishingViewGroupAgnostic,
    inboxSavedReply = inboxSavedReply,
    urlTagging = urlTagging,
    tagging = tagging
  )
}

internal fun GroupCapabilitiesResponse.toEntity(): GroupCapabilitiesEntity {
  // Only the features block of the response is stored, flattened into a single entity.
  return features.toEntity()
}

internal fun GroupCapabilitiesEntity.toDTO(): GroupCapabilitiesDTO {
  return GroupCapabilitiesDTO(
    assets = assets?.toDTO(),
    automatedRules = automatedRules,
    crossGroupCollaboration = crossGroupCollaboration,
    idealSendTimes = idealSendTimes,
    inboxSpike = inboxSpike,
    messageApproval = messageApproval,
    publishingGlobalPause = publishingGlobalPause,
    publishingViewGroupAgnostic = publishingViewGroupAgnostic,
    inboxSavedReply = inboxSavedReply,
    urlTagging = urlTagging,
    tagging = tagging
  )
}

/**
 * This is the inverse of GroupCapabilitiesEntity.toDTO, so the field lists here, in toDTO and in
 * the response mapping must change together, or a capability is lost on a round trip.
 */
internal fun GroupCapabilitiesDTO.toEntity(): GroupCapabilitiesEntity {
  return GroupCapabilitiesEntity(
    assets = assets?.toEntity(),
    automatedRules = automatedRules,
    crossGroupCollaboration = crossGroupCollaboration,
    idealSendTimes = idealSendTimes,
    inboxSpike = inboxSpike,
    messageApproval = messageApproval,
    publishingGlobalPause = publishingGlobalPause,
    publishingViewGroupAgnostic =  publishingViewGroupAgnostic,
    inboxSavedReply = inboxSavedReply,
    urlTagging = urlTagging,
    tagging = tagging
  )
}


internal fun GroupCapabilitiesDTO.toLegacy(): GroupCapabilities {
  return GroupCapabilities().also {
    // The flat DTO fields are wrapped in a nested features object under the legacy snake_case
    // names; for example idealSendTimes goes to ideal_send_times_v2 and
    // publishingViewGroupAgnostic goes to pub_view_ga.
    it.features = GroupCapabilityFeatures().also { f ->
      f.cross_group_collaboration = crossGroupCollaboration
      f.message_approval = messageApproval
      // No conversion is needed here, because GroupAssetsEntity.toDTO already produces the legacy
      // GroupAssets type that the DTO holds.
      f.assets = assets
      f.saved_reply_inbox = inboxSavedReply
      f.inbox_spike = inboxSpike
      f.automated_rules = automatedRules
      f.ideal_send_times_v2 = idealSendTimes
      f.pub_global_paused = publishingGlobalPause
      f.url_tagging = urlTagging
      f.pub_view_ga = publishingViewGroupAgnostic
      f.tagging = tagging
    }
  }
}

/**
 * This undoes the renaming done in toLegacy, reading every flag back out of the nested features
 * object.
 */
internal fun GroupCapabilities.toDTO(): GroupCapabilitiesDTO {
  return GroupCapabilitiesDTO(
    assets = features.assets,
    automatedRules = features.automated_rules,
    crossGroupCollaboration = features.cross_group_collaboration,
    idealSendTimes = features.ideal_send_times_v2,
    inboxSpike = features.inbox_spike,
    messageApproval = features.message_approval,
    publishingGlobalPause = features.pub_global_paused,
    publishingViewGroupAgnostic = features.pub_view_ga,
    inboxSavedReply = features.saved_reply_inbox,
    urlTagging = features.url_tagging,
    tagging =  features.tagging
  )
}

internal fun GroupResponse.toEntity(): GroupEntity {
  // customerId is null when the response has no customer, while GroupDTO.toEntity stores -1 in
  // that case.
  return GroupEntity(
    id = id,
    customerId = customer?.id,
    name = name,
    role = role,
    color = color,
    networkIds = networks.map { it.id }.toSet(),
    capabilities = capabilities.toEntity()
  )
}

internal fun GroupEntity.toDTO(
  customer: CustomerDTO?,
  networks: Set<NetworkDTO>,
  readerAccount: GroupReaderAccount?
): GroupDTO {
  // isPersonal picks the subtype; the customer argument is ignored for a personal group, and for a
  // customer group it must be non-null or the !! throws.
  return if (isPersonal) {
    PersonalGroup(
      id = id,
      name = name,
      role = role,
      color = color,
      networks = networks,
      capabilities = capabilities.toDTO(),
      readerAccount = readerAccount
    )
  } else {
    CustomerGroup(
      id = id,
      name = name,
      role = role,
      color = color,
      networks = networks,
      capabilities = capabilities.toDTO(),
      readerAccount = readerAccount,
      customer = customer!!
    )
  }
}

internal fun GroupDTO.toEntity(): GroupEntity {
  return GroupEntity(
    id = id,
    customerId = (this as? CustomerGroup)?.customer?.id ?: -1,
    name = name,
    role = role,
    color = color,
    networkIds = networks.map { it.id }.toSet(),
    capabilities = capabilities.toEntity()
  )
}

/**
 * Use to convert DTOs to legacy objects
 * NOTE: Keywords are being kept in a "legacy" state.
 */
internal fun GroupDTO.toLegacy(keywords: Set<BrandKeywordDTO>): Group {
  return Group().also { g ->
    g.id = id
    g.name = name
    g.capabilities = capabilities.toLegacy()
    g.customer = (this as? GroupDTO.CustomerGroup)?.customer?.toLegacy()
    g.role = role
    g.icon_color = color
    // is_personal is taken from the subtype, which is the flag that Group.toDTO later reads to
    // choose the subtype again.
    g.is_personal = this is PersonalGroup
    // Replaces any existing list with the converted networks
    g.networks = networks.map { it.toLegacy() }
    g.groupKeywords = GroupKeywords().also {
      // The keywords come from the caller, and each one is converted with this group's id.
      it.twitter_facebook =
        keywords.map { k -> k.toLegacy(groupId = id) }
    }
    g.groupReaderAccount = readerAccount
  }
}

internal fun Group.toDTO(networks: Set<NetworkDTO>): GroupDTO {
  // is_personal, id, name, role, icon_color and capabilities are all forced with !!, so any unset
  // field throws. The networks come from the parameter, not from the legacy group's own list.
  return if (is_personal!!) {
    PersonalGroup(
      id = id!!,
      name = name!!,
      role = role!!,
      color = icon_color!!,
      networks = networks,
      capabilities = capabilities!!.toDTO(),
      readerAccount = groupReaderAccount
    )
  } else {
    // A customer group also needs its legacy customer to be present with id and name set, because
    // Customer.toDTO forces both.
    CustomerGroup(
      id = id!!,
      name = name!!,
      role = role!!,
      color = icon_color!!,
      networks = networks,
      capabilities = capabilities!!.toDTO(),
      readerAccount = groupReaderAccount,
      customer = customer!!.toDTO()
    )
  }
}
