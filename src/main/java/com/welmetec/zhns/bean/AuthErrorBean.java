/*
 * Holds the error reply of a live face check: an error message, a request id, the time used as an
 * int, and a nested object of genuineness scores. Both classes only store and return values.
 * Neither compares a confidence with its threshold or decides pass or fail; that is left to
 * callers.
 */
package com.welmetec.zhns.bean;

/**
 * 活体检测错误bean
 * */
public class AuthErrorBean {

    /**
     * error_message : QUERY_FACE_IS_NONE
     * face_genuineness : {"synthetic_face_confidence":0,"mask_confidence":0.019999999552965164,"mask_threshold":0.8999999761581421,"screen_replay_confidence":0.10999999940395355,"screen_replay_threshold":0.8999999761581421,"synthetic_face_threshold":1.2999999523162842}
     * request_id : 1562204758,20d51654-0152-4fe4-bf9b-5a826a87e8a7
     * time_used : 30
     */

    private String error_message;
    /**
     * Nested scores; null when none were set, so check for null before calling its getters.
     */
    private FaceGenuinenessBean face_genuineness;
    /**
     * Kept as text exactly as received, including any separators in it.
     */
    private String request_id;
    /**
     * An int, so a fractional duration cannot be held; unset reads 0.
     */
    private int time_used;

    public String getError_message() {
        return error_message;
    }

    public void setError_message(String error_message) {
        this.error_message = error_message;
    }

    public FaceGenuinenessBean getFace_genuineness() {
        return face_genuineness;
    }

    public void setFace_genuineness(FaceGenuinenessBean face_genuineness) {
        this.face_genuineness = face_genuineness;
    }

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public int getTime_used() {
        return time_used;
    }

    public void setTime_used(int time_used) {
        this.time_used = time_used;
    }

    /**
     * Three checks each have a confidence field and a threshold field. A caller judging a check
     * must compare the pair itself, for example a confidence of 0.95 against a threshold of 0.9.
     */
    public static class FaceGenuinenessBean {
        /**
         * synthetic_face_confidence : 0
         * mask_confidence : 0.019999999552965164
         * mask_threshold : 0.8999999761581421
         * screen_replay_confidence : 0.10999999940395355
         * screen_replay_threshold : 0.8999999761581421
         * synthetic_face_threshold : 1.2999999523162842
         */

        private double synthetic_face_confidence;
        /**
         * Doubles keep fractional scores; an unset field reads 0.0, which cannot be told apart
         * from a real zero score.
         */
        private double mask_confidence;
        private double mask_threshold;
        private double screen_replay_confidence;
        private double screen_replay_threshold;
        private double synthetic_face_threshold;

        /**
         * Returns the stored score unchanged, with no rounding.
         */
        public double getSynthetic_face_confidence() {
            return synthetic_face_confidence;
        }

        /**
         * Accepts any double, including NaN or negatives, without checks.
         */
        public void setSynthetic_face_confidence(double synthetic_face_confidence) {
            this.synthetic_face_confidence = synthetic_face_confidence;
        }

        public double getMask_confidence() {
            return mask_confidence;
        }

        public void setMask_confidence(double mask_confidence) {
            this.mask_confidence = mask_confidence;
        }

        public double getMask_threshold() {
            return mask_threshold;
        }

        public void setMask_threshold(double mask_threshold) {
            this.mask_threshold = mask_threshold;
        }

        public double getScreen_replay_confidence() {
            return screen_replay_confidence;
        }

        public void setScreen_replay_confidence(double screen_replay_confidence) {
            this.screen_replay_confidence = screen_replay_confidence;
        }

        public double getScreen_replay_threshold() {
            return screen_replay_threshold;
        }

        public void setScreen_replay_threshold(double screen_replay_threshold) {
            this.screen_replay_threshold = screen_replay_threshold;
        }

        public double getSynthetic_face_threshold() {
            return synthetic_face_threshold;
        }

        public void setSynthetic_face_threshold(double synthetic_face_threshold) {
            this.synthetic_face_threshold = synthetic_face_threshold;
        }
    }
}
