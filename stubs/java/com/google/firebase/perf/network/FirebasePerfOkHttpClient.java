/*
 * Stand-in for Firebase Performance Monitoring's FirebasePerfOkHttpClient
 * (com.google.firebase.perf.network), an outside service that no registry serves; written from the
 * app's calls. It runs the call and measures nothing.
 */
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
