/*
 * Defines the set of filters a report detail screen can hold, as a sealed hierarchy, so a `when`
 * over it can cover every variant. Each variant except the date ranges implements Parcelable by
 * hand. `writeToParcel` emits fields in a fixed order, and the parcel constructor, called through
 * the companion `CREATOR`, reads them back in exactly that order. Collections are written as an
 * element count followed by the elements, enum values as their name strings, and booleans as the
 * ints 1 or 0. Date ranges are stateless singletons that carry a display string resource plus
 * fixed analytics and preset strings.
 */
package com.nordetia.android.legacy.reports.detail.viewmodel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.nordetia.android.R
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.inbox.MessageType
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.ReportContentType
import com.nordetia.android.legacy.reports.detail.filters.inboxactions.ReportInboxAction
import com.nordetia.android.legacy.reports.detail.filters.posttypes.ReportPostType
import com.nordetia.android.legacy.reports.detail.filters.publishedstatus.ReportPublishedStatus
import com.nordetia.android.legacy.socialnetworks.SocialEnum

/**
 * Root of the hierarchy; it holds no state, so each subclass owns its fields and its own parcel
 * layout.
 */
sealed class ReportFilter {
    data class Sort(val selectedSorting: SelectedSorting) : ReportFilter(), Parcelable {
        /**
         * Reads the whole segment through SelectedSorting's own creator, so this only works while
         * `writeToParcel` delegates to `SelectedSorting.writeToParcel` with nothing written before
         * or after it.
         */
        constructor(parcel: Parcel) :
                this(SelectedSorting.CREATOR.createFromParcel(parcel))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            selectedSorting.writeToParcel(parcel, flags)
        }

        /**
         * Returns 0 because no field carries a file descriptor; every Parcelable variant in this
         * hierarchy does the same.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Sort> = object : Parcelable.Creator<Sort> {
                override fun createFromParcel(parcel: Parcel): Sort {
                    return Sort(parcel)
                }

                // Only allocates the array; the slots start as null and are filled by the caller.
                override fun newArray(size: Int): Array<Sort?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Both profile variants expose the selected ids and the single-choice flag through these
     * abstract properties, so callers can read them without knowing the variant. Each subclass
     * writes its own layout, so a parcel written by one cannot be read as the other.
     */
    sealed class Profiles : ReportFilter(), Parcelable {
        abstract val selectedProfileIds: Set<Int>
        abstract val singleChoice: Boolean

