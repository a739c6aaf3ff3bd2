/*
 * Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase.perf.metrics), an
 * outside service that no registry serves; written from the app's calls. It records and sends
 * nothing.
 */
package com.google.firebase.perf.metrics;

import androidx.annotation.NonNull;

public class Trace {

    public Trace() {
    }

    public void start() {
    }

    public void stop() {
    }

    public void putMetric(@NonNull String metricName, long value) {
    }
}
