/*
 * Converts group data between four shapes: API responses, database entities, domain DTOs and
 * legacy model objects. Data normally flows response to entity, entity to DTO, then DTO to legacy
 * model, with reverse mappers from legacy to DTO and from DTO to entity. The customer, asset and
 * capability mappers are reused inside the group mappers. Entities keep only ids for the customer
 * and networks, so callers must resolve those objects before building a DTO. Every function is
 * stateless and builds a new object.
 */
@file:JvmName("GroupExtensions")

package com.nordetia.android.legacy.data.repository.group.extensions

import com.nordetia.android.legacy.data.repository.group.api.model.CustomerResponse
import com.nordetia.android.legacy.data.repository.group.api.model.GroupCapabilitiesResponse
import com.nordetia.android.legacy.data.repository.group.api.model.GroupCapabilityFeaturesResponse
import com.nordetia.android.legacy.data.repository.group.api.model.GroupResponse
import com.nordetia.android.legacy.data.repository.group.db.model.CustomerEntity
import com.nordetia.android.legacy.data.repository.group.db.model.GroupAssetsEntity
import com.nordetia.android.legacy.data.repository.group.db.model.GroupCapabilitiesEntity
import com.nordetia.android.legacy.data.repository.group.db.model.GroupEntity
import com.nordetia.android.legacy.data.repository.group.domain.CustomerDTO
import com.nordetia.android.legacy.data.repository.group.domain.GroupCapabilitiesDTO
import com.nordetia.android.legacy.data.repository.group.domain.GroupDTO
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.keyword.toLegacy
import com.nordetia.android.legacy.data.repository.group.network.toLegacy
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.models.Customer
import com.nordetia.android.legacy.models.Group
import com.nordetia.android.legacy.models.GroupAssets
import com.nordetia.android.legacy.models.GroupCapabilities
import com.nordetia.android.legacy.models.GroupCapabilityFeatures
import com.nordetia.android.legacy.models.GroupKeywords
import com.nordetia.android.legacy.models.GroupReaderAccount

//=========================================
//  Customer
//=========================================

internal fun CustomerResponse.toEntity(): CustomerEntity {
    return CustomerEntity(
        id = id,
        name = name
    )
}

internal fun CustomerEntity.toDTO(): CustomerDTO {
    return CustomerDTO(
        id = id,
        name = name
    )
}

internal fun CustomerDTO.toLegacy(): Customer {
    // The legacy Customer is built empty and then filled inside apply; this@toLegacy is needed
    // because a bare id or name there refers to the new Customer.
    return Customer()
        .apply {
            id = this@toLegacy.id
            name = this@toLegacy.name
        }
}

/**
 * Together with CustomerDTO.toLegacy this round-trips only id and name.
 */
internal fun Customer.toDTO(): CustomerDTO {
    return CustomerDTO(
        id = this.id,
        name = this.name
    )
}

//=========================================
//  Assets
//=========================================

internal fun GroupAssets.toEntity(): GroupAssetsEntity {
    // Missing values are defaulted so the entity never holds null for these two fields.
    // GroupAssets(groupScoped = null, userAccess = null) becomes an entity with false and an empty
    // string.
    return GroupAssetsEntity(
        groupScoped = groupScoped ?: false,
        userAccess = userAccess ?: "",
    )
}


/**
 * Returns the GroupAssets model type, which is also what the capabilities DTO holds for assets. A
 * null that went through toEntity comes back as the default, not as null.
 */
internal fun GroupAssetsEntity.toDTO(): GroupAssets {
    return GroupAssets(
        groupScoped = groupScoped,
        userAccess = userAccess
    )
}

//=========================================
//  Capabilities
//=========================================

internal fun GroupCapabilityFeaturesResponse.toEntity(): GroupCapabilitiesEntity {
    // A null assets block stays null. The other ten flags are copied unchanged.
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
    // Only the nested features object is mapped. Nothing else on the capabilities response reaches
    // the entity.
    return this.features.toEntity()
}

/**
 * Same eleven fields as the entity; only assets changes type, to GroupAssets.
 */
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
 * Assets pass through GroupAssets.toEntity, so null groupScoped or userAccess inside a present
 * assets block are defaulted here.
 */
