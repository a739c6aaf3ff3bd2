/*
 * Holds a byte buffer together with its MIME type, a file name and a key name, all fixed at
 * construction.
 */
package com.nordetia.android.legacy.models;

public class RawBytesData {
    private String mimeType;
    /**
     * The array passed in is stored as is and returned by getBuffer without copying, so later
     * writes by either side are shared.
     */
    private byte[] buffer;
    private String fileName;
    private String keyName;

     /**
      * Defaults to an empty file name and the key name "file".
      */
     public RawBytesData(String _mimeType, byte[] _buffer) {
        mimeType = _mimeType;
        buffer = _buffer;
        fileName = "";
        keyName = "file";
    }

    public RawBytesData(String _mimeType, byte[] _buffer, String _fileName, String _keyName) {
        mimeType = _mimeType;
        buffer = _buffer;
        fileName = _fileName;
        keyName = _keyName;
    }

    public String getMimeType(){
        return mimeType;
    }

    public byte[] getBuffer(){
        return buffer;
    }

    public String getFileName() {
        return fileName;
    }

    public String getKeyName() {
        return keyName;
    }
}
