/*
 * Shape that Gson fills from the getPostVideos reply: code and result strings plus a list of video
 * entries.
 */
package com.jalnelor.app.api.VideoUploader.Models;

import androidx.annotation.Keep;

import java.util.Date;
import java.util.List;

@Keep
public class GetPostVideos {

    @Keep
    public static class Response {
        public String code;
        public List<Data> data;
        public String result;

        /**
         * One video entry with its key, orientation, status, thumbnail and video strings and its
         * last update time.
         */
        @Keep
        public static class Data {
            public String key;
            public String orientation;
            public String status;
            public String thumb;
            public Date updatedAt;
            public String video;
        }
    }

}
