/*
 * Creates temporary media files inside a dedicated cache directory and maps file extensions to
 * name prefixes, suffixes and MIME types. One shared instance is built from the application
 * context, and its constructor sets the directory to the app cache path plus a media subfolder.
 * Each createCacheFile overload creates a file in that directory and records it in
 * lastCreatedFile, which getLastCreatedFile and setLastCreatedFile also read and replace. When
 * file creation fails with an I/O or security error, every file in the directory is deleted so a
 * later call can try again. The nested Type enum supplies the prefix, suffix and MIME type used to
 * name files.
 */
package com.nordetia.android.legacy.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import timber.log.Timber;

public class SproutMediaManager {

    public static final String FILE_AUTHORITY = "com.nordetia.android.fileprovider";

    private static final String FILE_EXTENSION_GIF = "gif";
    private static final String FILE_EXTENSION_JPG = "jpg";
    private static final String FILE_EXTENSION_JPEG = "jpeg";
    private static final String FILE_EXTENSION_PNG = "png";
    private static final String FILE_EXTENSION_MP4 = "mp4";

    private static final String FILE_NAME_PREFIX_IMAGE = "img";
    private static final String FILE_NAME_PREFIX_VIDEO = "vid";

    private static final String FILE_MIME_TYPE_IMAGE_GIF = "image/gif";
    private static final String FILE_MIME_TYPE_IMAGE = "image/*";
    private static final String FILE_MIME_TYPE_VIDEO = "video/*";
    /**
     * Computed once, when the class is first loaded: the public Downloads directory path with a
     * fixed subfolder name appended.
     */
    public static final String DEFAULT_DOWNLOAD_PATH = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS).toString() + "/Sprout Social";

    private static SproutMediaManager instance;
    /**
     * Slashes on both sides let it be appended straight to a cache path, so "/data/app/cache"
     * becomes "/data/app/cache/media/".
     */
    private static String CACHE_DIR = "/media/";

    private File cacheDir;
    /**
     * Shared by all three createCacheFile overloads and the getter and setter; each successful
     * createTempFile overwrites it.
     */
    private File lastCreatedFile;


    /**
     * Get the SproutMediaManager singleton
     *
     * @return the singleton
     */
    public static synchronized SproutMediaManager getInstance(Context context){
        // Only the application context is passed on, and the constructor uses it just to read the
        // cache directory path.
        if (instance == null) instance = new SproutMediaManager(context.getApplicationContext());
        return instance;
    }

    //------------------------------------------------------------------------------------
    // Constructor
    //------------------------------------------------------------------------------------


    private SproutMediaManager(Context context) {
        createCacheDir(context.getCacheDir().getPath() + CACHE_DIR);
    }

    //------------------------------------------------------------------------------------
    // Methods
    //------------------------------------------------------------------------------------

    /**
     * Set the cache dir
     */
    public void setCacheDir(String path) {
        // Only redirects where later files are created; files already written under the old path
        // stay where they are.
        createCacheDir(path);
    }

    /**
     * Get a string that represents the Media Type
     */
    public String getMediaType(Type type) {
        return type.getType();
    }

    /**
     * Create a file with a given Type
     */
    public synchronized File createCacheFile(Type type) {
        if (cacheDir == null) return null;

        try {
            // createTempFile puts a generated unique part between prefix and suffix, e.g. "img" +
            // digits + ".jpg", and throws IllegalArgumentException for prefixes under three
            // characters.
            lastCreatedFile = File.createTempFile(type.getPrefix(), type.getSuffix(), cacheDir);
        } catch (IOException | SecurityException e ) {
            Timber.e("Cannot create cache file. Clearing cache. Try again later.");
            // Deletes every file in the directory, so the caller gets no new file from this call
            // and has to call again.
            clearCacheDir();
        } catch (IllegalArgumentException e) {
            Timber.e("Improper uri- prefix should be more than 2 chars");
        }

        return lastCreatedFile;
    }

    /**
     * Create a file with a given name prefix and suffix
     */
    public synchronized File createCacheFile(String fileName, String typeName) {
        if (cacheDir == null) return null;

        try {
            // fileName must be at least three characters long; a null typeName makes
            // createTempFile use ".tmp" as the suffix.
            lastCreatedFile = File.createTempFile(fileName, typeName, cacheDir);
        } catch (IOException | SecurityException e ) {
            Timber.e("Cannot create cache file. Clearing cache. Try again later.");
            clearCacheDir();
        } catch (IllegalArgumentException e) {
            Timber.e("Improper uri- prefix should be more than 2 chars");
        }

        return lastCreatedFile;
    }

    /**
     * Create a file from a Bitmap
     */
    public synchronized File createCacheFile(Bitmap bitmap) {
        if (cacheDir == null) return null;

        try {
            lastCreatedFile = File.createTempFile(Type.IMAGE_PNG.getPrefix(), Type.IMAGE_PNG.getSuffix(), cacheDir);

            // The whole encoded image is held in memory at full quality before any bytes are
            // written to the file.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            byte[] bitmapData = bytes.toByteArray();

            FileOutputStream fos = new FileOutputStream(lastCreatedFile);
            fos.write(bitmapData);
            fos.close();

        } catch (IOException | SecurityException e ) {
            Timber.e("Cannot create cache file. Clearing cache. Try again later.");
            clearCacheDir();
        } catch (IllegalArgumentException e) {
            Timber.e("Improper uri- prefix should be more than 2 chars");
        }

        return lastCreatedFile;
    }

    /**
     * Null until a file has been created or set; otherwise the file from the latest
     * createCacheFile call or setter.
     */
    public File getLastCreatedFile() {
        return lastCreatedFile;
    }

    public void setLastCreatedFile(File lastCreatedFile) {
        this.lastCreatedFile = lastCreatedFile;
    }

    //------------------------------------------------------------------------------------
    // Private methods
    //------------------------------------------------------------------------------------

    private File createCacheDir(String filePath) {
        // The field is assigned before the existence check, so it points at the requested path
        // even when the directory cannot be created.
        cacheDir = new File(filePath);

        try {
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
                Timber.v("Created cache %s", cacheDir.getPath());
            }
        } catch (SecurityException se) {
            Timber.e("Unable to create cache!");
        }

        return cacheDir;
    }

    /**
     * Delete all files in the cache dir
     */
    private void clearCacheDir() {
        // Nothing to delete when the directory does not exist.
        if (!cacheDir.exists()) return;

        try {
            // Only direct children are deleted; File.delete fails on a subdirectory that still
            // holds files.
            for (File file : cacheDir.listFiles()) {
                file.delete();
            }
            Timber.v("Cache cleared");
        } catch (SecurityException se) {
            Timber.e("Unable to clear cache!");
        }
    }

    //------------------------------------------------------------------------------------
    // Enum Classes
    //------------------------------------------------------------------------------------

    public enum Type{

        IMAGE_GIF(FILE_NAME_PREFIX_IMAGE, "." + FILE_EXTENSION_GIF, FILE_MIME_TYPE_IMAGE_GIF),
        IMAGE_JPG(FILE_NAME_PREFIX_IMAGE, "." + FILE_EXTENSION_JPG, FILE_MIME_TYPE_IMAGE),
        IMAGE_JPEG(FILE_NAME_PREFIX_IMAGE, "." + FILE_EXTENSION_JPEG, FILE_MIME_TYPE_IMAGE),
        IMAGE_PNG(FILE_NAME_PREFIX_IMAGE, "." + FILE_EXTENSION_PNG, FILE_MIME_TYPE_IMAGE),
        VIDEO_MP4(FILE_NAME_PREFIX_VIDEO, "." + FILE_EXTENSION_MP4, FILE_MIME_TYPE_VIDEO),
        /**
         * Its empty prefix is under three characters, so createCacheFile(Type.UNKNOWN) always
         * takes the IllegalArgumentException branch.
         */
        UNKNOWN("", "", "");

        private final String prefix;
        private final String suffix;
        private final String type;

        Type(String prefix, String suffix, String type) {
            this.prefix = prefix;
            this.suffix = suffix;
            this.type = type;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getType() {
            return type;
        }

        /**
         * Matching is exact and case-sensitive and expects no leading dot: "png" gives IMAGE_PNG,
         * while "PNG" or ".png" give UNKNOWN; a null argument makes the String switch throw
         * NullPointerException.
         */
        public static Type fromFileExtension(String fileExtension) {
            switch(fileExtension) {
                case FILE_EXTENSION_GIF:
                    return Type.IMAGE_GIF;
                case FILE_EXTENSION_JPG:
                    return Type.IMAGE_JPG;
                case FILE_EXTENSION_JPEG:
                    return Type.IMAGE_JPEG;
                case FILE_EXTENSION_PNG:
                    return Type.IMAGE_PNG;
                case FILE_EXTENSION_MP4:
                    return Type.VIDEO_MP4;
            }

            return Type.UNKNOWN;
        }
    }

}
