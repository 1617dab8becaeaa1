/*
 * Shape that Gson fills from the delete-post-video reply: a code, a result string and a list of
 * strings.
 */
package com.jalnelor.app.api.VideoUploader.Models;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class DeletePostVideo {

    @Keep
    public static class Response {
        public String code;
        public List<String> data;
        public String result;
    }

}
