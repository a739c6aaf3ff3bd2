/*
 * Declares singleton-scoped Dagger bindings for the networking stack. A User-Agent string built
 * from the app's version name and the SDK level feeds an interceptor, and that interceptor feeds
 * an OkHttp client that also pins certificates chosen by the API host. A Jackson ObjectMapper is
 * bound separately. Because these bindings are chained through their parameters, the client cannot
 * be built before the user agent resolves.
 */
package com.nordetia.android.application;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.module.kotlin.KotlinModule;
import com.nordetia.android.api.commands.SproutApiCommand;
import com.nordetia.android.util.UserAgentInterceptor2;

import dagger.Provides;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import javax.inject.Qualifier;
import javax.inject.Singleton;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import timber.log.Timber;

@dagger.Module
public class NetworkModule {

    @Provides
    @Singleton
    String providesUserAgent(Application application) {
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        String versionName = "[ver_unknown]";
        try {
            // Flag 0 requests no optional PackageInfo fields, and versionName is set regardless.
            // If the lookup throws, the placeholder assigned above stays and the user agent is
            // still built.
            PackageInfo manager = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            versionName = manager.versionName;
        } catch (Error | Exception e) {
            Timber.e(e, "Failed to get package info to generate user agent.");
        }
        // Example: versionName 5.2 on SDK 30 gives "NordeTia/5.2 (Android 30);".
        return "NordeTia/" + versionName + " (Android " + sdkVersion + ");";
    }

    @Provides
    @Singleton
    UserAgentInterceptor2 provideUserAgentInterceptor2(String userAgent) {
        return new UserAgentInterceptor2(userAgent);
    }

    /***
     * Builds the HTTP client, pinning certificates for the API host.
     * @return OKHTTP3 client
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttp3Client(UserAgentInterceptor2 interceptor2) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Connect, read and write use OkHttp's default timeout of 10 seconds, so a stalled
        // server cannot block a call indefinitely.
        builder.connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
        try {
            // Only the host part of BASE_URL is compared, so scheme, port and path do not affect
            // which pins apply. A malformed BASE_URL skips the whole block, and the client is
            // built without a CertificatePinner.
            String base_url = new URL(SproutApiCommand.BASE_URL).getHost();
            // The live host is matched exactly, while the others are matched by suffix. The
            // staging branch must stay ahead of the test branch, because a host ending in the
            // longer staging suffix also ends with the shorter test suffix and would otherwise get
            // only the single test pin.
            CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
            //we want the LIVE PINNED CERT
            if ("app.company.example".equals(base_url)) {
                pinnerBuilder.add(base_url, "sha1/jusmD52a8XikecYxajU++THHNmM=");
            } else if (base_url.endsWith("apitest.company.example")) {
                //the staging client cert
                pinnerBuilder.add(base_url, "sha1/fRQgwqQcfeDrSO7CuUlwNLxAMNo=");
                pinnerBuilder.add(base_url, "sha1/IyR+zM0qVs9cfN/mEYePtWfX478=");
                pinnerBuilder.add(base_url, "sha256//93PeNh/TAqIu/urYt9vtUSDKzPu73tKzQVjLcl4l3s=");
            } else if (base_url.endsWith("test.company.example")) {
                //test host cert
                pinnerBuilder.add(base_url, "sha1/Fh04g4xEOE53OhnvV5Brc5gHEk8=");
            }
            // When no branch matched, the builder holds no pins, so the resulting pinner checks
            // nothing and only the platform's usual certificate validation applies.
            CertificatePinner cp = pinnerBuilder.build();
            builder.certificatePinner(cp);
        } catch (MalformedURLException e) {
            Timber.e(e.toString());
        }
        // As a network interceptor it runs for each request actually sent, including redirects,
        // but not for responses served from a cache.
        builder.addNetworkInterceptor(interceptor2);
        return builder.build();
    }


    @Provides
    @Singleton
    ObjectMapper provideObjectMapper() {
        ObjectMapper objectMapper = new ObjectMapper();
        // JSON fields with no matching property are skipped instead of failing the whole read, so
        // extra fields from the server do not break parsing.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        objectMapper.registerModule(new KotlinModule());
        return objectMapper;
    }

    @Qualifier
    public @interface UserAgentString {

    }
}
