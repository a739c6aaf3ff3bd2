package com.nordetia.android.legacy.three20.network;

/**
 * Globally used constants
 */
public class URLConstants 
{
	//-- cache policy --//
	/** No caching is used at all */
	public static final int CACHE_POLICY_NONE = 0x0000;
	/** Images are only in-memory cached, rest is always from server */
	public static final int CACHE_POLICY_MEMORY = 0x0001;
	/** Everything is disk cached, but validated against server */
	public static final int CACHE_POLICY_DISK = 0x0002;
	/** Ignore network connection and only load locally */
	public static final int CACHE_POLICY_LOCAL = 0x0003;
	/** Ignore cache and always load from network */
	public static final int CACHE_POLICY_NETWORK = 0x0004;
	/** Combination of CACHE_POLICY_MEMORY, CACHE_POLICY_DISK and CACHE_POLICY_NETWORK */
	public static final int CACHE_POLICY_DEFAULT = (CACHE_POLICY_MEMORY | CACHE_POLICY_DISK | CACHE_POLICY_NETWORK);
	/** Use eTag cache for loading */
	public static final int CACHE_POLICY_ETAG = 0x0012;
	/** Do not use cache for this URL request */
	public static final int CACHE_POLICY_NO_CACHE = 0x0008;
	
	//-- default values --//
	public static final long CACHE_EXPIRATION_AGE_NEVER = Long.MAX_VALUE;
	/**
	 * Seven days in milliseconds: 604800 s × 1000 = 604800000, which fits in an int, so the int
	 * arithmetic does not overflow.
	 */
	public static final long DEFAULT_CACHE_EXPIRATION_AGE = (60 * 60 * 24 * 7) * 1000;
	/**
	 * One day: 86400000 ms, the backdating applied by invalidation.
	 */
	public static final long DEFAULT_CACHE_INVALIDATION_AGE = (60 * 60 * 24) * 1000;
	/**
	 * Memory cache byte budget, about 3 MB of raw image bytes.
	 */
	public static final int DEFAULT_MAX_BYTE_COUNT = 3000000;
}
