/*
 * Converts social network profile data through three shapes. An API response becomes a
 * CustomerProfileEntity, that entity becomes a NetworkDTO subclass chosen by its type string, and
 * a DTO becomes the legacy Network model. Nullable entity fields are filled with defaults at the
 * DTO step: -1 for networkId, empty strings for text, and false for the post-disabled flag. A
 * separate mapper turns a FacebookInstagramAccount into its DTO.
 */
package com.nordetia.android.data.repository.group.network

import com.nordetia.android.data.repository.group.api.model.NetworkResponse
import com.nordetia.android.data.repository.group.network.db.model.CustomerProfileEntity
import com.nordetia.android.data.repository.group.network.model.FacebookInstagramAccountDTO
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.models.FacebookInstagramAccount
import com.nordetia.android.models.Network
import com.nordetia.android.models.OauthValid
import com.nordetia.android.socialnetworks.SocialEnum

/**
 * customerId and groupId are not in the response, so the caller supplies them. A null oauthIsValid
 * is stored as true (valid), and the seventh argument is always written as false.
 */
fun NetworkResponse.toEntity(customerId: Int, groupId: Int): CustomerProfileEntity {
    return CustomerProfileEntity(
        id,
        customerId,
        groupId,
        cpId,
        networkId,
        oauthIsValid ?: true,
        false,
        if (social.isGoogleAnalytics()) {
            // Google Analytics profiles are named from title, falling back to an empty string when
            // it is null; every other network uses name.
            title ?: ""
        } else {
            name
        },
        userName,
        screenName,
        type,
        businessAccountId,
        avatarUrl,
        facebookType,
        facebookInstagramAccountId,
        googleMyBusinessLocationId,
        googleMyBusinessAccountId,
        googleUserId,
        address,
        isLocalPostAPIDisabled
    )
}

/**
 * Picks the concrete DTO from SocialEnum.from(type); for example, a LINKEDIN_COMPANY type yields
 * LinkedInCompanyNetworkDTO, while LINKEDIN yields the personal variant. Any enum value without a
 * branch maps to NetworkDTO.Unknown.
 */
fun CustomerProfileEntity.toDTO(): NetworkDTO {
    return when(SocialEnum.from(type)) {
        SocialEnum.FACEBOOK -> toFacebookDTO()
        SocialEnum.INSTAGRAM -> toInstagramDTO()
        SocialEnum.INSTAGRAM_BUSINESS -> toInstagramBusinessDTO()
        SocialEnum.LINKEDIN -> toLinkedInPersonalDTO()
        SocialEnum.LINKEDIN_COMPANY -> toLinkedInCompanyDTO()
        SocialEnum.PINTEREST -> toPinterestDTO()
        SocialEnum.TWITTER -> toTwitterDTO()
        SocialEnum.YOUTUBE -> toYouTubeDTO()
        SocialEnum.GOOGLE_MY_BUSINESS -> toGoogleMyBusinessDTO()
        SocialEnum.GOOGLE_ANALYTICS -> toGoogleAnalyticsDTO()
        SocialEnum.TRIPADVISOR -> toTripadvisorDTO()
        else -> NetworkDTO.Unknown
    }
}

/**
 * Arguments are positional, and their order differs between subtypes (here imageUrl comes before
 * type, unlike LinkedIn, Pinterest and Twitter), so each call must follow its own constructor.
 * facebookType is carried only by this subtype, and toLegacy reads it back as fb_type.
 */
private fun CustomerProfileEntity.toFacebookDTO(): NetworkDTO.FacebookNetworkDTO {
    return NetworkDTO.FacebookNetworkDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        name ?: "",
        imageUrl ?: "",
        type ?: "",
        facebookType ?: ""
    )
}

