package com.nordetia.android.legacy.three20.network;

import android.content.Context;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

	/**
	 * Two-level cache: image bytes in memory, evicted oldest first by byte budget, and response
	 * data and eTags as files under the app cache directory, keyed by URL hash. Nothing here is
	 * synchronized, so callers must share one instance on a single thread.
	 */
	public class URLCache
	{
		private static final boolean DEBUG = false;
		private static final String TAG = "URLCache";
	
		private static final String DEFAULT_CACHE_NAME = "Three20";
		private static final String ETAG_CACHE_DIRECTORY_NAME = "etag";
	
		/**
		 * Images at or above this many bytes go to the memory cache only when forced.
		 */
		private static final int LARGE_IMAGE_BYTES = 240000;
		
	    private static URLCache instance;
	    private static Map<String,URLCache> namedCaches;
		private int mTotalByteCount;
		private int mMaxByteCount;
		private String mCachePath;

		/**
		 * mImageCache and mImageSortedList must hold the same URLs; the list gives insertion order
		 * for eviction and mTotalByteCount must equal the sum of the map's array lengths.
		 */
		private Map<String,byte[]> mImageCache = new HashMap<String, byte[]>();
		private List<String> mImageSortedList = new LinkedList<String>();
		
		private boolean mDiskCacheDisabled;
		private boolean mImageCacheDisabled;

		private long mInvalidationAge;
		
		/**
		 * Get shared instance of URLCache with default cache name
		 * @param context Any android context
		 * @return Instance of URLCache
		 */
		public static URLCache getInstance(Context context) 
		{
			// Lazy, unsynchronized singleton; two threads racing here can each build an instance.
			if (instance == null) 
			{
				instance = new URLCache(context);
			}
			return instance;
		}
	    
		/**
		 * Get URLCache with specific identifier. Useful in cases of created
		 * multiple instances
		 * @param context Any android context
		 * @param identifier Cache identifier
		 * @return Instance of URLCache
		 */
	    public static URLCache getNamedInstance(Context context, String identifier) 
	    {
	        // Each identifier maps to its own directory, so caches with different names never
	        // share files.
	        if (namedCaches == null) namedCaches = new HashMap<String,URLCache>();
	        URLCache cache = namedCaches.get(identifier);
	        if (cache == null) 
	        {
	            cache = new URLCache(context, identifier);
	            namedCaches.put(identifier, cache);
	        }
	        return cache;
	    }

	    /**
	     * Create a URLCache with the default cache name.
	     * @param context Any android context
	     */
	    private URLCache(Context context) 
	    {
	        this(context, DEFAULT_CACHE_NAME);
	    }
	    
	    /**
	     * Create a URLCache stored under the given name in the app's cache directory.
	     * @param context Any android context
	     * @param identifier Cache identifier
	     */
	    private URLCache(Context context, String identifier) 
	    {
	    	// The application context is used for the cache directory.
	    	mCachePath = cachePathWithName(context.getApplicationContext(), identifier);
	    	mInvalidationAge = URLConstants.DEFAULT_CACHE_INVALIDATION_AGE;
	        mMaxByteCount = URLConstants.DEFAULT_MAX_BYTE_COUNT;
	    }
	    //-- end constructors --//
	    
	    private boolean createPathIfNecessary(String path) 
	    {
	        File dirs = new File(path);
	        // mkdirs returns false when the directory already exists, so the result does not
	        // signal failure.
	        return dirs.mkdirs();
	    }

	    private String cachePathWithName(Context context, String name) 
	    {
	        String cachePath = context.getCacheDir().getAbsolutePath() + File.separator + name;
	        String etagCachePath = cachePath + File.separator + ETAG_CACHE_DIRECTORY_NAME;
	        // The eTag subdirectory lives inside the cache directory, so the parent is created
	        // first.
	        this.createPathIfNecessary(cachePath);
	        this.createPathIfNecessary(etagCachePath);
	        return cachePath;
	    }

	    /**
	     * Evicts in insertion order until the total plus ensureBytes is below mMaxByteCount, or
	     * the list is empty. With the default 3000000 budget, 2900000 cached and 50000 already
	     * added and passed in, 2950000 + 50000 reaches the limit, so eviction continues down to
	     * 2950000 - evicted < 2950000.
	     */
	    private void expireImagesFromMemory(final int ensureBytes) 
	    {
	    	// reduce memory cache
			while(	mImageSortedList.size() > 0
					&& (mTotalByteCount + ensureBytes) >= mMaxByteCount)
			{
				String oldestUrlPath = mImageSortedList.get(0);
				byte[] image = mImageCache.get(oldestUrlPath);
				mTotalByteCount -= image.length;
				mImageCache.remove(oldestUrlPath);
				mImageSortedList.remove(0);
			}
	    }
	    
	    /**
	     * A URL already in memory is left as is, so repeated stores neither double-count bytes nor
	     * refresh its eviction order.
	     */
	    private void storeImage(byte[] image, String urlPath, boolean force)
	    {
	    	if(image != null
	    			&& (force || !mImageCacheDisabled)
	    			&& !mImageCache.containsKey(urlPath) )
	    	{
	    		int imageByteCount = image.length; 
				if(force || (imageByteCount < LARGE_IMAGE_BYTES))
		    	{
		    		// The new size is added before eviction and counted again as ensureBytes, so
		    		// eviction frees room for it twice over; the entry just added can't be evicted
		    		// because it isn't in the list yet.
		    		mTotalByteCount += imageByteCount;
		    		expireImagesFromMemory(imageByteCount);
		    		mImageSortedList.add(urlPath);
		    		mImageCache.put(urlPath, image);
	    		}
	    	}
	    }

		/**
		 * Returns the first line of the eTag file, or null when the file is missing or unreadable;
		 * any exception is swallowed.
		 */
		private String loadEtagFromCacheWithKey(String key) 
		{
	        String path = getEtagCachePathForKey(key);
	        String etag = null;
	        File file = new File(path);
	        BufferedReader buffered = null;
			try 
			{
				// Create a buffer to our file
				buffered = new BufferedReader(new FileReader(file));
				// Read the first line from the buffer
				etag = buffered.readLine();
			} 
			catch (Exception e) 
			{}
			finally
			{
				if(buffered != null) try { buffered.close(); } catch (IOException e) {}
			}
			return etag;
		}

		/**
	     * Get the eTag cache directory path
	     * @return The cache path followed by the eTag directory
	     */
	    public String getEtagCachePath() 
	    {
	        return mCachePath + File.separator + ETAG_CACHE_DIRECTORY_NAME;
	    }

		//-- path builders --//
		/**
		 * Get the key for a given url path
		 * @param urlPath url of the cached data
		 * @return Hex string of the url path's hash code
		 */
		public String getKeyForUrlPath(String urlPath) 
		{ 
			// Key is the hex of String.hashCode, e.g. "a" hashes to 97 and gives "61". Distinct
			// URLs with the same hash share one file, and negative hashes yield eight hex digits.
			return Integer.toHexString(urlPath.hashCode()); 
		}

		/**
		 * Get the full cache path for a given url
		 * @param urlPath url of the cached data
		 * @return The cache path followed by the url path's key
		 */
		public String getCachePathForUrlPath(String urlPath) 
		{ 
			return getCachePathForKey(getKeyForUrlPath(urlPath)); 
		}

		/**
		 * Get the cached file path for a key
		 * @param key Hash key for a given url
		 * @return The cache path followed by the key
		 */
		public String getCachePathForKey(String key) 
		{ 
			return mCachePath + File.separator + key; 
		}

		/**
		 * Get the eTag file path for a given key
		 * @param key Hash key for a given url
		 * @return The eTag cache path followed by the key
		 */
		public String getEtagCachePathForKey(String key) 
		{ 
			return this.getEtagCachePath() + File.separator + key; 
		}

	    /**
		 * Get the cached bitmap data of an image for a given url
		 * @param urlPath url of the image
		 * @return byte array of the image or null
		 */
	    public byte[] getImage(String urlPath) 
	    {
	    	return this.getImage(urlPath, true);
	    }
	    
	    public byte[] getImage(String urlPath, boolean consultDisk)
	    {
	    	byte[] imgData = null;
	    	if(mImageCache != null)
	    	{
	        	imgData = mImageCache.get(urlPath);
	    	}

	    	// only the memory cache is consulted; consultDisk is ignored
	    	return imgData;
	    }

	    /**
		 * Check if disk cache has URLData for given key and is not expired
		 * @param key Hash key for a given url
		 * @param time milliseconds until cached file is considered to be expired
		 * @return true if key exists and not expired
		 */
	    public boolean hasData(String key, long time) 
	    {
	        String path = getCachePathForKey(key);
	        File file = new File(path);
	        if (file.exists()) 
	        {
	            Date today = new Date();
	            if (today.getTime() - file.lastModified() < time) return true;
	        }
	        return false;
	    }

	    /**
		 * Get URLData for url path from disk cache if not expired
		 * @param urlPath url of the cached data
		 * @param time Time in milliseconds until cached file is considered to be expired
		 * @return URLData
		 */
	    public URLData getDataForUrlPath(String urlPath, long time) 
	    {
	        return getDataForKey(getKeyForUrlPath(urlPath), time);
	    }

	    /**
		 * Get URLData for key from disk cache if not expired
		 * @param key
		 * @param time Time in milliseconds until cached file is considered to be expired
		 * @return URLData
		 */
	    public URLData getDataForKey(String key, long time) 
	    {
	        URLData result = null;
	        String path = getCachePathForKey(key);
	        File file = new File(path);
	        if (file.exists()) 
	        {
	            Date today = new Date();
	            if (today.getTime() - file.lastModified() < time) 
	            {
	            	try 
		            {
		                result = new URLData();
		                result.setTimestamp(new Date(file.lastModified()));
		                result.readFileData(file);
	            	} 
		            catch(IOException e) 
		            {
		            }
	            }
	        }
	        return result;
	    }

	    /**
		 * Check if URLCache has cached image matching given url
		 * @param urlPath for given image
		 * @param consultDisk Ignored; only the memory cache is checked
		 * @return true if key exists
		 */
	    public boolean hasImage(String urlPath, boolean consultDisk) 
	    {
	        return mImageCache.get(urlPath) == null ? false : true;
	    }

	    /**
		 * Get the stored eTag for a given key
		 * @param key Hash key for a given url
		 * @return The eTag or null
		 */
	    public String getEtagForKey(String key) 
	    {
	        return loadEtagFromCacheWithKey(key);
	    }

	    //-- store URLData --//
	    public void storeDataForUrlPath(URLData data, String urlPath) 
	    {
	        storeDataForKey(data, getKeyForUrlPath(urlPath));
	    }

	    /**
	     * Writes nothing when the disk cache is disabled or the data is empty, and overwrites any
	     * existing file for the key. I/O errors are swallowed, so a failed write leaves no signal.
	     */
	    public void storeDataForKey(URLData data, String key) 
	    {
	        if(!mDiskCacheDisabled
	        		&& (data != null) 
	        		&& (data.getData() != null) )
	        {
	            String path = getCachePathForKey(key); 
	            File file = new File(path);
	            try 
	            {
	                file.createNewFile();
	    			InputStream input = new ByteArrayInputStream(data.getData());
	    			OutputStream output = new FileOutputStream(file);
	    			int read = 0;
	    			byte[] bytes = new byte[4096];
	    			while ((read = input.read(bytes)) != -1) 
	    			{
	    				output.write(bytes, 0, read);
	    			}
	    			output.close();
	    			input.close();
	            } 
	            catch (IOException e) 
	            {
	            }
	        }
	    }

		/**
		 * Store the byte array of an image
		 * @param image byte array of the image
		 * @param urlPath where the image is located from
		 */
	    public void storeImage(byte[] image, String urlPath)
	    {
	    	storeImage(image, urlPath, false);
	    }
	    
		/**
		 * Store the eTag and key for a given Url
		 * @param eTag etag received in a HttpResponse
		 * @param key valid key
		 */
		public void storeEtag(String eTag, String key) 
		{
	        String path = getEtagCachePathForKey(key);
	        File file = new File(path);
	        try 
	        {
	            file.createNewFile();
	    		FileWriter writer = new FileWriter(file);
				writer.write(eTag);
				writer.close();
	        } 
	        catch(IOException e) 
	        {
	        }
		}

	    //-- remove items from cache and memory --//
		/**
		 * Remove URLData/image for given url path from cache
		 * @param urlPath for data to be deleted
		 * @param removeFromDisk If true, data is removed from disk, too
		 */
		public void removeUrlPath(String urlPath, boolean removeFromDisk) 
		{
	    	// Memory bookkeeping is updated before removal so the byte total stays in line with
	    	// the map.
	    	byte[] imageData = mImageCache.get(urlPath);
	    	if(imageData != null)
	    	{
		    	// Remove from total byte count, to free the space for new incoming data
		    	mTotalByteCount -= imageData.length;
	    	}
	    	
	    	// Remove from sorted list, and from map
	    	mImageSortedList.remove(urlPath);
	    	mImageCache.remove(urlPath);
	        
	        if(removeFromDisk) removeKey(getKeyForUrlPath(urlPath));
		}

		/**
		 * Remove URLData/image for given key
		 * @param key for cached file
		 */
		public void removeKey(String key) 
		{
	        String path = getCachePathForKey(key);
	        File file = new File(path);
	        if(file.exists()) file.delete();
		}

		/**
		 * Remove all data from cache
		 * @param removeFromDisk If true, data is removed from disk, too
		 */
		public void removeAll(boolean removeFromDisk) 
		{
			if(mImageCache != null)
			{
				mImageCache.clear();
				mImageSortedList.clear();
		        mTotalByteCount = 0;
			}

			// The cache directory is emptied and then recreated. The eTag subdirectory is deleted
			// along with the rest and is recreated as well.
			if(removeFromDisk)
			{
		    	deleteDir(new File(mCachePath));
		    	createPathIfNecessary(mCachePath);
		    	createPathIfNecessary(getEtagCachePath());
			}
		}
		
		/**
		 * Deletes the contents of dir but not dir itself. listFiles returns null on a missing or
		 * unreadable directory, in which case nothing is deleted and false is returned.
		 */
		private boolean deleteDir(File dir) 
		{
		    File[] children = dir.listFiles();
		    if(children == null) return false;
		    boolean success =  true;
	    	for(File file : children)
	    	{
		        if(file.isDirectory()) success &= this.deleteDir(file);
		        success &= file.delete();
	    	}
	        return success;
	    }

		/**
		 * Make url path stale on disk. Items in the memory
		 * cache are not affected.
		 * @param urlPath for data to be invalidated
		 */
		public void invalidateUrlPath(String urlPath) 
		{
	        invalidateKey(getKeyForUrlPath(urlPath));
		}

		/**
		 * Make key stale
		 * @param key for data to be invalidated
		 */
		public void invalidateKey(String key) 
		{
	        String path = getCachePathForKey(key);
	        File file = new File(path);
	        // Backdates the file by mInvalidationAge, so it reads as stale to any freshness check
	        // whose time is at most that age. With the default one day, a check of seven days
	        // still treats it as fresh.
	        if (file.exists()) file.setLastModified(new Date().getTime() - mInvalidationAge);
		}

		/**
		 * Make all items stale
		 */
		public void invalidateAll() 
		{
	        final long invalidationTime = new Date().getTime() - mInvalidationAge;
	    	for(File file : new File(mCachePath).listFiles())
	    	{
	            // Only top-level files are backdated; the eTag directory and its files keep their
	            // timestamps.
	            if(file.isFile()) file.setLastModified(invalidationTime);
	    	}
		}
		
		//-- getters and setters --//
		public boolean isDiskCacheDisabled() 
		{
			return mDiskCacheDisabled;
		}

		public void setDiskCacheDisabled(boolean disableDiskCache) 
		{
			this.mDiskCacheDisabled = disableDiskCache;
		}

		public boolean isImageCacheDisabled() 
		{
			return mImageCacheDisabled;
		}

		public void setImageCacheDisabled(boolean disableImageCache) 
		{
			this.mImageCacheDisabled = disableImageCache;
		}

		public String getCachePath() 
		{
			return mCachePath;
		}

		public int getMaxByteCount() 
		{
			return mMaxByteCount;
		}

		/**
		 * A lower limit takes effect only on the next stored image, when eviction runs.
		 */
		public void setMaxByteCount(int maxByteCount) 
		{
			this.mMaxByteCount = maxByteCount;
		}

		public long getInvalidationAge() 
		{
			return mInvalidationAge;
		}

		public void setInvalidationAge(long invalidationAge) 
		{
			this.mInvalidationAge = invalidationAge;
		}
}
