/*
 * Models a three-level tree of coded, named entries for a picker. Each top entry holds a list of
 * AreasBeanX, each AreasBeanX holds a list of AreasBean, and an AreasBean's own areas field is
 * untyped. Only the top type implements IPickerViewData, so only its entries supply picker text,
 * taken from name. All other members are getters and setters that store and return values
 * unchanged.
 */
package com.welmetec.zhns.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 选择器 bean
 */
public class PickerJsonBean implements IPickerViewData {
    /**
     * code : 320000
     * areas : []
     * name : 江苏
     * recordTime : null
     */

    private String code;
    private String recordTime;
    private String name;
    /**
     * Null until setAreas runs, so code walking the children must check for null as well as for an
     * empty list.
     */
    private List<AreasBeanX> areas;


    public List<AreasBeanX> getAreas() {
        return areas;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Supplies the picker's display text straight from name, so an entry whose name was never set
     * yields null. Code and recordTime play no part in the label.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setAreas(List<AreasBeanX> areas) {
        this.areas = areas;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    /**
     * A static nested class, so a second-level entry can be built without a top-level instance. It
     * does not implement IPickerViewData, so it has no picker label method of its own.
     */
    public static class AreasBeanX {
        /**
         * code : 320100
         * areas : [{"code":"320102","areas":[],"name":"玄武区","recordTime":null}]
         * name : 南京市
         * recordTime : null
         */

        private String code;
        private String name;
        private String recordTime;
        /**
         * Null until set. The sample above shows this list holding third-level entries, each with
         * its own code, name and recordTime.
         */
        private List<AreasBean> areas;

        public List<AreasBean> getAreas() {
            return areas;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getRecordTime() {
            return recordTime;
        }

        public void setAreas(List<AreasBean> areas) {
            this.areas = areas;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecordTime(String recordTime) {
            this.recordTime = recordTime;
        }

        public static class AreasBean {
            /**
             * code : 320102
             * areas : []
             * name : 玄武区
             * recordTime : null
             */

            private String code;
            private String name;
            private String recordTime;
            /**
             * Typed Object rather than a list, so the typed tree stops at this level. The sample
             * shows an empty array here, and whatever is set comes back only as Object.
             */
            private Object areas;

            public Object getAreas() {
                return areas;
            }

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getRecordTime() {
                return recordTime;
            }

            public void setAreas(Object areas) {
                this.areas = areas;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRecordTime(String recordTime) {
                this.recordTime = recordTime;
            }
        }
    }

}