private fun CustomerProfileEntity.toInstagramDTO(): NetworkDTO.InstagramNetworkDTO {
    return NetworkDTO.InstagramNetworkDTO(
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
}

/**
 * Same as the Instagram mapper plus facebookInstagramAccountId, which toLegacy copies into
 * fb_instagram_account_id.
 */
private fun CustomerProfileEntity.toInstagramBusinessDTO(): NetworkDTO.InstagramBusinessNetworkDTO {
    return NetworkDTO.InstagramBusinessNetworkDTO(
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
}

private fun CustomerProfileEntity.toLinkedInCompanyDTO(): NetworkDTO.LinkedInCompanyNetworkDTO {
    return NetworkDTO.LinkedInCompanyNetworkDTO(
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
}

private fun CustomerProfileEntity.toLinkedInPersonalDTO(): NetworkDTO.LinkedInPersonalNetworkDTO {
    return NetworkDTO.LinkedInPersonalNetworkDTO(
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
}

private fun CustomerProfileEntity.toPinterestDTO(): NetworkDTO.PinterestNetworkDTO {
    return NetworkDTO.PinterestNetworkDTO(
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
}

private fun CustomerProfileEntity.toTwitterDTO(): NetworkDTO.TwitterNetworkDTO {
    return NetworkDTO.TwitterNetworkDTO(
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
        imageUrl ?: ""
    )
}

private fun CustomerProfileEntity.toYouTubeDTO(): NetworkDTO.YouTubeNetworkDTO {
    return NetworkDTO.YouTubeNetworkDTO(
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
}

/**
 * Carries the location, account, Google user and address fields that toLegacy copies only for this
 * subtype; a null isPostDisabled becomes false.
 */
private fun CustomerProfileEntity.toGoogleMyBusinessDTO(): NetworkDTO.GoogleMyBusinessNetworkDTO {
    return NetworkDTO.GoogleMyBusinessNetworkDTO(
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
}

private fun CustomerProfileEntity.toGoogleAnalyticsDTO(): NetworkDTO.GoogleAnalyticsDTO {
    return NetworkDTO.GoogleAnalyticsDTO(
        id,
        customerId,
        groupId,
        customerProfileId,
        networkId ?: -1,
        oauthIsValid,
        name ?: "",
        imageUrl ?: "",
        type ?: ""
    )
}

/**
 * The address kept here is not copied by toLegacy, which sets address only for Google My Business
 * DTOs.
 */
private fun CustomerProfileEntity.toTripadvisorDTO(): NetworkDTO.TripadvisorNetworkDTO {
    return NetworkDTO.TripadvisorNetworkDTO(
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
}

/**
 * Inside also, it is the new Network and this is the DTO. Subtype-specific fields fall back when
 * the cast fails: fb_type becomes an empty string, while fb_instagram_account_id stays null.
 * business_account_id is always blank, and cpId is written to both cpId and cp_id.
 */
fun NetworkDTO.toLegacy() = Network().also {
    it.id = id
    it.screenname = _screenName
    it.type = type
    it.fb_type = (this as? NetworkDTO.FacebookNetworkDTO)?.facebookType ?: ""
    it.img = imageUrl
    it.name = name
    it.username = _userName
    it.oauthIsValid = OauthValid(oauthIsValid)
    it.business_account_id = ""
    it.fb_instagram_account_id = (this as? NetworkDTO.InstagramBusinessNetworkDTO)?.facebookInstagramAccountId
    it.cpId = cpId
    it.cp_id = cpId
    it.n_id = nId.toInt()

    (this as? NetworkDTO.GoogleMyBusinessNetworkDTO)?.apply {
        // Within apply, unqualified names resolve to the Google My Business DTO, while it still
        // refers to the Network being filled.
        it.address = address
        it.gmbAccountId = gmbAccountId
        it.gmbLocationId = gmbLocationId
        it.googleUserId = googleUserId
        it.is_local_post_api_disabled = isPostDisabled
    }
}

/**
 * Unlike toEntity, which treats a missing oauthIsValid as true, this mapper turns a null
 * oauthIsValid into false.
 */
fun FacebookInstagramAccount.toDTO(): FacebookInstagramAccountDTO {
    return FacebookInstagramAccountDTO(
        id,
        cpId,
        fbInstagramAccountId,
        username,
        name,
        connectedDate,
        legacyIgId,
        n_id,
        pictureUrl,
        oauthIsValid ?: false,
        type
    )
}
