/*
 * Holds the result of a file upload as decoded by Gson: the stored file name from "file_name" and
 * the file's address from "url".
 */
package com.syrono.globalvillage.data.model.user.updatephoto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataUpload implements Serializable {

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    @SerializedName("file_name")
    @Expose
    public String fileName;
    @SerializedName("url")
    @Expose
    public String url;

}
