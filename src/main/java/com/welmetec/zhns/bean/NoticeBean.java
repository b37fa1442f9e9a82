/*
 * Holds one notice's title, content, record time, content type, image path and sender as public
 * string fields.
 */
package com.welmetec.zhns.bean;

public class NoticeBean {
    public  String title;
    public  String content;
    public  String recordTime;
    public  String contentType;
    public  String imagePath;
    public  String sender;

    /**
     * Stores each argument as given, with no null checks.
     */
    public NoticeBean(String title, String content, String recordTime, String contentType, String imagePath, String sender) {
        this.title = title;
        this.content = content;
        this.recordTime = recordTime;
        this.contentType = contentType;
        this.imagePath = imagePath;
        this.sender = sender;
    }
}
