/*
 * Supplies the app's networking singletons. A user-agent string is built from the installed
 * version and SDK level. It is wrapped in an interceptor and attached to the single OkHttpClient,
 * so every request from that client carries the same header value. A shared Jackson ObjectMapper
 * is configured for lenient Kotlin JSON mapping.
 */
package com.nordetia.android.core.application.di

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
class NetworkModule {

    /**
     * Marks the user-agent binding so Dagger does not confuse it with other String bindings in the
     * graph.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class UserAgentString

    @Provides
    @UserAgentString
    @Singleton
    fun providesUserAgent(application: Application): String {
        // Example result: "NordeTia/5.2.0 (Android 33);", using the SDK level and the
        // installed versionName.
        val platformVersion = Build.VERSION.SDK_INT.toString()
        // The lookup is wrapped so that a failed package query gives a placeholder version instead
        // of breaking creation of the whole network graph.
        val productVersion = try {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
        } catch (e: Error) {
            Timber.e(e, "Failed to get package info to generate user agent.")
            "[ver_unknown]"
        } catch (e: Exception) {
            Timber.e(e, "Failed to get package info to generate user agent.")
            "[ver_unknown]"
        }

        return "NordeTia/$productVersion (Android $platformVersion);"
    }

    @Provides
    @Singleton
    fun provideUserAgentInterceptor2(@UserAgentString userAgentString: String)
            : UserAgentInterceptor2 = UserAgentInterceptor2(userAgentString)

    @Provides
    @Singleton
    fun provideOkHttp3Client(userAgentInterceptor: UserAgentInterceptor2): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The FullStory instrumentation registers its own network interceptor on the builder
        // before the user-agent interceptor is added.
        InstrumentInjector.okhttp_addNetworkInterceptor(builder)
        // Each timeout uses OkHttp's default of 10 seconds, so connect, read and write fail
        // rather than waiting indefinitely.
        builder.connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
        // As a network interceptor it runs on each request actually sent over the wire, including
        // redirects, after the instrumentation interceptor.
        builder.addNetworkInterceptor(userAgentInterceptor)
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideObjectMapper(): ObjectMapper = ObjectMapper().apply {
        // JSON fields with no matching property are skipped, so new server fields do not make
        // parsing fail.
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // Null properties are left out of serialized JSON rather than written as null.
        setSerializationInclusion(JsonInclude.Include.NON_NULL)
        // Lets Jackson build Kotlin data classes through their primary constructors and honour
        // Kotlin nullability and defaults.
        registerModule(KotlinModule.Builder().build())
    }
}
