/*
 * Describes the /me/ call: it passes accessToken as the access_token parameter and decodes the
 * reply into a SproutUser wrapped in TireswingData.
 */
package com.nordetia.mobile.commons.tireswing.api

import com.nordetia.mobile.commons.models.SproutUser
import com.nordetia.mobile.commons.models.TireswingData
import io.ktor.http.ParametersBuilder
import kotlinx.serialization.DeserializationStrategy

class MeCommand : ApiCommand<TireswingData<SproutUser>>() {
    var accessToken = ""

    override val deserializationStrategy: DeserializationStrategy<TireswingData<SproutUser>>
        get() = TireswingData.serializer(SproutUser.serializer())

    override val path = "/me/"

    override val parametersBuilder: ParametersBuilder
        get() {
            // Rebuilt on each read, so the latest accessToken is used, even when it is still
            // empty.
            val builder = ParametersBuilder()
            builder.append("access_token", accessToken)

            return builder
        }
}
