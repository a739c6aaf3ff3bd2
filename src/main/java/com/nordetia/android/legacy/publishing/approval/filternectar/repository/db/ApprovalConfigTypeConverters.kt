/*
 * Room type converters that turn activity lists and integer id sets into JSON text columns and
 * back, using one shared Gson instance. The activity list type is registered with the custom
 * marshal, so it is stored as a list of keys. Id sets use Gson's default array encoding.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.repository.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalMessageActivity
import java.lang.reflect.Type
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

class ApprovalConfigTypeConverters {
    companion object {
        /**
         * The TypeToken captures the full generic list type, so Gson matches it to the registered
         * marshal; the raw List class would not match.
         */
        private val messageActivitiesType = object : TypeToken<List<ApprovalMessageActivity>>() {}.type
        /**
         * Built once on first use; SYNCHRONIZED locks the first call, so concurrent threads
         * share a single instance.
         */
        private val gson: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GsonBuilder()
                .registerTypeAdapter(messageActivitiesType, ApprovalMessageActivitiesMarshal())
                .create()
        }

        @TypeConverter
        @JvmStatic
        fun fromApprovalActions(approvalMessageActivityTypes: List<ApprovalMessageActivity>): String {
            // Passing the type explicitly sends the call through the marshal, so two activities
            // become a JSON array of their two keys.
            return gson.toJson(approvalMessageActivityTypes, messageActivitiesType)
        }

        @TypeConverter
        @JvmStatic
        fun fromApprovalActionsJson(json: String): List<ApprovalMessageActivity> {
            // Parsing is handed to the marshal's deserialize, which rebuilds each activity from
            // its stored key.
            return gson.fromJson(json, messageActivitiesType)
        }

        private val idsType = object : TypeToken<Set<Int>>() {}.type

        /**
         * Sets of ids (workflows, authors, profiles) are stored as one JSON text column.
         */
        @TypeConverter
        @JvmStatic
        fun fromIds(ids: Set<Int>): String = gson.toJson(ids, idsType)

        /**
         * For example, "[3,7]" becomes a set holding 3 and 7, and any repeated id in the text
         * collapses into one entry.
         */
        @TypeConverter
        @JvmStatic
        fun fromIdsJson(json: String): Set<Int> = gson.fromJson(json, idsType)
    }
}
