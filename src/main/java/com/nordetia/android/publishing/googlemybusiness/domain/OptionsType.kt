/*
 * Defines closed sets of post and button choices, each pairing a display string resource with the
 * value used on the API side. findType maps an API value back to a choice by exact match against a
 * given list, falling back to the list's first entry when nothing matches. Each subtype's
 * companion lists its choices in order, so the first entry is the default: Basic for posts and
 * None for buttons.
 */
package com.nordetia.android.publishing.googlemybusiness.domain

import com.nordetia.android.R

sealed class OptionsType {
    companion object {
        /**
         * String == CharSequence is true only for a String with equal text, so
         * findType(ButtonOptionsType.types, "SHOP") returns Buy while an unknown value returns
         * None; first() throws on an empty list.
         */
        fun findType(types: List<OptionsType>, apiParam: CharSequence): OptionsType =
                types.firstOrNull { it.apiParam == apiParam } ?: types.first()
    }
    abstract val displayName: Int
    abstract val apiParam: String

    sealed class PostOptionsType : OptionsType() {
        companion object {
            /**
             * Order matters, since findType falls back to the first entry.
             */
            val types = listOf(Basic, Event)
            /**
             * Same text as the post_type JSON key in GoogleMyBusinessOptionsApi.
             */
            const val TAG = "post_type"
        }
        object Basic : PostOptionsType() {
            override val displayName = R.string.gmb_basic_post
            override val apiParam = "basic"
        }

        object Event : PostOptionsType() {
            override val displayName = R.string.gmb_event
            override val apiParam = "event"
        }
    }

    sealed class ButtonOptionsType : OptionsType() {
        companion object {
            /**
             * None comes first, so any unmatched button value resolves to None.
             */
            val types = listOf(None, Book, Buy, LearnMore, OrderOnline, SignUp)
            /**
             * Same text as the button_type JSON key in GoogleMyBusinessOptionsApi.
             */
            const val TAG = "button_type"
        }

        object None : ButtonOptionsType() {
            override val displayName = R.string.gmb_none
            override val apiParam = "NONE"
        }

        object Book : ButtonOptionsType() {
            override val displayName = R.string.gmb_book
            override val apiParam = "BOOK"
        }

        object Buy : ButtonOptionsType() {
            override val displayName = R.string.gmb_buy
            /**
             * The API value differs from the object's name: Buy is sent as SHOP.
             */
            override val apiParam = "SHOP"
        }

        object LearnMore : ButtonOptionsType() {
            override val displayName = R.string.gmb_learn_more
            override val apiParam = "LEARN_MORE"
        }

        object OrderOnline : ButtonOptionsType() {
            override val displayName = R.string.gmb_order_online
            /**
             * OrderOnline is sent as ORDER, not ORDER_ONLINE.
             */
            override val apiParam = "ORDER"
        }

        object SignUp : ButtonOptionsType() {
            override val displayName = R.string.gmb_sign_up
            override val apiParam = "SIGN_UP"
        }

    }
}
