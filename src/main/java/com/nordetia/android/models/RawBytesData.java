/*
 * Holds an in-memory file: its MIME type, raw bytes, file name and key name, which are set only by
 * the constructors and read back through getters.
 */
package com.nordetia.android.models;

public class RawBytesData {
    private String mimeType;
    private byte[] buffer;
    private String fileName;
    private String keyName;

    /**
     * The two-argument form defaults the file name to an empty string and the key name to "file".
     */
    public RawBytesData(String mimeType, byte[] buffer){
        this.mimeType = mimeType;
        this.buffer = buffer;
        fileName = "";
        keyName = "file";
    }

    public RawBytesData(String mimeType, byte[] buffer, String fileName, String key){
        this.mimeType = mimeType;
        this.buffer = buffer;
        this.fileName = fileName;
        keyName = key;
    }

    public String getMimeType(){
        return mimeType;
    }

    /**
     * Returns the array reference itself, so changes made through it show in this object.
     */
    public byte[] getBuffer(){
        return buffer;
    }

    public String getFileName(){return fileName;}

    public String getKeyName(){return keyName;}
}
