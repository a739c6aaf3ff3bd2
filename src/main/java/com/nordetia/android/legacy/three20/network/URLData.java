/*
 * Holds the body of an HTTP response or of a cached file as a byte array, together with an
 * optional timestamp and the HttpResponse it came from. readResponseData and readFileData both
 * pass their stream to getBytes, which reads to the end and closes the stream, so each read
 * replaces mData completely.
 */
package com.nordetia.android.legacy.three20.network;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.entity.BufferedHttpEntity;

	public class URLData 
	{
		@SuppressWarnings("unused")
		private final static String TAG = "URLData";
		private final static boolean DEBUG = false;
		
		private Date mTimestamp;
		private byte[] mData;
		private HttpResponse response;
		
		//-- constructors --//
		public URLData() 
		{
			
		}
		
		/**
		 * The body is read at once, and an IOException from reading propagates out of the
		 * constructor.
		 */
		public URLData(HttpResponse resp) throws IOException 
		{
			this.response = resp;
			this.readResponseData(resp);
		}

		//-- getters and setters --//
		public Date getTimestamp() {
			return mTimestamp;
		}

		public void setTimestamp(Date timestamp) {
			this.mTimestamp = timestamp;
		}

		public byte[] getData() {
			return mData;
		}

		public void setData(byte[] data) {
			this.mData = data;
		}

		public HttpResponse getResponse() {
			return this.response;
		}

		public void setResponse(HttpResponse response) {
			this.response = response;
		}
		
		//-- read data --//
		public void readResponseData(HttpResponse response) throws IOException 
	    {
	        HttpEntity entity = response.getEntity();
	        if (entity != null) 
	        {
	            BufferedHttpEntity bufferedEntity = new BufferedHttpEntity(entity);
	            // BufferedHttpEntity keeps the body in memory when the source is not repeatable or
	            // has an unknown length, so getContentLength then reports the real size for sizing
	            // the buffer.
	            mData = getBytes(bufferedEntity.getContent(), bufferedEntity.getContentLength());
	            // Releases the original entity after its bytes have been copied.
	            entity.consumeContent();
	        }
	    }

		public void readFileData(File file) throws IOException, FileNotFoundException 
	    {
	    	mData = getBytes(new FileInputStream(file), file.length());
	    }
		
	    /**
	     * Reads the stream fully into a byte array, sizing the
	     * buffer from the content length when it is known.
	     */
	    private byte[] getBytes(InputStream is, long contentLength) throws IOException 
	    {
	        /* Some guesswork.  Default to 4K, unless it's
	         * clear it's going to be bigger.
	         */
	        int capacity = 4096;
	        // Only a length from 1 to Integer.MAX_VALUE - 1 replaces the 4096 default. For
	        // example, 10000 gives an exact starting capacity, while -1 (unknown) or 0 keeps 4096,
	        // and the buffer still grows if the stream holds more.
	        if (contentLength < Integer.MAX_VALUE && contentLength > 0) 
	        {
	            capacity = (int) contentLength;
	        }
	        ByteArrayOutputStream buffer = new ByteArrayOutputStream(capacity);
	        byte[] b = new byte[4096];
	        int l;
	        while ((l = is.read(b)) != -1) 
	        {
	            buffer.write(b, 0, l);
	        }
	        buffer.close();
	        is.close();
	        return buffer.toByteArray();
	    }
	}
