/*
 * Stand-in for Firebase Performance Monitoring's FirebasePerformance (com.google.firebase.perf),
 * an outside service that no registry serves; written from the app's calls. Its traces measure
 * nothing and nothing is sent.
 */
package com.google.firebase.perf;

import androidx.annotation.NonNull;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private FirebasePerformance() {
    }

    @NonNull
    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    @NonNull
    public Trace newTrace(@NonNull String traceName) {
        return new Trace();
    }
}
