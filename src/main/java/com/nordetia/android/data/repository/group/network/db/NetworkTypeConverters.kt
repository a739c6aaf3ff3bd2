/*
 * Lets Room store a FacebookInstagramAccountDTO as JSON text through one shared Gson instance, and
 * a Social as its value string; each pair of converters maps one way and back.
 */
package com.nordetia.android.data.repository.group.network.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.nordetia.android.data.repository.group.network.model.FacebookInstagramAccountDTO
import com.nordetia.android.socialnetworks.Social

class NetworkTypeConverters {
    companion object {
        private val gson = Gson()

        @TypeConverter
        @JvmStatic
        fun fromFacebookInstagramAccount(account: FacebookInstagramAccountDTO?): String? = gson.toJson(account)

        @TypeConverter
        @JvmStatic
        fun fromFacebookInstagramAccountJson(json: String): FacebookInstagramAccountDTO? =
            gson.fromJson(json, FacebookInstagramAccountDTO::class.java)

        @TypeConverter
        @JvmStatic
        fun fromSocial(social: Social): String = social.value

        /**
         * Reading back relies on Social.get resolving the same string that fromSocial wrote.
         */
        @TypeConverter
        @JvmStatic
        fun fromSocialKey(key: String): Social = Social.get(key)
    }
}
