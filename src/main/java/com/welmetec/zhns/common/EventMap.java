package com.welmetec.zhns.common;

/**
 * The EventBus events of the app.
 */
public class EventMap {

    /**
     * Base of the events BaseActivity and BaseMvpActivity receive; message is shown for an
     * HExceptionEvent.
     */
    public static class BaseEvent {
        public String message;
    }

    /**
     * A system error whose message is shown as a toast.
     */
    public static class HExceptionEvent extends BaseEvent {
    }

    /**
     * The account was logged in elsewhere or its login expired: the data is cleared and a new
     * login is asked for.
     */
    public static class OtherDeviceLogin extends BaseEvent {
    }

    /**
     * The user's door machines changed: MainActivity reloads them.
     */
    public static class HouseHostChangeEvent extends BaseEvent {
    }

    /**
     * A residence record changed.
     */
    public static class RecordHostChangeEvent extends BaseEvent {
    }

    /**
     * A notice arrived: the home screens refresh their unread marks.
     */
    public static class AysnNotice extends BaseEvent {
    }

    /**
     * A push message to show in the message dialog; flag is the id of its stored JPushMessage.
     */
    public static class NewMessage extends BaseEvent {
        private String content;
        private String time;
        private String houseAddress;
        private long flag;
        private String codeType;
        private String title;
        private String contentWeb;
        private String contentType;
        private String messageId;

        public NewMessage(String content, String time, String houseAddress, long flag, String codeType,
                          String title, String contentWeb, String contentType, String messageId) {
            this.content = content;
            this.time = time;
            this.houseAddress = houseAddress;
            this.flag = flag;
            this.codeType = codeType;
            this.title = title;
            this.contentWeb = contentWeb;
            this.contentType = contentType;
            this.messageId = messageId;
        }

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public String getHouseAddress() {
            return houseAddress;
        }

        public long getFlag() {
            return flag;
        }

        public String getCodeType() {
            return codeType;
        }

        public String getTitle() {
            return title;
        }

        public String getContentWeb() {
            return contentWeb;
        }

        public String getContentType() {
            return contentType;
        }

        public String getMessageId() {
            return messageId;
        }
    }

    /**
     * A NewMessage handed to the message dialog that is already open (not a NewMessage itself, so
     * the screens do not open another dialog for it).
     */
    public static class NewMessageClone {
        private NewMessage message;

        public NewMessageClone(NewMessage message) {
            this.message = message;
        }

        public NewMessageClone(String content, String time, String houseAddress, long flag, String codeType,
                               String title, String contentWeb, String contentType, String messageId) {
            this(new NewMessage(content, time, houseAddress, flag, codeType, title, contentWeb, contentType, messageId));
        }

        public String getContent() {
            return message.getContent();
        }

        public String getTime() {
            return message.getTime();
        }

        public String getHouseAddress() {
            return message.getHouseAddress();
        }

        public long getFlag() {
            return message.getFlag();
        }

        public String getCodeType() {
            return message.getCodeType();
        }

        public String getTitle() {
            return message.getTitle();
        }

        public String getContentWeb() {
            return message.getContentWeb();
        }

        public String getContentType() {
            return message.getContentType();
        }

        public String getMessageId() {
            return message.getMessageId();
        }
    }
}
