/*
 * Reply shape holding a data object with a key and a url, beside code and result strings.
 */
package com.jalnelor.app.api.VideoUploader.Models;

import androidx.annotation.Keep;

@Keep
public class PostVideosSignedUrl {

    @Keep
    public static class Response {
        public String code;
        public Data data;
        public String result;

        @Keep
        public static class Data {
            public String key;
            public String url;
        }
    }

}
