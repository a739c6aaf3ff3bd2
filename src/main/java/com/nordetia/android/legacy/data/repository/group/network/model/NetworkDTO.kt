/*
 * Models one connected social account per platform as a sealed hierarchy: each subclass carries
 * the shared identity fields, adds its platform-specific extras and fixes its SocialEnum. Computed
 * properties on the base class pick a label from the raw _name, _userName and _screenName fields,
 * each with its own priority order. usernamePrefix adds "@" only for the X, Instagram, Instagram
 * Business and TikTok variants. Unknown is a singleton fallback with -1 ids and empty strings.
 */
package com.nordetia.android.legacy.data.repository.group.network.model

import android.content.Context
import com.nordetia.android.legacy.socialnetworks.SocialEnum

sealed class NetworkDTO {
    abstract val id: Int
    abstract val customerId: Int
    abstract val groupId: Int
    abstract val cpId: Int
    abstract val nId: Long
    abstract val oauthIsValid: Boolean
    abstract val _name: String
    abstract val imageUrl: String
    abstract val type: String
    abstract val socialEnum: SocialEnum

    /**
     * These four defaults stay in effect unless a subclass takes the value as a constructor
     * property, so many variants have an empty _userName or _screenName, or a null address.
     */
    open val _userName: String = ""
    open val _screenName: String = ""
    open val address: String? = null
    open val xSubscriptionTier: String? = null

    /**
     * Prefers _name, then _userName, then _screenName, so a full name wins over a handle; for
     * example _name "", _userName "jane", _screenName "jdoe" gives "jane".
     */
    val name: String
        get() = when {
            _name.isNotEmpty() -> _name
            _userName.isNotEmpty() -> _userName
            _screenName.isNotEmpty() -> _screenName
            else -> ""
        }

    val displayName: String
        get() = usernamePrefix + when {
            _screenName.isNotEmpty() -> _screenName
            _userName.isNotEmpty() -> _userName
            _name.isNotEmpty() -> _name
            else -> ""
        }

    /**
     * Non-null only for the Google My Business, Tripadvisor and Yelp variants, which take address
     * in their constructors.
     */
    val displaySubtitle: String?
        get() = address

    /**
     * Unlike name, never falls back to _name, so variants that supply only _name, such as Facebook
     * or Pinterest, always return "".
     */
    val userName: String
        get() = when {
            _screenName.isNotEmpty() -> _screenName
            _userName.isNotEmpty() -> _userName
            else -> ""
        }

    /**
     * Chosen by runtime type, not by socialEnum; YouTube and Threads have handles but get no
     * prefix.
     */
    val usernamePrefix: String
        get() = when (this) {
            is XNetworkDTO, is InstagramNetworkDTO, is InstagramBusinessNetworkDTO, is TiktokDTO -> "@"
            else -> ""
        }

    /**
     * The data class subclasses generate their own hashCode from their constructor properties,
     * because this override is not final; in practice this id-only hash applies to Unknown.
     */
    override fun hashCode(): Int {
        return id
    }

    /**
     * Returns the localized label of the platform taken from socialEnum, not the account's own
     * name.
     */
    fun getFormattedName(context: Context): String {
        return context.getString(socialEnum.displayNameStringRes())
    }

    /**
     * Fallback value with -1 ids, empty strings, oauthIsValid false and SocialEnum.UNSUPPORTED.
     * Because it is an object, equality is by identity.
     */
    object Unknown : NetworkDTO() {
        override val id = -1
        override val customerId = -1
        override val groupId = -1
        override val cpId = -1
        override val nId: Long = -1
        override val _name = ""
        override val imageUrl = ""
        override val type = ""
        override val oauthIsValid: Boolean = false
        override val socialEnum: SocialEnum = SocialEnum.UNSUPPORTED
    }

    /**
     * Takes _screenName but not _userName, so userName and displayName come from the screen name
     * when it is set.
     */
    data class TiktokDTO(
        override val id: Int,
        override val customerId: Int,
        override val groupId: Int,
        override val cpId: Int,
        override val nId: Long,
        override val oauthIsValid: Boolean,
        override val _name: String,
        override val _screenName: String,
        override val imageUrl: String,
        override val type: String
    ) : NetworkDTO() {
        override val socialEnum = SocialEnum.TIKTOK
    }

    /**
     * facebookType is kept separately from type. Only _name is supplied, so userName is always "".
     */
    data class FacebookNetworkDTO(
        override val id: Int,
        override val customerId: Int,
        override val groupId: Int,
        override val cpId: Int,
        override val nId: Long,
        override val oauthIsValid: Boolean,
        override val _name: String,
        override val imageUrl: String,
        override val type: String,
        val facebookType: String
    ) : NetworkDTO() {
        override val socialEnum: SocialEnum = SocialEnum.FACEBOOK
    }

    /**
     * Supplies all three name fields, so name and displayName can resolve to different values for
     * the same account.
     */
    data class InstagramNetworkDTO(
        override val id: Int,
        override val customerId: Int,
        override val groupId: Int,
        override val cpId: Int,
        override val nId: Long,
        override val oauthIsValid: Boolean,
        override val _name: String,
        override val _userName: String,
        override val _screenName: String,
        override val imageUrl: String,
        override val type: String,
    ) : NetworkDTO() {
        override val socialEnum: SocialEnum = SocialEnum.INSTAGRAM
    }

