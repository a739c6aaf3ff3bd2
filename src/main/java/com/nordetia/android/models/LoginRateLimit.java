/*
 * Limits logins with a token bucket: up to ten logins held, refilled evenly at ten per hour.
 */
package com.nordetia.android.models;

import java.io.Serializable;

public class LoginRateLimit implements Serializable {

    public static final float TIME_ALLOWANCE = 3600000f; // 1 hour in milliseconds
    public static final float MESSAGE_ALLOWANCE = 10f;

    public Long lastLoginTime;
    public Float loginAllowance;

    // puts the rate limit per hour across the milliseconds
    private static final float RATE = (MESSAGE_ALLOWANCE / TIME_ALLOWANCE);

    public boolean allowLogin() {
        long currentTime = System.currentTimeMillis();
        if (loginAllowance == null || lastLoginTime == null) {
            // The first call starts at ten, spends one and leaves nine.
            loginAllowance = (MESSAGE_ALLOWANCE - 1);
            lastLoginTime = currentTime;
            return true;
        } else {
            long timePassed = currentTime - lastLoginTime;
            // The time is updated even when the login is refused, so refused tries never earn
            // extra allowance twice for the same period.
            lastLoginTime = currentTime;
            // After 30 minutes, 1800000 times RATE adds 5; the cap below keeps the bucket at ten
            // at most.
            loginAllowance += timePassed * RATE;
            if (loginAllowance > MESSAGE_ALLOWANCE) {
                loginAllowance = MESSAGE_ALLOWANCE;
            }

            // Fewer than one whole login left refuses the attempt without spending anything.
            if (loginAllowance < 1f) {
                return false;
            } else {
                loginAllowance -= 1f;
                return true;
            }
        }
    }
}
