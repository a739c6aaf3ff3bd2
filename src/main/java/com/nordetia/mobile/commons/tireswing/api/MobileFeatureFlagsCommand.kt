/*
 * Describes the /mobile_features/ call, sending accessToken as the access_token parameter and
 * decoding the reply into MobileFeatures wrapped in TireswingData.
 */
package com.nordetia.mobile.commons.tireswing.api

import com.nordetia.mobile.commons.models.MobileFeatures
import com.nordetia.mobile.commons.models.TireswingData
import io.ktor.http.ParametersBuilder
import kotlinx.serialization.DeserializationStrategy

class MobileFeatureFlagsCommand : ApiCommand<TireswingData<MobileFeatures>>() {
    var accessToken = ""

    override val path = "/mobile_features/"

    override val deserializationStrategy: DeserializationStrategy<TireswingData<MobileFeatures>>
        get() = TireswingData.serializer(MobileFeatures.serializer())

    override val parametersBuilder: ParametersBuilder
        get() {
            // The token must be set before this is read; otherwise its empty default is appended.
            val builder = ParametersBuilder()
            builder.append("access_token", accessToken)

            return builder
        }
}
