/*
 * Models one connected social network account as a sealed hierarchy: each subclass is a data class
 * for one network, plus an Unknown fallback object. Every subclass takes the shared ids, token
 * flag, raw name parts, image URL and type string through its constructor, but fixes social and
 * socialEnum in its body. The base class derives name, displayName and userName from the three raw
 * name fields, each in its own priority order, and adds an "@" prefix for Twitter and both
 * Instagram kinds. getFormattedName turns socialEnum into a localized title through Android string
 * resources.
 */
package com.nordetia.android.data.repository.group.network.model

import android.content.Context
import com.nordetia.android.socialnetworks.Social
import com.nordetia.android.socialnetworks.SocialEnum

sealed class NetworkDTO {
    abstract val id: Int
    abstract val customerId: Int
    abstract val groupId: Int

    abstract val cpId: Int

    abstract val nId: Long

    /**
     * Whether the OAuth token used for this network is still valid.
     */
    abstract val oauthIsValid: Boolean

    abstract val _name: String
    /**
     * Both default to empty; only the Instagram, Instagram business, Twitter and YouTube classes
     * set them from the constructor, so for every other network the name getters fall through to
     * _name or to "".
     */
    open val _userName: String = ""

    open val _screenName: String = ""
    abstract val imageUrl: String

    abstract val type: String

    @Deprecated("Use socialEnum instead.")
    abstract val social: Social

    abstract val socialEnum: SocialEnum

    /**
     * Hashes by network id only.
     */
    override fun hashCode(): Int {
        // Only Unknown uses this: the base override is open, so each data class generates its own
        // hashCode from its constructor properties. Unknown therefore hashes to -1.
        return id
    }

    /**
     * First non-empty of the display name, the username and the screen name.
     */
    val name: String
        get() {
            // Prefers _name. Example: _name "", _userName "jdoe", _screenName "J. Doe" yields
            // "jdoe"; all three empty yields "".
            return when {
                _name.isNotEmpty() -> _name
                _userName.isNotEmpty() -> _userName
                _screenName.isNotEmpty() -> _screenName
                else -> ""
            }
        }

    // Username prefix followed by the first non-empty of screen name, username and display name
    val displayName: String
        get() {
            // Checks the raw fields in the reverse order of name, so a handle wins over a display
            // name.
            val nameBuilder = StringBuilder()
            nameBuilder.append(usernamePrefix)

            // Example: a Twitter account with _screenName "nordetia" and _name "Nordetia" gives
            // "@nordetia"; a Facebook page with only _name "Acme Page" gives "Acme Page" with no
            // prefix.
            val displayName = when {
                _screenName.isNotEmpty() -> _screenName
                _userName.isNotEmpty() -> _userName
                _name.isNotEmpty() -> _name
                else -> ""
            }
            nameBuilder.append(displayName)
            return nameBuilder.toString()
        }

    val userName: String
        get() {
            // Never falls back to _name, so for networks that keep the empty defaults of _userName
            // and _screenName this is always "".
            return when {
                _screenName.isNotEmpty() -> _screenName
                _userName.isNotEmpty() -> _userName
                else -> ""
            }
        }

    // For some networks, we always display a prefix
    val usernamePrefix: String
        get() = when (this) {
            is TwitterNetworkDTO, is InstagramNetworkDTO, is InstagramBusinessNetworkDTO -> "@"
            else -> ""
        }

    /**
     * Look up the correct title resource and return a formatted string.
     *
     * @param context Which context to use for retrieving resources.
     * @return The title for this network, customized for the [context]'s locale.
     */
    fun getFormattedName(context: Context): String {
        // Unknown reaches this with SocialEnum.UNSUPPORTED, so the resource lookup depends on that
        // entry as well.
        return context.getString(socialEnum.displayNameStringRes())
    }

