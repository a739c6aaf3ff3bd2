/*
 * Stand-in for the EasingInterpolator library (com.daasuu.ei), which no registry serves; written
 * from the app's calls. An Interpolator that follows the given Ease curve.
 */
package com.daasuu.ei;

import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

public class EasingInterpolator implements Interpolator {

    /** One period of the elastic oscillation, as a share of the whole animation. */
    private static final double ELASTIC_PERIOD = 0.225;

    private final Ease ease;

    public EasingInterpolator(@NonNull Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        switch (ease) {
            case ELASTIC_IN_OUT:
                return (float) elasticInOut(input);
            default:
                throw new IllegalStateException("No curve for " + ease);
        }
    }

    /**
     * A sine wave under an exponential envelope: growing towards the middle in the first half,
     * dying out in the second, so the value starts at 0, swings past it, and settles on 1.
     */
    private static double elasticInOut(double t) {
        if (t <= 0) {
            return 0;
        }
        if (t >= 1) {
            return 1;
        }
        double wave = Math.sin((2 * t - 1 - ELASTIC_PERIOD / 4) * 2 * Math.PI / ELASTIC_PERIOD);
        if (t < 0.5) {
            return -0.5 * Math.pow(2, 10 * (2 * t - 1)) * wave;
        }
        return 0.5 * Math.pow(2, -10 * (2 * t - 1)) * wave + 1;
    }
}
