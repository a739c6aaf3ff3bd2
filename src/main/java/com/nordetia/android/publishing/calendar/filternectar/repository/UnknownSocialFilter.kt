/*
 * Predicate that is true when a network's type equals no value in
 * PublishingNetworkFactory.SOCIALS. Used with filterNot, it keeps only listed socials.
 */
package com.nordetia.android.publishing.calendar.filternectar.repository

import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.publishing.repository.PublishingNetworkFactory

internal object UnknownSocialFilter : (NetworkDTO) -> Boolean {
    override fun invoke(it: NetworkDTO): Boolean = PublishingNetworkFactory.SOCIALS
        .none { s -> s.value == it.type }
}