    /**
     * Fallback with every id set to -1, an invalid token and empty strings. As an object it has a
     * single instance, so equality is identity.
     */
    object Unknown : NetworkDTO() {
        override val id: Int = -1
        override val customerId: Int = -1
        override val groupId: Int = -1
        override val cpId: Int = -1
        override val nId: Long = -1L
        override val oauthIsValid: Boolean = false
        override val _name: String = ""
        override val imageUrl = ""
        override val type = ""
        override val social: Social = Social.UNKNOWN
        override val socialEnum = SocialEnum.UNSUPPORTED
    }

    /**
     * facebookType is stored apart from the shared type field.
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
        val facebookType: String,
    ) : NetworkDTO() {

        /**
         * Declared in the body rather than the constructor, so these two values are left out of
         * the generated equals, hashCode, toString and copy. They stay fixed per subclass.
         */
        override val social: Social = Social.FACEBOOK
        override val socialEnum = SocialEnum.FACEBOOK
    }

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

        override val social: Social = Social.INSTAGRAM
        override val socialEnum = SocialEnum.INSTAGRAM
    }

    /**
     * facebookInstagramAccountId adds to the shared fields and is part of this class's generated
     * equality.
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
        val facebookInstagramAccountId: String,
    ) : NetworkDTO() {
        override val social: Social = Social.INSTAGRAM_BUSINESS
        override val socialEnum = SocialEnum.INSTAGRAM_BUSINESS
    }

    /**
     * type comes before imageUrl here, unlike Facebook and Instagram. Positional callers must
     * follow each class's own parameter order.
     */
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
        override val social: Social = Social.LINKED_IN_COMPANY
        override val socialEnum = SocialEnum.LINKEDIN_COMPANY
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
        private val _imageUrl: String
    ) : NetworkDTO() {

        override val imageUrl: String
            get() = if (_imageUrl.startsWith("http")) {
                _imageUrl
            } else {
                "https:$_imageUrl"
            }
        override val social: Social = Social.LINKED_IN
        override val socialEnum = SocialEnum.LINKEDIN
    }

    /**
     * Takes only the shared fields, with type before imageUrl.
     */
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
        override val social: Social = Social.PINTEREST
        override val socialEnum = SocialEnum.PINTEREST
    }

    /**
     * Like Instagram it fills both optional name fields, so displayName and userName prefer
     * _screenName. It gets the "@" prefix.
     */
    data class TwitterNetworkDTO(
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
    ) : NetworkDTO() {
        override val social: Social = Social.TWITTER
        override val socialEnum = SocialEnum.TWITTER
    }

    /**
     * _userName and _screenName come last, after type. The "@" prefix does not apply to this
     * network.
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
    ) : NetworkDTO() {

        override val social: Social = Social.YOUTUBE
        override val socialEnum = SocialEnum.YOUTUBE
    }

    /**
     * Adds Google location, account and user ids, an address and a posting flag. All of them take
     * part in the generated equals and hashCode.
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

        val address: String,
        val isPostDisabled: Boolean,
    ) : NetworkDTO() {
        override val social: Social = Social.GOOGLE_MY_BUSINESS
        override val socialEnum = SocialEnum.GOOGLE_MY_BUSINESS
    }

    /**
     * Carries only the shared fields, so name falls back to _name alone.
     */
    data class GoogleAnalyticsDTO(
        override val id: Int,
        override val customerId: Int,
        override val groupId: Int,
        override val cpId: Int,
        override val nId: Long,
        override val oauthIsValid: Boolean,
        override val _name: String,
        override val imageUrl: String,
        override val type: String,
    ) : NetworkDTO() {

        override val social: Social = Social.GOOGLE_ANALYTICS
        override val socialEnum = SocialEnum.GOOGLE_ANALYTICS
    }

    /**
     * address is the only field beyond the shared ones. Like the other data classes, it is
     * compared in the generated equals.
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

        val address: String,
    ) : NetworkDTO() {

        override val social: Social = Social.TRIPADVISOR
        override val socialEnum = SocialEnum.TRIPADVISOR
    }
}
