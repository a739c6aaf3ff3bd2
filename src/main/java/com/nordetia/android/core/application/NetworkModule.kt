/*
 * Sets up HTTP and JSON handling. A singleton user-agent string built from the app version and
 * Android SDK level feeds UserAgentInterceptor2. That interceptor is attached to the one shared
 * OkHttpClient, together with instrumentation and fixed timeouts. A separately configured
 * singleton ObjectMapper handles JSON. The qualifier keeps the user-agent String from matching any
 * other String binding.
 */
package com.nordetia.android.core.application

import android.app.Application
import android.os.Build
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.fullstory.instrumentation.InstrumentInjector
import com.nordetia.android.legacy.util.UserAgentInterceptor2
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.OkHttpClient
import timber.log.Timber

@Module
internal class NetworkModule {

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    internal annotation class UserAgentString

    @UserAgentString
    @Provides
    @Singleton
    fun providesUserAgent(application: Application): String {
        // Example: NordeTia/<version> (Android <sdk>);

        val sdkApi = Build.VERSION.SDK_INT.toString()
        // Both Error and Exception are caught so that a failed package lookup still yields a user
        // agent, with [ver_unknown] in place of the version.
        val appVersion: String = try {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
        }
        catch (e: Error) {
            Timber.e(e, "Failed to get package info to generate user agent.")
            "[ver_unknown]"
        }
        catch (e: Exception) {
            Timber.e(e, "Failed to get package info to generate user agent.")
            "[ver_unknown]"
        }

        // Example: version 5.2.1 on SDK 30 gives "NordeTia/5.2.1 (Android 30);".
        return "NordeTia/${appVersion} (Android ${sdkApi});"
    }

    @Provides
    @Singleton
    fun provideUserAgentInterceptor2(@UserAgentString userAgentString: String): UserAgentInterceptor2 {
        return UserAgentInterceptor2(userAgentString)
    }

    @Provides
    @Singleton
    fun provideOkHttp3Client(userAgentInterceptor: UserAgentInterceptor2): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The instrumentation hook is applied to the builder first, before the timeouts and the
        // user-agent interceptor are added.
        InstrumentInjector.okhttp_addNetworkInterceptor(builder)
        // Each timeout is 10 seconds, so a stalled connect, read or write fails rather than
        // waiting indefinitely.
        builder
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)

        // As a network interceptor it runs on each request actually sent over the network,
        // including redirects, rather than once per call.
        builder.addNetworkInterceptor(userAgentInterceptor)

        return builder.build()
    }

    @Provides
    @Singleton
    fun provideObjectMapper(): ObjectMapper {
        return ObjectMapper().apply {
            // Unknown JSON fields are ignored instead of failing deserialization, so extra fields
            // from the server do not break parsing.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // Null properties are left out of serialized output rather than written as null.
            setSerializationInclusion(JsonInclude.Include.NON_NULL)
            // The Kotlin module lets Jackson build Kotlin classes through their constructors,
            // including default parameter values.
            registerModule(KotlinModule.Builder().build())
        }
    }
}
