package com.welmetec.zhns.bean;

import java.util.List;

/**
 * A room as /iacs/info/room/queryRoomInfo/{roomId} gives it: its type, business name and the people
 * living in it.
 */
public class MonRoomPeopleList {
    private String roomType;
    private String roomBusinessName;
    private List<CohabitBean> cohabit;

    public String getRoomType() {
        return roomType;
    }

    public String getRoomBusinessName() {
        return roomBusinessName;
    }

    public List<CohabitBean> getCohabit() {
        return cohabit;
    }

    /**
     * One person of the room; sex 1 = male.
     */
    public static class CohabitBean {
        private String name;
        private String mobile;
        private int sex;
        private String idcard;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getSex() {
            return sex;
        }

        public String getIdcard() {
            return idcard;
        }
    }
}
