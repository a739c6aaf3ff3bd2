/*
 * Defines the fixed choices for a post's type and for its button, pairing each string resource
 * shown to the user with the value sent to the API. Each nested sealed hierarchy exposes an
 * ordered types list and a TAG string. findType maps an API value back to one of those choices.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.domain

import com.nordetia.android.R

sealed class OptionsType {
    abstract val displayName: Int
    abstract val apiParam: String

    sealed class PostOptionsType : OptionsType() {
        object Basic : PostOptionsType() {
            override val displayName: Int = R.string.gmb_basic_post
            override val apiParam: String = "basic"
        }

        object Event : PostOptionsType() {
            override val displayName: Int = R.string.gmb_event
            override val apiParam: String = "event"
        }

        companion object {
            /**
             * Basic comes first, so findType falls back to it for post types.
             */
            val types = listOf(Basic, Event)
            const val TAG = "post_type"
        }
    }

    sealed class ButtonOptionsType : OptionsType() {
        object None : ButtonOptionsType() {
            override val displayName: Int = R.string.gmb_none
            override val apiParam: String = "NONE"
        }

        object Book : ButtonOptionsType() {
            override val displayName: Int = R.string.gmb_book
            override val apiParam: String = "BOOK"
        }

        object Buy : ButtonOptionsType() {
            override val displayName: Int = R.string.gmb_buy
            /**
             * Buy is sent as SHOP, so its API value differs from its name.
             */
            override val apiParam: String = "SHOP"
        }

        object LearnMore : ButtonOptionsType() {
            override val displayName: Int = R.string.gmb_learn_more
            override val apiParam: String = "LEARN_MORE"
        }

        object OrderOnline : ButtonOptionsType() {
            override val displayName: Int = R.string.gmb_order_online
            override val apiParam: String = "ORDER"
        }

        object SignUp : ButtonOptionsType() {
            override val displayName: Int = R.string.gmb_sign_up
            override val apiParam: String = "SIGN_UP"
        }

        companion object {
            /**
             * None comes first, so findType returns it for an unmatched button value.
             */
            val types = listOf(None, Book, Buy, LearnMore, OrderOnline, SignUp)
            const val TAG = "button_type"
        }
    }

    companion object {
        // Falls back to the first type when no type matches the given api param
        fun findType(types: List<OptionsType>, apiParam: CharSequence): OptionsType {
            // Matching is exact and case-sensitive. For example, "learn_more" finds nothing in
            // ButtonOptionsType.types, so the result is None. first() throws if the list is empty.
            return types.find { it.apiParam == apiParam } ?: types.first()
        }

    }
}
