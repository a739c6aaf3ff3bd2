/*
 * Lets a composeable item set the reply-to user through the manager's correspondence repository.
 */
package com.nordetia.android.publishing.repository.domain

import com.nordetia.android.models.User

interface Replyable : Composeable {

    fun setUser(user: User) {
        manager.correspondenceRepository.setReplyToUser(user)
    }

}
