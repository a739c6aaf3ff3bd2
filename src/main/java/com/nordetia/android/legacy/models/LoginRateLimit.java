package com.nordetia.android.legacy.models;

import java.io.Serializable;

// Implements a weighted rate-limit for login attempts. At most 10 tokens (login attempts), regenerating at 10/hour
public class LoginRateLimit implements Serializable {
	public Long lastLoginTime;
	public Float loginAllowance;

	/**
	 * Also the bucket's maximum and the allowance a first call starts from.
	 */
	public static final float MESSAGE_ALLOWANCE = 10; // max login attempts allowed at once
	public static final float TIME_ALLOWANCE = 1 * 60 * 60 * 1000f;// milliseconds/hour. Currently 10 tokens/hr.
	
	/**
	 * Token bucket: the time since the last call earns tokens at 10 per hour, capped at 10, and
	 * each allowed login costs one. After 6 minutes, 1 token returns.
	 */
	public boolean allowLogin() {
		long rightNow = System.currentTimeMillis();
		if (loginAllowance == null || lastLoginTime == null) {
			loginAllowance = MESSAGE_ALLOWANCE - 1;
			lastLoginTime = rightNow;
			return true;
		}

		long timeChange = rightNow - lastLoginTime;
		// The time is updated even on a refused attempt, so the earned tokens still count.
		lastLoginTime = rightNow;
		loginAllowance += timeChange * (MESSAGE_ALLOWANCE / TIME_ALLOWANCE);

		if (loginAllowance > MESSAGE_ALLOWANCE)
			loginAllowance = MESSAGE_ALLOWANCE;

		if (loginAllowance < 1) {
			return false;
		} else {
			loginAllowance -= 1;
			return true;
		}
	}
}
