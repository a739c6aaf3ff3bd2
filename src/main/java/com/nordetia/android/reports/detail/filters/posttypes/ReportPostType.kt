/*
 * Describes the post types a report can be filtered by, grouped per social network as a sealed
 * hierarchy of parcelable singleton objects. Each object supplies the string sent to the API, a
 * string resource for its label and a sort position, while its network comes from the enclosing
 * network class.
 */
package com.nordetia.android.reports.detail.filters.posttypes

import android.os.Parcelable
import androidx.annotation.StringRes
import com.nordetia.android.R
import com.nordetia.android.socialnetworks.Social
import kotlinx.android.parcel.Parcelize

/**
 * Because the hierarchy is sealed, a `when` over ReportPostType is exhaustive once it covers each
 * network class or each object.
 */
sealed class ReportPostType : Parcelable {

    /**
     * Not unique on its own: the Facebook, Instagram and LinkedIn posts all use "POST", so pair it
     * with socialNetwork to tell them apart.
     */
    abstract val apiValue: String

    /**
     * A resource id, not text; all three Post objects share R.string.post_title.
     */
    @get:StringRes
    abstract val name: Int

    /**
     * The values 0 to 9 are each used once across all objects, so sorting by this gives a single
     * total order. Twitter types come first (Tweet 0, RetweetWithComment 1, Reply 2) even though
     * Twitter is declared last.
     */
    abstract val order: Int

    /**
     * Defined once in each network's sealed class, so every object under that class reports the
     * same network.
     */
    abstract val socialNetwork: Social

    sealed class Facebook : ReportPostType() {
        @Parcelize
        object AdPost : Facebook() {

            override val apiValue: String
                get() = "AD_POST"

            override val name: Int
                @StringRes
                get() = R.string.ad_post

            override val order: Int
                get() = 3

        }

        @Parcelize
        object Post : Facebook() {

            override val apiValue: String
                get() = "POST"

            override val name: Int
                @StringRes
                get() = R.string.post_title

            override val order: Int
                get() = 4

        }

        override val socialNetwork: Social
            get() = Social.FACEBOOK
    }

    sealed class Instagram : ReportPostType() {
        @Parcelize
        object Post : Instagram() {

            override val apiValue: String
                get() = "POST"

            override val name: Int
                @StringRes
                get() = R.string.post_title

            override val order: Int
                get() = 5

        }

        @Parcelize
        object Story : Instagram() {

            override val apiValue: String
                get() = "STORY"

            override val name: Int
                @StringRes
                get() = R.string.story_title

            override val order: Int
                get() = 6

        }

        override val socialNetwork: Social
            get() = Social.INSTAGRAM_BUSINESS

    }

    sealed class LinkedIn : ReportPostType() {
        @Parcelize
        object Post : LinkedIn() {

            override val apiValue: String
                get() = "POST"

            override val name: Int
                @StringRes
                get() = R.string.post_title

            override val order: Int
                get() = 7

        }

        override val socialNetwork: Social
            get() = Social.LINKED_IN_COMPANY
    }

    sealed class Pinterest : ReportPostType() {
        @Parcelize
        object Pin : Pinterest() {

            /**
             * Pinterest values are lowercase and prefixed with the network name, unlike the
             * uppercase values used by the other networks.
             */
            override val apiValue: String
                get() = "pinterest_pin"

            override val name: Int
                @StringRes
                get() = R.string.pin

            override val order: Int
                get() = 8

        }

        @Parcelize
        object Save : Pinterest() {

            override val apiValue: String
                get() = "pinterest_repin"

            override val name: Int
                @StringRes
                get() = R.string.save

            override val order: Int
                get() = 9

        }

        override val socialNetwork: Social
            get() = Social.PINTEREST
    }

    /**
     * The objects here are declared in a different sequence from their order values (1, 2, 0), so
     * display order must come from order and not from declaration.
     */
    sealed class Twitter : ReportPostType() {
        @Parcelize
        object RetweetWithComment : Twitter() {

            override val apiValue: String
                get() = "RETWEET_WITH_COMMENT"

            override val name: Int
                @StringRes
                get() = R.string.retweet_with_comment_abbreviated

            override val order: Int
                get() = 1

        }

        @Parcelize
        object Reply : Twitter() {

            override val apiValue: String
                get() = "REPLY"

            override val name: Int
                @StringRes
                get() = R.string.at_reply

            override val order: Int
                get() = 2

        }

        @Parcelize
        object Tweet : Twitter() {

            override val apiValue: String
                get() = "TWEET"

            override val name: Int
                @StringRes
                get() = R.string.tweet

            override val order: Int
                get() = 0

        }

        override val socialNetwork: Social
            get() = Social.TWITTER
    }

}
