package com.nordetia.android.legacy.publishing.repository.domain

import com.nordetia.android.legacy.models.User

/**
 * Default method writes shared state on the correspondence repository, so the reply target
 * persists until another call overwrites it.
 */
interface Replyable : Composeable {

    /**
     * Sets the user this message replies to.
     *
     * @param user The user being replied to.
     */
    fun setUser(user: User) {
        // Overwrites any earlier reply target; there is no clearing path here.
        manager.correspondenceRepository.replyToUser = user
    }
}
