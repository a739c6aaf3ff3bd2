/*
 * Converts social-network account data through three shapes: the API response, the stored
 * CustomerProfileEntity, a per-network NetworkDTO subclass, and the older mutable Network model.
 * NetworkResponse.toEntity adds the caller's customer and group ids. CustomerProfileEntity.toDTO
 * reads the stored type string and hands off to one private builder per network.
 * NetworkDTO.toLegacy flattens any subclass back into a Network. Along the way a missing string
 * becomes "" and a missing networkId becomes -1.
 */
package com.nordetia.android.legacy.data.repository.group.network

import com.nordetia.android.legacy.data.repository.group.api.model.NetworkResponse
import com.nordetia.android.legacy.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.legacy.data.repository.group.network.model.FacebookInstagramAccountDTO
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.models.FacebookInstagramAccount
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.models.OauthValid
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * A missing oauthIsValid becomes false here, while toEntity below turns a missing value into true,
 * so the two paths disagree on unknown auth state.
 */
fun FacebookInstagramAccount.toDTO(): FacebookInstagramAccountDTO =
    FacebookInstagramAccountDTO(id, cpId, fbInstagramAccountId, username, name, connectedDate, legacyIgId, n_id, pictureUrl, oauthIsValid ?: false, type)

/**
 * customerId and groupId come from the caller, not the response, so the same response stored for
 * two groups yields two entities differing only in groupId. avatarUrl is stored as imageUrl, and
 * isLocalPostAPIDisabled as isPostDisabled.
 */
fun NetworkResponse.toEntity(customerId: Int, groupId: Int): CustomerProfileEntity = CustomerProfileEntity(
    id = id,
    customerId = customerId,
    groupId = groupId,
    customerProfileId = cpId,
    networkId = networkId,
    oauthIsValid = oauthIsValid ?: true,
    name = name,
    username = userName,
    screenname = screenName,
    screen_name = screen_name,
    type = type,
    businessAccountId = businessAccountId,
    imageUrl = avatarUrl,
    facebookType = facebookType,
    facebookInstagramAccountId = facebookInstagramAccountId,
    gmbLocationId = googleMyBusinessLocationId,
    gmbAccountId = googleMyBusinessAccountId,
    googleUserId = googleUserId,
    address = address,
    isPostDisabled = isLocalPostAPIDisabled,
    xSubscriptionTier = xSubscriptionTier
)

fun CustomerProfileEntity.toDTO(): NetworkDTO {
    // The subclass is chosen only by what SocialEnum.from returns for the stored type. Any result
    // not matched below, including a type added to the enum later, falls through to
    // NetworkDTO.Unknown.
    return when (SocialEnum.from(this.type)) {
        SocialEnum.FACEBOOK -> toFacebookDTO()
        SocialEnum.INSTAGRAM -> toInstagramDTO()
        SocialEnum.INSTAGRAM_BUSINESS -> toInstagramBusinessDTO()
        // Plain LINKEDIN maps to the personal DTO; only LINKEDIN_COMPANY gets the company DTO.
        SocialEnum.LINKEDIN -> toLinkedInPersonalDTO()
        SocialEnum.LINKEDIN_COMPANY -> toLinkedInCompanyDTO()
        SocialEnum.PINTEREST -> toPinterestDTO()
        SocialEnum.X -> toXNetworkDTO()
        SocialEnum.YOUTUBE -> toYouTubeDTO()
        SocialEnum.GOOGLE_MY_BUSINESS -> toGoogleMyBusinessDTO()
        SocialEnum.TRIPADVISOR -> toTripadvisorDTO()
        SocialEnum.TIKTOK -> toTiktokDTO()
        SocialEnum.THREADS -> toThreadsDTO()
        SocialEnum.YELP -> toYelpDTO()
        else -> NetworkDTO.Unknown
    }
}

/**
 * The display field prefers username and falls back to name. For example, username null and name
 * "Shop" gives "Shop"; both null gives "". A null networkId becomes -1, as in every builder below.
 */
private fun CustomerProfileEntity.toFacebookDTO(): NetworkDTO.FacebookNetworkDTO =
    NetworkDTO.FacebookNetworkDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        username ?: name ?: "",
        imageUrl ?: "",
        type ?: "",
        facebookType ?: ""
    )

private fun CustomerProfileEntity.toInstagramDTO(): NetworkDTO.InstagramNetworkDTO =
    NetworkDTO.InstagramNetworkDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        name ?: "",
        username ?: "",
        screenname ?: "",
        imageUrl ?: "",
        type ?: ""
    )

/**
 * Matches the Instagram builder but also carries facebookInstagramAccountId, which toLegacy copies
 * only for this subclass.
 */
private fun CustomerProfileEntity.toInstagramBusinessDTO(): NetworkDTO.InstagramBusinessNetworkDTO =
    NetworkDTO.InstagramBusinessNetworkDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        name ?: "",
        username ?: "",
        screenname ?: "",
        imageUrl ?: "",
        type ?: "",
        facebookInstagramAccountId ?: ""
    )