internal fun GroupCapabilitiesDTO.toEntity(): GroupCapabilitiesEntity {
    return GroupCapabilitiesEntity(
        assets = this.assets?.toEntity(),
        automatedRules = this.automatedRules,
        crossGroupCollaboration = this.crossGroupCollaboration,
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
 * Legacy field names differ from the DTO's, for example inboxSavedReply goes to saved_reply_inbox
 * and idealSendTimes to ideal_send_times_v2. this@toLegacy points past both apply receivers to the
 * DTO.
 */
internal fun GroupCapabilitiesDTO.toLegacy(): GroupCapabilities {
    return GroupCapabilities()
        .apply {
            features = GroupCapabilityFeatures()
                .apply {
                    cross_group_collaboration = this@toLegacy.crossGroupCollaboration
                    message_approval = this@toLegacy.messageApproval
                    assets = this@toLegacy.assets
                    saved_reply_inbox = this@toLegacy.inboxSavedReply
                    inbox_spike = this@toLegacy.inboxSpike
                    automated_rules = this@toLegacy.automatedRules
                    ideal_send_times_v2 = this@toLegacy.idealSendTimes
                    pub_global_paused = this@toLegacy.publishingGlobalPause
                    url_tagging = this@toLegacy.urlTagging
                    pub_view_ga = this@toLegacy.publishingViewGroupAgnostic
                    tagging = this@toLegacy.tagging
                }
        }
}

/**
 * Mirrors the pairs in GroupCapabilitiesDTO.toLegacy field for field. Renaming a field on either
 * side needs the same change in both functions.
 */
internal fun GroupCapabilities.toDTO(): GroupCapabilitiesDTO {
    return GroupCapabilitiesDTO(
        assets = this.features.assets,
        automatedRules = this.features.automated_rules,
        crossGroupCollaboration = this.features.cross_group_collaboration,
        idealSendTimes = this.features.ideal_send_times_v2,
        inboxSpike = this.features.inbox_spike,
        messageApproval = this.features.message_approval,
        publishingGlobalPause = this.features.pub_global_paused,
        publishingViewGroupAgnostic = this.features.pub_view_ga,
        inboxSavedReply = this.features.saved_reply_inbox,
        urlTagging = this.features.url_tagging,
        tagging = this.features.tagging
    )

}

//=========================================
//  Group
//=========================================

internal fun GroupResponse.toEntity(): GroupEntity {
    // A response without a customer gives a null customerId. Networks shrink to a set of ids, so
    // duplicate network ids collapse into one.
    return GroupEntity(
        id = this.id,
        customerId = this.customer?.id,
        name = this.name,
        role = this.role,
        color = this.color,
        networkIds = this.networks.map { it.id }.toSet(),
        capabilities = this.capabilities.toEntity()
    )
}

/**
 * The entity stores only ids, so the caller passes the resolved customer, networks and reader
 * account. These are placed on the DTO as given.
 */
internal fun GroupEntity.toDTO(
    customer: CustomerDTO?,
    networks: Set<NetworkDTO>,
    readerAccount: GroupReaderAccount?,
): GroupDTO {
    // A CustomerGroup needs both a non-personal entity and a non-null customer. A non-personal
    // group whose customer argument is null falls through to PersonalGroup.
    return if (!this.isPersonal && customer != null) {
        GroupDTO.CustomerGroup(
            id = this.id,
            name = this.name,
            role = this.role,
            color = this.color,
            networks = networks,
            capabilities = this.capabilities.toDTO(),
            readerAccount = readerAccount,
            customer = customer
        )
    } else {
        GroupDTO.PersonalGroup(
            id = this.id,
            name = this.name,
            role = this.role,
            color = this.color,
            networks = networks,
            capabilities = this.capabilities.toDTO(),
            readerAccount = readerAccount
        )
    }
}

/**
 * Personal groups are stored with customerId -1. Customer groups store their customer's id.
 */
internal fun GroupDTO.toEntity(): GroupEntity {
    return GroupEntity(
        id = this.id,
        customerId = when (this) {
            is GroupDTO.PersonalGroup -> -1
            is GroupDTO.CustomerGroup -> this.customer.id
        },
        name = this.name,
        role = this.role,
        color = this.color,
        networkIds = this.networks.map { it.id }.toSet(),
        capabilities = this.capabilities.toEntity(),
    )
}

/**
 * Keywords are not part of the DTO, so the caller supplies them.
 */
internal fun GroupDTO.toLegacy(keywords: Set<BrandKeywordDTO>): Group {
    return Group()
        .apply {
            id = this@toLegacy.id
            name = this@toLegacy.name
            capabilities = this@toLegacy.capabilities.toLegacy()
            // The when covers both GroupDTO subtypes, so customer is null exactly for personal
            // groups.
            customer = when (this@toLegacy) {
                is GroupDTO.CustomerGroup -> this@toLegacy.customer.toLegacy()
                is GroupDTO.PersonalGroup -> null
            }
            role = this@toLegacy.role
            icon_color = this@toLegacy.color
            // is_personal comes from the subtype, which is the flag Group.toDTO reads to choose
            // the subtype again.
            is_personal = this@toLegacy is GroupDTO.PersonalGroup
            // Legacy networks come only from the DTO's set, each converted on its own.
            networks = this@toLegacy.networks.map { it.toLegacy() }
            groupKeywords = GroupKeywords().apply {
                // Each keyword is tagged with this group's id; an empty keywords set gives an
                // empty list.
                twitter_facebook = keywords.map { it.toLegacy(groupId = this@toLegacy.id) }
            }
            // The reader account is passed through without conversion.
            groupReaderAccount = this@toLegacy.readerAccount
        }
}

/**
 * Networks are supplied by the caller instead of being converted back from the legacy group.
 */
internal fun Group.toDTO(
    networks: Set<NetworkDTO>,
): GroupDTO {
    // Subtype follows is_personal only. The customer is read only in the non-personal branch, and
    // the legacy customer is not checked here.
    return if (is_personal) {
        GroupDTO.PersonalGroup(
            id = id,
            name = name,
            role = role,
            color = icon_color,
            networks = networks,
            capabilities = capabilities.toDTO(),
            readerAccount = groupReaderAccount
        )
    } else {
        GroupDTO.CustomerGroup(
            id = id,
            name = name,
            role = role,
            color = icon_color,
            networks = networks,
            capabilities = capabilities.toDTO(),
            readerAccount = groupReaderAccount,
            customer = customer.toDTO()
        )
    }
}
