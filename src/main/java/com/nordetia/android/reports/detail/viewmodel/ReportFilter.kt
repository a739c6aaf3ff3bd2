/*
 * ReportFilter models the choices a report detail screen can filter by as a closed hierarchy. Date
 * ranges are singleton objects that carry a string resource id and a fixed analytics label. The
 * other filters are data classes that hold the valid options alongside the current selection.
 * Every data class except Tags implements Parcelable by hand: writeToParcel writes each collection
 * as a count followed by its items, and the matching CREATOR reads the fields back in exactly the
 * same order, so a writer and its reader must always be changed together. Enum values travel as
 * their names, while content and post types are written as nested parcelables.
 */
package com.nordetia.android.reports.detail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.nordetia.android.R
import com.nordetia.android.inbox.InboxType
import com.nordetia.android.models.Tag
import com.nordetia.android.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.socialnetworks.Social

/**
 * Because the hierarchy is sealed, a `when` over a ReportFilter can be exhaustive without an else
 * branch, and adding a subclass makes such checks fail to compile until they handle it.
 */
sealed class ReportFilter {

    /**
     * name is a string resource id, not text; every subclass passes an R.string constant, so
     * callers must resolve it through resources before showing it.
     */
    sealed class DateRange(val name: Int) : ReportFilter() {

        /**
         * Bound groups the four preset spans; Monthly and Custom extend DateRange directly, so
         * code that matches on Bound does not see them.
         */
        sealed class Bound(name: Int) : DateRange(name) {

            object Last7Days : Bound(R.string.last_7_days) {
                override val analyticsValue = "Last 7 Days"
            }

            object LastWeek : Bound(R.string.last_week) {
                override val analyticsValue = "Last Week"
            }

            object Last28Days : Bound(R.string.last_28_days) {
                override val analyticsValue = "Last 28 Days"
            }

            object LastMonth : Bound(R.string.last_month) {
                override val analyticsValue = "Last Month"
            }
        }

        object Monthly : DateRange(R.string.monthly) {
            override val analyticsValue = "Monthly"
        }

        object Custom : DateRange(R.string.custom) {
            override val analyticsValue = "Custom"
        }

        /**
         * Each object supplies a literal English label that does not depend on the localized
         * resource in name, so the same value is reported whatever the device language.
         */
        abstract val analyticsValue: String
    }

