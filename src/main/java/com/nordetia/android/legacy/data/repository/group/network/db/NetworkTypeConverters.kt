/*
 * Maps columns Room cannot store directly to and from strings: the Instagram account DTO is stored
 * as Gson JSON, and SocialEnum is stored as its apiKey and read back through SocialEnum.from.
 */
package com.nordetia.android.legacy.data.repository.group.network.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.nordetia.android.legacy.data.repository.group.network.model.FacebookInstagramAccountDTO
import com.nordetia.android.legacy.socialnetworks.SocialEnum

internal class NetworkTypeConverters {

    companion object {
        private val gson = Gson()

        @TypeConverter
        @JvmStatic
        fun fromFacebookInstagramAccount(account: FacebookInstagramAccountDTO?): String? {
            // Gson writes a null account as the text "null", and reading that text back gives null
            // again.
            return gson.toJson(account)
        }

        @TypeConverter
        @JvmStatic
        fun fromFacebookInstagramAccountJson(json: String): FacebookInstagramAccountDTO? {
            return gson.fromJson(json, FacebookInstagramAccountDTO::class.java)
        }

        @TypeConverter
        @JvmStatic
        fun fromSocial(social: SocialEnum): String {
            return social.apiKey
        }

        @TypeConverter
        @JvmStatic
        fun fromSocialKey(key: String): SocialEnum {
            return SocialEnum.from(key)
        }

    }
}
