/*
 * Holds one action as a URL template, two lists of network ids, and its params both as a raw
 * string and as a parsed `Params` object; Jackson ignores unknown JSON properties when filling it.
 * It is passed between Android components as a `Parcelable`: `writeToParcel` and the private
 * parcel constructor must keep the same field order (url, params, networks, network_ids, then a
 * presence flag and `Params`). Equality and hashing use only url, paramsObject and params. The
 * nested `Type` enum pairs each action kind with an event label.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.ParcelCompat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.nordetia.android.legacy.publishing.approval.data.model.Params
import java.util.Objects

@JsonIgnoreProperties(ignoreUnknown = true)
class Action() : Parcelable {
    var url: String = ""

    /**
     * Token that `getUrl(true)` replaces, at every occurrence, with the first entry of `networks`.
     */
    private val PLACE_HOLDER = "{{network_id}}"

    var networks: MutableList<Int> = ArrayList()
    var network_ids: MutableList<Int> = ArrayList()

    var params: String? = null
    var paramsObject : Params? = null

    /**
     * Reads back exactly what `writeToParcel` wrote, in the same order; a null url string becomes
     * the empty string so the non-null property holds.
     */
    private constructor(parcel: Parcel) : this() {
        url = parcel.readString() ?: ""
        params = parcel.readString()
        networks = ArrayList()
        // `readList` appends into the given list, so each list is replaced with a fresh one before
        // reading.
        parcel.readList(networks, Int::class.javaPrimitiveType!!.classLoader)
        network_ids = ArrayList()
        parcel.readList(network_ids, Int::class.javaPrimitiveType!!.classLoader)
        // A leading 1 means a `Params` follows; 0 means `paramsObject` was null when written.
        paramsObject = if (parcel.readInt() == 1) ParcelCompat.readParcelable(parcel, Params::class.java.classLoader, Params::class.java) else null
    }

    // Substitutes the first network for the placeholder when requested.
    fun getUrl(formatted : Boolean): String {
        // Example: url "a/{{network_id}}/b", networks [42] and formatted true give "a/42/b"; with
        // empty networks or formatted false the stored url comes back unchanged.
        return if (formatted && url.contains(PLACE_HOLDER) && networks.isNotEmpty()) {
            url.replace(PLACE_HOLDER, networks.getOrNull(0).toString())
        } else {
            url
        }
    }

    fun removeFromNetworkIds(network_id: Int) {
        // Removes by value, not by index, and only the first matching id; an absent id leaves the
        // list unchanged.
        network_ids.remove(network_id)
    }

    fun addToNetworkIds(network_id: Int) {
        // Duplicates are kept, so an id added twice needs two removals.
        network_ids.add(network_id)
    }

    fun removeFromNetworks(network_id: Int) {
        networks.remove(network_id)
    }

    fun addToNetworks(network_id: Int) {
        networks.add(network_id)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(params)
        parcel.writeList(networks)
        parcel.writeList(network_ids)
        // A presence flag is written before `Params` so a null object survives the round trip.
        if (paramsObject != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(paramsObject, flags)
        } else parcel.writeInt(0)
    }

    /**
     * The networks and network_ids lists play no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val action = other as Action

        if (url != action.url) return false
        return paramsObject == action.paramsObject && params == action.params
    }

    /**
     * Hashes the same three fields as `equals`, so equal actions get equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(url, paramsObject, params)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Action> = object : Parcelable.Creator<Action> {
            override fun createFromParcel(parcel: Parcel): Action = Action(parcel)
            override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
        }
    }

    /**
     * Each action kind carries an `eventName` label.
     */
    enum class Type(val eventName: String) {
        VIEW_CONVERSATION(""),
        RELATED_MESSAGES(""),
        REPLY("Replied"),
        FAVORITE("Like"),
        REPLY_WITH_DM("Replied with DM"),
        REPLY_WITH_FB_PM("Replied with FB PM"),
        REPLY_WITH_IG_DM("Replied with FB PM"),
        DELETE("Delete"),
        REPOST("Retweet"),
        REPOST_WITH_COMMENT("Retweet with Comment"),
        LIKE("Like"),
        UNLIKE("Unlike"),
        HIDE("Hidden"),
        UNHIDE("Unhidden"),
        COMPLETE("Completed"),
        UNCOMPLETE("Uncompleted"),
        BULK_COMPLETE("Bulk Complete"),
        BULK_UNCOMPLETE("Bulk Uncomplete"),
        SAVE_MESSAGE("Save"),
        UNSAVE_MESSAGE("Unsave"),
        ENHANCED_DETAIL(""),
        GRAPH_STATUS(""),
        VIEW_POST_DETAILS(""),
        FOLLOW(""),
        SEND(""),
        BLOCK(""),
        CAMPAIGN(""),
        TAG("Added Tags"),
        BULK_TAG("Bulk Tag"),
        BULK_TAG_SENT("Bulk Tag"),
        UNTAG(""),
        OVERFLOW(""),
        EMAIL("E-mail"),
        SEND_TO_BAMBU(""),
        EDIT_CONTACT(""),
        DM(""),
        USER_LISTS(""),
        REPORT_SPAM(""),
        UNFOLLOW(""),
        MUTE(""),
        UNMUTE(""),
        USER_MENTIONS(""),
        FOLLOWERS(""),
        ACTIVITY(""),
        ADD_NOTE(""),
        USER_LIST_MEMBERSHIPS(""),
        FRIENDS(""),
        HISTORY(""),
        OPEN_IN_INSTAGRAM("Open in Instagram"),
        INSTAGRAM_REPOST(""),
        SHARE("")
    }
}
