package com.welmetec.zhns.common;

/**
 * Settings and shared keys.
 */
public class Constants {

    /**
     * The host setting: the system property "zhns.server" (e.g. "http://127.0.0.1:8080"), read at
     * each call. When it is set, the scheme and host of the given address are replaced by it and
     * the path is kept; when it is not, the given address is returned as it is.
     */
    public static String server(String address) {
        String server = System.getProperty("zhns.server");
        if (server == null || server.isEmpty()) {
            return address;
        }
        int hostStart = address.indexOf("://");
        int pathStart = address.indexOf('/', hostStart < 0 ? 0 : hostStart + 3);
        return server + (pathStart < 0 ? "" : address.substring(pathStart));
    }

    /**
     * Face++ (ID-card OCR and face verify). The key and secret are settings (system properties
     * "zhns.faceid.key" and "zhns.faceid.secret"), empty when not given.
     */
    public static class FaceId {
        public static final String API_KEY = System.getProperty("zhns.faceid.key", "");
        public static final String API_SECRET = System.getProperty("zhns.faceid.secret", "");
        public static final String FACE_ID_HOST = "https://api.megvii.com";
    }

    /**
     * SharedPreferences keys.
     */
    public static class SpFlag {
        /**
         * false while an auth log kept under "auth_info" still waits to be uploaded to /auth.
         */
        public static final String HAS_UPLOAD_AUTH = "has_upload_auth";
    }
}
