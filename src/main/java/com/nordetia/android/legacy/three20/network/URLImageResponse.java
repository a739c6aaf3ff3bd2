/*
 * Turns a response's bytes into a Bitmap and, for responses fetched from the network, stores the
 * raw bytes in the shared URLCache memory image cache. Until process decodes an image, mImage is
 * null.
 */
package com.nordetia.android.legacy.three20.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

	public class URLImageResponse implements URLResponse 
	{
		@SuppressWarnings("unused")
		private static final boolean DEBUG = false;
		private static final String TAG = "URLImageResponse";
	
		/**
		 * Every instance shares these decode options. RGB_565 stores each pixel in two bytes
		 * instead of four.
		 */
		private static final BitmapFactory.Options DECODE_OPTS = new BitmapFactory.Options();
		static 
		{
	        DECODE_OPTS.inPurgeable = true;
	        DECODE_OPTS.inInputShareable = true;
	        DECODE_OPTS.inPreferredConfig = Bitmap.Config.RGB_565;
	    }

	    private Bitmap mImage;
		private Context mContext;

		//-- constructors --//
		public URLImageResponse(Context ctx)
		{
			// Keeps only the application context, which process passes to URLCache.getInstance.
			mContext = ctx.getApplicationContext();
		}

		@Override
		public void process(URLRequest request, URLData data) throws Exception 
		{
	    	// A missing URLData or a null body aborts with an exception before any decoding or
	    	// caching.
	    	if (data == null || data.getData() == null)
	            throw new Exception("No data in response found.");
	    	final byte[] byteData = data.getData();
            try 
            {
                // decodeByteArray returns null for bytes it cannot decode. An OutOfMemoryError is
                // swallowed, and the raw bytes are still cached below.
                mImage = BitmapFactory.decodeByteArray(byteData, 0, byteData.length, DECODE_OPTS);
            }
            catch(OutOfMemoryError e) 
            {
            	// ignored; mImage keeps its previous value
            }
            
            // if the response is not from the cache,
            // cache the data
            if(!request.isRespondedFromCache())
            {
                // Bytes already served from the cache are not stored again. storeImage also skips
                // images of 240000 bytes or more, a URL already held, or a disabled image cache.
                URLCache cache = URLCache.getInstance(mContext);
        		cache.storeImage(data.getData(), request.getUrlPath());
            }
		}

		public BitmapDrawable getDrawable() {
			return new BitmapDrawable(mImage);
		}

		public Bitmap getBitmap() {
			return mImage;
		}
	}
