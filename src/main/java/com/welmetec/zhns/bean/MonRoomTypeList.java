package com.welmetec.zhns.bean;

import java.util.List;

/**
 * A page of /system/dict/page: the room or people types, each a code and its name.
 */
public class MonRoomTypeList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String code;
        private String codeValue;

        public String getCode() {
            return code;
        }

        public String getCodeValue() {
            return codeValue;
        }
    }
}