    data class LinkedInPersonalNetworkDTO(
        override val id: Int,
        override val customerId: Int,
        override val groupId: Int,
        override val cpId: Int,
        override val nId: Long,
        override val oauthIsValid: Boolean,
        override val _name: String,
        override val type: String,
        private val _imageUrl: String,
    ) : NetworkDTO() {
        override val socialEnum: SocialEnum = SocialEnum.LINKEDIN

        override val imageUrl: String
            get() = if (_imageUrl.startsWith("http")) _imageUrl else "https:$_imageUrl"
    }

    data class LinkedInCompanyNetworkDTO(
        override val id: Int,
        override val customerId: Int,
        override val groupId: Int,
        override val cpId: Int,
        override val nId: Long,
        override val oauthIsValid: Boolean,
        override val _name: String,
        override val type: String,
        override val imageUrl: String
    ) : NetworkDTO() {
        override val socialEnum: SocialEnum = SocialEnum.LINKEDIN_COMPANY
    }

    data class PinterestNetworkDTO(
        override val id: Int,
        override val customerId: Int,
        override val groupId: Int,
        override val cpId: Int,
        override val nId: Long,
        override val oauthIsValid: Boolean,
        override val _name: String,
        override val type: String,
        override val imageUrl: String
    ) : NetworkDTO() {
        override val socialEnum: SocialEnum = SocialEnum.PINTEREST
    }

    /**
     * Same name fields as InstagramNetworkDTO, plus the linked facebookInstagramAccountId.
     */
    data class InstagramBusinessNetworkDTO(
        override val id: Int,
        override val customerId: Int,
        override val groupId: Int,
        override val cpId: Int,
        override val nId: Long,
        override val oauthIsValid: Boolean,
        override val _name: String,
        override val _userName: String,
        override val _screenName: String,
        override val imageUrl: String,
        override val type: String,
        val facebookInstagramAccountId: String
    ) : NetworkDTO() {
        override val socialEnum: SocialEnum = SocialEnum.INSTAGRAM_BUSINESS
    }

    data class ThreadsDTO(
        override val id: Int,
        override val customerId: Int,
        override val groupId: Int,
        override val cpId: Int,
        override val nId: Long,
        override val oauthIsValid: Boolean,
        override val _name: String,
        override val _screenName: String,
        override val imageUrl: String,
        override val type: String
    ) : NetworkDTO() {
        override val socialEnum = SocialEnum.THREADS
    }

    /**
     * The address passed here is non-null and becomes displaySubtitle. isPostDisabled is carried
     * as a flag for callers.
     */
    data class GoogleMyBusinessNetworkDTO(
        override val id: Int,
        override val customerId: Int,
        override val groupId: Int,
        override val cpId: Int,
        override val nId: Long,
        override val oauthIsValid: Boolean,
        override val _name: String,
        override val imageUrl: String,
        override val type: String,
        val gmbLocationId: String,
        val gmbAccountId: String,
        val googleUserId: String,
        override val address: String,
        val isPostDisabled: Boolean
    ) : NetworkDTO() {
        override val socialEnum: SocialEnum = SocialEnum.GOOGLE_MY_BUSINESS
    }

    /**
     * As with Yelp, the only extra is a non-null address that feeds displaySubtitle.
     */
    data class TripadvisorNetworkDTO(
        override val id: Int,
        override val customerId: Int,
        override val groupId: Int,
        override val cpId: Int,
        override val nId: Long,
        override val oauthIsValid: Boolean,
        override val _name: String,
        override val imageUrl: String,
        override val type: String,
        override val address: String
    ): NetworkDTO() {
        override val socialEnum = SocialEnum.TRIPADVISOR
    }

    data class YelpNetworkDTO(
        override val id: Int,
        override val customerId: Int,
        override val groupId: Int,
        override val cpId: Int,
        override val nId: Long,
        override val oauthIsValid: Boolean,
        override val _name: String,
        override val imageUrl: String,
        override val type: String,
        override val address: String,
    ): NetworkDTO() {
        override val socialEnum = SocialEnum.YELP
    }

    /**
     * The only variant that overrides xSubscriptionTier; it may still be null here.
     */
    data class XNetworkDTO(
        override val id: Int,
        override val customerId: Int,
        override val groupId: Int,
        override val cpId: Int,
        override val nId: Long,
        override val oauthIsValid: Boolean,
        override val _name: String,
        override val _userName: String,
        override val _screenName: String,
        override val type: String,
        override val imageUrl: String,
        override val xSubscriptionTier: String?,
    ): NetworkDTO() {
        override val socialEnum = SocialEnum.X
    }

    /**
     * The constructor order differs from the other variants (type comes before the handle fields),
     * so positional calls must follow this order.
     */
    data class YouTubeNetworkDTO(
        override val id: Int,
        override val customerId: Int,
        override val groupId: Int,
        override val cpId: Int,
        override val nId: Long,
        override val oauthIsValid: Boolean,
        override val _name: String,
        override val imageUrl: String,
        override val type: String,
        override val _userName: String,
        override val _screenName: String,
    ): NetworkDTO() {
        override val socialEnum = SocialEnum.YOUTUBE
    }
}