private fun CustomerProfileEntity.toLinkedInCompanyDTO(): NetworkDTO.LinkedInCompanyNetworkDTO =
    NetworkDTO.LinkedInCompanyNetworkDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        name ?: "",
        type ?: "",
        imageUrl ?: ""
    )

private fun CustomerProfileEntity.toLinkedInPersonalDTO(): NetworkDTO.LinkedInPersonalNetworkDTO =
    NetworkDTO.LinkedInPersonalNetworkDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        name ?: "",
        type ?: "",
        imageUrl ?: ""
    )

private fun CustomerProfileEntity.toPinterestDTO(): NetworkDTO.PinterestNetworkDTO =
    NetworkDTO.PinterestNetworkDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        name ?: "",
        type ?: "",
        imageUrl ?: ""
    )

/**
 * xSubscriptionTier is passed as stored, with no fallback, unlike the string fields around it.
 */
private fun CustomerProfileEntity.toXNetworkDTO(): NetworkDTO.XNetworkDTO =
    NetworkDTO.XNetworkDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        name ?: "",
        username ?: "",
        screenname ?: "",
        type ?: "",
        imageUrl ?: "",
        xSubscriptionTier
    )

private fun CustomerProfileEntity.toYouTubeDTO(): NetworkDTO.YouTubeNetworkDTO =
    NetworkDTO.YouTubeNetworkDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        name ?: "",
        imageUrl ?: "",
        type ?: "",
        username ?: "",
        screenname ?: ""
    )

/**
 * This is the only builder that carries the gmb ids, googleUserId and isPostDisabled. A null
 * isPostDisabled becomes false, and toLegacy copies these four values only when the DTO is this
 * subclass.
 */
private fun CustomerProfileEntity.toGoogleMyBusinessDTO(): NetworkDTO.GoogleMyBusinessNetworkDTO =
    NetworkDTO.GoogleMyBusinessNetworkDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        name ?: "",
        imageUrl ?: "",
        type ?: "",
        gmbLocationId ?: "",
        gmbAccountId ?: "",
        googleUserId ?: "",
        address ?: "",
        isPostDisabled ?: false
    )

/**
 * TikTok and Threads read the screen_name column, not screenname, which the Instagram, X and
 * YouTube builders read. Both columns are filled separately by toEntity.
 */
private fun CustomerProfileEntity.toTiktokDTO(): NetworkDTO.TiktokDTO =
    NetworkDTO.TiktokDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        name ?: "",
        screen_name ?: "",
        imageUrl ?: "",
        type ?: ""
    )

private fun CustomerProfileEntity.toThreadsDTO(): NetworkDTO.ThreadsDTO =
    NetworkDTO.ThreadsDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        name ?: "",
        screen_name ?: "",
        imageUrl ?: "",
        type ?: ""
    )

/**
 * Yelp and Tripadvisor build the same field set, adding address with an "" fallback.
 */
private fun CustomerProfileEntity.toYelpDTO(): NetworkDTO.YelpNetworkDTO =
    NetworkDTO.YelpNetworkDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        name ?: "",
        imageUrl ?: "",
        type ?: "",
        address ?: ""
    )

private fun CustomerProfileEntity.toTripadvisorDTO(): NetworkDTO.TripadvisorNetworkDTO =
    NetworkDTO.TripadvisorNetworkDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        name ?: "",
        imageUrl ?: "",
        type ?: "",
        address ?: ""
    )

/**
 * Inside apply, a bare name resolves to the Network first, so this@toLegacy is needed wherever the
 * DTO and Network share a field name such as id, type or name.
 */
fun NetworkDTO.toLegacy(): Network =
    Network().apply {
        id = this@toLegacy.id
        screenname = this@toLegacy._screenName
        type = this@toLegacy.type
        // facebookType is reachable through the smart cast on the is-check; every other network
        // gets "".
        fb_type = if (this@toLegacy is NetworkDTO.FacebookNetworkDTO) facebookType else ""
        img = this@toLegacy.imageUrl
        name = this@toLegacy.name
        username = this@toLegacy._userName
        oauthIsValid = OauthValid(this@toLegacy.oauthIsValid)
        // Always blank, because toDTO never carries the entity's businessAccountId forward.
        business_account_id = ""
        // Non-Instagram-business networks get null here rather than the "" used for fb_type.
        fb_instagram_account_id = if (this@toLegacy is NetworkDTO.InstagramBusinessNetworkDTO) facebookInstagramAccountId else null
        cpId = this@toLegacy.cpId
        // The same cpId value is written to both Network fields.
        cp_id = this@toLegacy.cpId
        n_id = this@toLegacy.nId.toInt()
        address = this@toLegacy.address
        // For other subclasses these four Network fields keep whatever defaults Network() gives
        // them.
        if (this@toLegacy is NetworkDTO.GoogleMyBusinessNetworkDTO) {
            gmbAccountId = this@toLegacy.gmbAccountId
            gmbLocationId = this@toLegacy.gmbLocationId
            googleUserId = this@toLegacy.googleUserId
            is_local_post_api_disabled = isPostDisabled
        }
        // Copied for every subclass, not only X, so it is set on whichever network type carries a
        // value.
        x_subscription_tier = this@toLegacy.xSubscriptionTier
    }