    /**
     * Both the allowed networks and the single chosen one are stored; nothing here checks that the
     * selection belongs to validSocialNetworks.
     */
    data class SocialNetworks(
            val validSocialNetworks: Set<Social>,
            val selectedSocialNetwork: Social
    ) : ReportFilter(), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The layout is the set size, each network name, then the selected name; for valid {A, B}
         * with B selected, the parcel holds 2, "A", "B", "B".
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(validSocialNetworks.size)
            for (item in validSocialNetworks) {
                dest.writeString(item.name)
            }
            dest.writeString(selectedSocialNetwork.name)
        }

        /**
         * Naming the companion CREATOR makes it appear as the static CREATOR field that the
         * Parcelable framework looks up.
         */
        companion object CREATOR : Parcelable.Creator<SocialNetworks> {
            override fun createFromParcel(parcel: Parcel): SocialNetworks {
                val validSocialNetworksSize = parcel.readInt()
                // mutableSetOf returns an insertion-ordered set, so the rebuilt set iterates in
                // the order the names were written.
                val validSocialNetworks = mutableSetOf<Social>()
                for (i in 0 until validSocialNetworksSize) {
                    // Enum valueOf throws IllegalArgumentException for a name with no matching
                    // constant, so a parcel must be read with the same Social constants that wrote
                    // it.
                    validSocialNetworks.add(Social.valueOf(parcel.readString()))
                }
                // The selected network is read last because the writer puts it after the whole
                // set.
                return SocialNetworks(validSocialNetworks, Social.valueOf(parcel.readString()))
            }

            override fun newArray(size: Int): Array<SocialNetworks?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both variants share singleChoice and selectedProfileIds, so code that only needs the
     * selection can work with Profiles without checking which variant it has; each variant has its
     * own parcel layout and CREATOR.
     */
    sealed class Profiles : ReportFilter(), Parcelable {
        abstract val singleChoice: Boolean
        abstract val selectedProfileIds: Set<Int>

        data class SingleSocialNetwork(
                val socialNetwork: Social,
                override val singleChoice: Boolean,
                override val selectedProfileIds: Set<Int>
        ) : Profiles() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(socialNetwork.name)
                // The Boolean is stored as 1 or 0; the reader treats any nonzero int as true.
                dest.writeInt(if (singleChoice) 1 else 0)
                // The count goes first so the reader knows how many ints to consume; an empty set
                // writes only 0.
                dest.writeInt(selectedProfileIds.size)
                for (item in selectedProfileIds) {
                    dest.writeInt(item)
                }
            }

            companion object CREATOR : Parcelable.Creator<SingleSocialNetwork> {
                override fun createFromParcel(parcel: Parcel): SingleSocialNetwork {
                    // Fields are read as name, flag, count, ids, mirroring writeToParcel; reading
                    // them in any other order would misinterpret the bytes.
                    val socialNetwork = Social.valueOf(parcel.readString())

                    val singleChoice = parcel.readInt() != 0

                    val selectedProfileIdsSize = parcel.readInt()
                    val selectedProfileIds = mutableSetOf<Int>()
                    for (i in 0 until selectedProfileIdsSize) {
                        selectedProfileIds.add(parcel.readInt())
                    }

                    return SingleSocialNetwork(socialNetwork, singleChoice, selectedProfileIds)
                }

                override fun newArray(size: Int): Array<SingleSocialNetwork?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Unlike SingleSocialNetwork, this variant carries a set of networks, so its parcel starts
         * with a count instead of a single name.
         */
        data class MultiSocialNetwork(
                val validSocialNetworks: Set<Social>,
                override val singleChoice: Boolean,
                override val selectedProfileIds: Set<Int>
        ) : Profiles() {
            override fun describeContents(): Int = 0

            /**
             * For valid {A}, singleChoice false and ids {4, 9}, the parcel holds 1, "A", 0, 2, 4,
             * 9.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(validSocialNetworks.size)
                for (item in validSocialNetworks) {
                    dest.writeString(item.name)
                }

                dest.writeInt(if (singleChoice) 1 else 0)

                dest.writeInt(selectedProfileIds.size)
                for (item in selectedProfileIds) {
                    dest.writeInt(item)
                }
            }

            companion object CREATOR : Parcelable.Creator<MultiSocialNetwork> {
                override fun createFromParcel(parcel: Parcel): MultiSocialNetwork {
                    val validSocialNetworksSize = parcel.readInt()
                    val validSocialNetworks = mutableSetOf<Social>()
                    for (i in 0 until validSocialNetworksSize) {
                        validSocialNetworks.add(Social.valueOf(parcel.readString()))
                    }

                    val singleChoice = parcel.readInt() != 0

                    val selectedProfileIdsSize = parcel.readInt()
                    val selectedProfileIds = mutableSetOf<Int>()
                    for (i in 0 until selectedProfileIdsSize) {
                        selectedProfileIds.add(parcel.readInt())
                    }

                    return MultiSocialNetwork(validSocialNetworks, singleChoice, selectedProfileIds)
                }

                override fun newArray(size: Int): Array<MultiSocialNetwork?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Both sets hold InboxType values; each one is parcelled as its own count-plus-names section.
     */
    data class MessageTypes(
            val validTypes: Set<InboxType>,
            val selectedMessageTypes: Set<InboxType>
    ) : ReportFilter(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(validTypes.size)
            for (item in validTypes) {
                dest.writeString(item.name)
            }

            dest.writeInt(selectedMessageTypes.size)
            for (item in selectedMessageTypes) {
                dest.writeString(item.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<MessageTypes> {
            override fun createFromParcel(parcel: Parcel): MessageTypes {
                // The valid types come first and the selected types second, as in the writer;
                // swapping the two sections would silently exchange the sets, since both have the
                // same shape.
                val validTypesSize = parcel.readInt()
                val validTypes = mutableSetOf<InboxType>()
                for (i in 0 until validTypesSize) {
                    validTypes.add(InboxType.valueOf(parcel.readString()))
                }

                val selectedTypesSize = parcel.readInt()
                val selectedTypes = mutableSetOf<InboxType>()
                for (i in 0 until selectedTypesSize) {
                    selectedTypes.add(InboxType.valueOf(parcel.readString()))
                }

                return MessageTypes(validTypes, selectedTypes)
            }

            override fun newArray(size: Int): Array<MessageTypes?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Valid and selected content types are kept per network, so a network missing from a map has
     * no entry rather than an empty set.
     */
    data class ContentTypes(
            val validTypes: Map<Social, Set<ReportContentType>>,
            val selectedTypes: Map<Social, Set<ReportContentType>>
    ) : ReportFilter(), Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Each map is written as its entry count, then for each entry the key name, the set size
         * and each type via writeParcelable; for {A: {x, y}} this gives 1, "A", 2, x, y.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(validTypes.size)
            for (item in validTypes) {
                dest.writeString(item.key.name)
                dest.writeInt(item.value.size)
                for (value in item.value) {
                    dest.writeParcelable(value, flags)
                }
            }

            dest.writeInt(selectedTypes.size)
            for (item in selectedTypes) {
                dest.writeString(item.key.name)
                dest.writeInt(item.value.size)
                for (value in item.value) {
                    dest.writeParcelable(value, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<ContentTypes> {
            override fun createFromParcel(parcel: Parcel): ContentTypes {
                val validTypesSize = parcel.readInt()
                // mutableMapOf keeps insertion order, so entries come back in the order they were
                // written.
                val validTypes = mutableMapOf<Social, Set<ReportContentType>>()
                for (i in 0 until validTypesSize) {
                    val social = Social.valueOf(parcel.readString())

                    val typesSize = parcel.readInt()
                    val types = mutableSetOf<ReportContentType>()
                    for (j in 0 until typesSize) {
                        // The class loader of ContentTypes is passed so that readParcelable can
                        // resolve the concrete class name that writeParcelable recorded for each
                        // element.
                        types.add(parcel.readParcelable(ContentTypes::class.java.classLoader))
                    }
                    validTypes[social] = types
                }

                // The selected map is read with the same loop shape as the valid map, right after
                // it, matching the writer.
                val selectedTypesSize = parcel.readInt()
                val selectedTypes = mutableMapOf<Social, Set<ReportContentType>>()
                for (i in 0 until selectedTypesSize) {
                    val social = Social.valueOf(parcel.readString())

                    val typesSize = parcel.readInt()
                    val types = mutableSetOf<ReportContentType>()
                    for (j in 0 until typesSize) {
                        types.add(parcel.readParcelable(ContentTypes::class.java.classLoader))
                    }
                    selectedTypes[social] = types
                }

                return ContentTypes(validTypes, selectedTypes)
            }

            override fun newArray(size: Int): Array<ContentTypes?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Post types are parcelled as nested parcelables rather than names, since ReportPostType is
     * written with writeParcelable.
     */
    data class PostTypes(
            val validTypes: Set<ReportPostType>,
            val selectedPostTypes: Set<ReportPostType>
    ) : ReportFilter(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(validTypes.size)
            for (item in validTypes) {
                // writeParcelable records each item's class together with its data, which is why
                // the reader needs a class loader.
                dest.writeParcelable(item, flags)
            }

            dest.writeInt(selectedPostTypes.size)
            for (item in selectedPostTypes) {
                dest.writeParcelable(item, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<PostTypes> {
            override fun createFromParcel(parcel: Parcel): PostTypes {
                val validTypesSize = parcel.readInt()
                val validTypes = mutableSetOf<ReportPostType>()
                for (i in 0 until validTypesSize) {
                    // The loader of PostTypes resolves the class that was written with each
                    // element.
                    validTypes.add(parcel.readParcelable(PostTypes::class.java.classLoader))
                }

                val selectedTypesSize = parcel.readInt()
                val selectedTypes = mutableSetOf<ReportPostType>()
                for (i in 0 until selectedTypesSize) {
                    selectedTypes.add(parcel.readParcelable(PostTypes::class.java.classLoader))
                }

                return PostTypes(validTypes, selectedTypes)
            }

            override fun newArray(size: Int): Array<PostTypes?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only the chosen member ids are kept, with no set of valid members, unlike the other
     * selection filters here.
     */
    data class TeamMembers(
            val groupScoped: Boolean,
            val selectedTeamMemberIds: Set<Int>
    ) : ReportFilter(), Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The layout is the flag, then the count and the ids; groupScoped true with ids {3}
            // gives 1, 1, 3.
            dest.writeInt(if (groupScoped) 1 else 0)

            dest.writeInt(selectedTeamMemberIds.size)
            for (item in selectedTeamMemberIds) {
                dest.writeInt(item)
            }
        }

        companion object CREATOR : Parcelable.Creator<TeamMembers> {
            override fun createFromParcel(parcel: Parcel): TeamMembers {
                // Any nonzero int reads back as true, matching the 1 or 0 the writer stores.
                val groupScoped = parcel.readInt() != 0
                val selectedTeamMemberIdsSize = parcel.readInt()
                val selectedTeamMemberIds = mutableSetOf<Int>()
                for (i in 0 until selectedTeamMemberIdsSize) {
                    selectedTeamMemberIds.add(parcel.readInt())
                }

                return TeamMembers(groupScoped, selectedTeamMemberIds)
            }

            override fun newArray(size: Int): Array<TeamMembers?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Tags is the only data-class filter that does not implement Parcelable, so it cannot be put
     * into a Parcel the way the others can.
     */
    data class Tags(
            val selectedTags: Set<Tag>,
            val selectedMatchAllState: Boolean
    ) : ReportFilter()
}