        data class MultiSocialNetwork(
            val validSocialNetworks: Set<SocialEnum>,
            override val singleChoice: Boolean,
            override val selectedProfileIds: Set<Int>
        ) : Profiles() {
            /**
             * Reads the layout written below: a count of network names, each turned back into a
             * SocialEnum, then the `singleChoice` flag, then a count of profile ids. For a count
             * of 0 the range 1..0 is empty, so no element is read. An unknown name makes `valueOf`
             * throw, and a null string fails `requireNotNull`.
             */
            constructor(parcel: Parcel) : this(
                LinkedHashSet<SocialEnum>().apply {
                    (1..parcel.readInt()).forEach { _ ->
                        add(SocialEnum.valueOf(requireNotNull(parcel.readString())))
                    }
                },
                parcel.readInt() != 0,
                LinkedHashSet<Int>().apply {
                    (1..parcel.readInt()).forEach { _ ->
                        add(parcel.readInt())
                    }
                }
            )

            /**
             * Example: one network, `singleChoice` true and ids {5, 9} produce 1, that network's
             * name, 1, 2, 5, 9. Any change to this order must be mirrored in the parcel
             * constructor.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // `apply` makes the Parcel the receiver, so the bare `writeInt` and `writeString`
                // calls below write to it.
                parcel.apply {
                    writeInt(validSocialNetworks.size)
                    validSocialNetworks.forEach { writeString(it.name) }

                    // The reader compares against 0, so any nonzero int would read back as true;
                    // only 1 and 0 are written.
                    writeInt(if (singleChoice) 1 else 0)

                    writeInt(selectedProfileIds.size)
                    selectedProfileIds.forEach { writeInt(it) }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<MultiSocialNetwork> = object : Parcelable.Creator<MultiSocialNetwork> {
                    // Delegates to the secondary constructor, which holds all the read logic.
                    override fun createFromParcel(parcel: Parcel): MultiSocialNetwork {
                        return MultiSocialNetwork(parcel)
                    }

                    override fun newArray(size: Int): Array<MultiSocialNetwork?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        data class SingleSocialNetwork(
            val socialNetwork: SocialEnum,
            override val singleChoice: Boolean,
            override val selectedProfileIds: Set<Int>
        ) : Profiles() {
            /**
             * Same layout as MultiSocialNetwork, except that it opens with a single network name
             * and no count before it.
             */
            constructor(parcel: Parcel) : this(
                SocialEnum.valueOf(requireNotNull(parcel.readString())),
                parcel.readInt() != 0,
                LinkedHashSet<Int>().apply {
                    (1..parcel.readInt()).forEach { _ ->
                        add(parcel.readInt())
                    }
                }
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.apply {
                    writeString(socialNetwork.name)

                    writeInt(if (singleChoice) 1 else 0)

                    writeInt(selectedProfileIds.size)
                    selectedProfileIds.forEach { writeInt(it) }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SingleSocialNetwork> = object : Parcelable.Creator<SingleSocialNetwork> {
                    override fun createFromParcel(parcel: Parcel): SingleSocialNetwork {
                        return SingleSocialNetwork(parcel)
                    }

                    override fun newArray(size: Int): Array<SingleSocialNetwork?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Unlike the other variants, these presets are objects and are not Parcelable. `name` is a
     * string resource id for display, while `analyticsValue` and `presetSelection` are constant
     * strings supplied by each object.
     */
    sealed class DateRange(@StringRes val name: Int) : ReportFilter() {
        abstract val analyticsValue: String
        abstract val presetSelection: String

        /**
         * Groups the four preset periods, so a single type check tells them apart from Custom and
         * Monthly.
         */
        sealed class Bound(@StringRes name: Int) : DateRange(name) {

            /**
             * Each preset exposes its strings as getters returning constants, so every read yields
             * the same value.
             */
            object Last7Days : Bound(R.string.last_7_days) {
                override val analyticsValue: String
                    get() = "Last 7 Days"
                override val presetSelection: String
                    get() = "last_seven_days"
            }

            object Last28Days : Bound(R.string.last_28_days) {
                override val analyticsValue: String
                    get() = "Last 28 Days"
                override val presetSelection: String
                    get() = "last_twenty_eight_days"
            }

            object LastWeek : Bound(R.string.last_week) {
                override val analyticsValue: String
                    get() = "Last Week"
                override val presetSelection: String
                    get() = "last_week"
            }

            object LastMonth : Bound(R.string.last_month) {
                override val analyticsValue: String
                    get() = "Last Month"
                override val presetSelection: String
                    get() = "last_month"
            }
        }

        /**
         * Custom and Monthly sit directly under DateRange rather than under Bound, so an `is
         * Bound` check does not match them.
         */
        object Custom : DateRange(R.string.custom) {

            override val analyticsValue: String
                get() = "Custom"
            override val presetSelection: String
                get() = "custom"
        }

        /**
         * Like every date range here, Monthly is a single object, so an equality check against it
         * compares the same instance.
         */
        object Monthly : DateRange(R.string.monthly) {

            override val analyticsValue: String
                get() = "Monthly"
            override val presetSelection: String
                get() = "monthly"
        }
    }

    data class Tags(
        val selectedTags: Set<Tag>,
        val selectedShowUntaggedState: Boolean,
        val selectedMatchAllState: Boolean
    ) : ReportFilter(), Parcelable {
        /**
         * Reads the tag count and then each tag through Tag's creator, so `Tag.writeToParcel` must
         * write exactly what `Tag.CREATOR` reads. The two flags follow, in the order they are
         * written.
         */
        constructor(parcel: Parcel) : this(
            LinkedHashSet<Tag>().apply {
                (1..parcel.readInt()).forEach { _ -> add(Tag.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        /**
         * Example: two tags with show-untagged on and match-all off produce 2, both tag payloads,
         * 1, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(selectedTags.size)
                selectedTags.forEach { it.writeToParcel(parcel, flags) }

                writeInt(if (selectedShowUntaggedState) 1 else 0)
                writeInt(if (selectedMatchAllState) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Tags> {
                override fun createFromParcel(parcel: Parcel): Tags {
                    return Tags(parcel)
                }

                override fun newArray(size: Int): Array<Tags?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Sources(
        val validSocialNetworks: Set<SocialEnum>,
        val selectedProfileIds: Set<Int>,
        val selectedBrandKeywords: Set<BrandKeywordDTO>
    ) : ReportFilter(), Parcelable {
        /**
         * `mutableSetOf` builds a LinkedHashSet, so the read order matches the write order. Three
         * count-prefixed blocks are read in turn: network names, profile ids, then brand keywords
         * through BrandKeywordDTO's creator.
         */
        constructor(parcel: Parcel) : this(
            mutableSetOf<SocialEnum>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    add(SocialEnum.valueOf(requireNotNull(parcel.readString())))
                }
            },
            mutableSetOf<Int>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    add(parcel.readInt())
                }
            },
            mutableSetOf<BrandKeywordDTO>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    add(BrandKeywordDTO.CREATOR.createFromParcel(parcel))
                }
            }
        )

        /**
         * Each keyword writes its own payload back to back. If `BrandKeywordDTO.writeToParcel` and
         * its creator disagree on size, every keyword after the first is read from the wrong
         * offset.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(validSocialNetworks.size)
                validSocialNetworks.forEach { writeString(it.name) }

                writeInt(selectedProfileIds.size)
                selectedProfileIds.forEach { writeInt(it) }

                writeInt(selectedBrandKeywords.size)
                selectedBrandKeywords.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Sources> {
                override fun createFromParcel(parcel: Parcel): Sources {
                    return Sources(parcel)
                }

                override fun newArray(size: Int): Array<Sources?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class PostTypes(
        val validTypes: Set<ReportPostType>,
        val selectedPostTypes: Set<ReportPostType>
    ) : ReportFilter(), Parcelable {
        /**
         * Reads two count-prefixed lists of ReportPostType names: the valid types first, then the
         * selected ones. Nothing here checks that the selected set is contained in the valid set.
         */
        constructor(parcel: Parcel) : this(
            mutableSetOf<ReportPostType>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    add(ReportPostType.valueOf(requireNotNull(parcel.readString())))
                }
            },
            mutableSetOf<ReportPostType>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    add(ReportPostType.valueOf(requireNotNull(parcel.readString())))
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(validTypes.size)
                validTypes.forEach { writeString(it.name) }
                writeInt(selectedPostTypes.size)
                selectedPostTypes.forEach { writeString(it.name) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PostTypes> = object : Parcelable.Creator<PostTypes> {
                override fun createFromParcel(parcel: Parcel): PostTypes {
                    return PostTypes(parcel)
                }

                override fun newArray(size: Int): Array<PostTypes?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class PublishedStatus(
        val validTypes: Set<ReportPublishedStatus>,
        val selectedPublishedStatus: Set<ReportPublishedStatus>,
        val hideDeletedPosts: Boolean
    ) : ReportFilter(), Parcelable{
        /**
         * Same two-list layout as PostTypes, followed by one int for `hideDeletedPosts`, which
         * must be read last because it is written last.
         */
        constructor(parcel: Parcel) : this(
            mutableSetOf<ReportPublishedStatus>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    add(ReportPublishedStatus.valueOf(requireNotNull(parcel.readString())))
                }
            },
            mutableSetOf<ReportPublishedStatus>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    add(ReportPublishedStatus.valueOf(requireNotNull(parcel.readString())))
                }
            },
            parcel.readInt() != 0
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(validTypes.size)
                validTypes.forEach { writeString(it.name) }
                writeInt(selectedPublishedStatus.size)
                selectedPublishedStatus.forEach { writeString(it.name) }
                writeInt(if (hideDeletedPosts) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PublishedStatus> = object : Parcelable.Creator<PublishedStatus> {
                override fun createFromParcel(parcel: Parcel): PublishedStatus {
                    return PublishedStatus(parcel)
                }

                override fun newArray(size: Int): Array<PublishedStatus?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class ContentTypes(
        val validTypes: Map<SocialEnum, Set<ReportContentType>>,
        val selectedTypes: Map<SocialEnum, Set<ReportContentType>>
    ) : ReportFilter(), Parcelable {
        /**
         * Each map is stored as an entry count, then, per entry, a network name, a value count and
         * that many ReportContentType values. `mutableMapOf` gives a LinkedHashMap, so entry order
         * survives the round trip.
         */
        constructor(parcel: Parcel) : this(
            mutableMapOf<SocialEnum, Set<ReportContentType>>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    val socialEnum = SocialEnum.valueOf(requireNotNull(parcel.readString()))

                    // `readParcelable` needs a class loader to resolve the class name that
                    // `writeParcelable` stored; this uses the loader of ContentTypes. A null
                    // result fails `requireNotNull`.
                    val impressions = (1..parcel.readInt()).map { _ ->
                        requireNotNull(parcel.readParcelable<ReportContentType>(ContentTypes::class.java.classLoader))
                    }

                    // If the same network name were read twice, `put` would replace the earlier
                    // entry with the later set.
                    put(socialEnum, impressions.toSet())
                }
            },
            mutableMapOf<SocialEnum, Set<ReportContentType>>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    val socialEnum = SocialEnum.valueOf(requireNotNull(parcel.readString()))

                    // The selected map uses the same per-entry layout as the valid map above.
                    val impressions = (1..parcel.readInt()).map { _ ->
                        requireNotNull(parcel.readParcelable<ReportContentType>(ContentTypes::class.java.classLoader))
                    }

                    put(socialEnum, impressions.toSet())
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(validTypes.size)
                validTypes.forEach { (socialEnum, impressions) ->
                    writeString(socialEnum.name)
                    writeInt(impressions.size)
                    // `writeParcelable` stores the value's class name before its own fields, which
                    // is what allows `readParcelable` above to rebuild it.
                    impressions.forEach { writeParcelable(it, flags) }
                }

                writeInt(selectedTypes.size)
                selectedTypes.forEach { (socialEnum, impressions) ->
                    writeString(socialEnum.name)
                    writeInt(impressions.size)
                    impressions.forEach { writeParcelable(it, flags) }
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ContentTypes> = object : Parcelable.Creator<ContentTypes> {
                override fun createFromParcel(parcel: Parcel): ContentTypes {
                    return ContentTypes(parcel)
                }

                override fun newArray(size: Int): Array<ContentTypes?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class InboxActions(
        val validTypes: Set<ReportInboxAction>,
        val selectedInboxActions: Set<ReportInboxAction>
    ) : ReportFilter(), Parcelable {
        /**
         * Valid actions are read first, then selected actions, each as a count followed by
         * ReportInboxAction names.
         */
        constructor(parcel: Parcel) : this(
            mutableSetOf<ReportInboxAction>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    val inboxAction = ReportInboxAction.valueOf(requireNotNull(parcel.readString()))
                    add(inboxAction)
                }
            },
            mutableSetOf<ReportInboxAction>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    val inboxAction = ReportInboxAction.valueOf(requireNotNull(parcel.readString()))
                    add(inboxAction)
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(validTypes.size)
                validTypes.forEach { writeString(it.name) }
                writeInt(selectedInboxActions.size)
                selectedInboxActions.forEach { writeString(it.name) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InboxActions> = object : Parcelable.Creator<InboxActions> {
                override fun createFromParcel(parcel: Parcel): InboxActions {
                    return InboxActions(parcel)
                }

                override fun newArray(size: Int): Array<InboxActions?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class MessageTypes(
        val validTypes: Set<MessageType>,
        val selectedMessageTypes: Set<MessageType>
    ) : ReportFilter(), Parcelable {
        /**
         * Same layout as InboxActions, but with MessageType names. A name that MessageType does
         * not define makes `valueOf` throw IllegalArgumentException; it is not skipped.
         */
        constructor(parcel: Parcel) : this(
            mutableSetOf<MessageType>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    add(MessageType.valueOf(requireNotNull(parcel.readString())))
                }
            },
            mutableSetOf<MessageType>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    add(MessageType.valueOf(requireNotNull(parcel.readString())))
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(validTypes.size)
                validTypes.forEach { writeString(it.name) }
                writeInt(selectedMessageTypes.size)
                selectedMessageTypes.forEach { writeString(it.name) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MessageTypes> = object : Parcelable.Creator<MessageTypes> {
                override fun createFromParcel(parcel: Parcel): MessageTypes {
                    return MessageTypes(parcel)
                }

                override fun newArray(size: Int): Array<MessageTypes?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class TeamMembers(
        val groupScoped: Boolean,
        val selectedTeamMemberIds: Set<Int>,
        val noAuthor: Boolean,
        val useAuthorVerbiage: Boolean
    ) : ReportFilter(), Parcelable {

        /**
         * Unlike the other variants, a flag comes first here: `groupScoped`, then the
         * count-prefixed member ids, then `noAuthor` and `useAuthorVerbiage`.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            mutableSetOf<Int>().apply {
                (1..parcel.readInt()).forEach { _ ->
                    add(parcel.readInt())
                }
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        /**
         * Example: `groupScoped` false, ids {3}, `noAuthor` true and `useAuthorVerbiage` false
         * produce 0, 1, 3, 1, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(if (groupScoped) 1 else 0)
                writeInt(selectedTeamMemberIds.size)
                selectedTeamMemberIds.forEach { writeInt(it) }
                writeInt(if (noAuthor) 1 else 0)
                writeInt(if (useAuthorVerbiage) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TeamMembers> {
                override fun createFromParcel(parcel: Parcel): TeamMembers {
                    return TeamMembers(parcel)
                }

                override fun newArray(size: Int): Array<TeamMembers?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
