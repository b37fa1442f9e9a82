/*
 * Holds one banner's fields publicly; toString returns only title, which is null when never
 * assigned.
 */
package com.welmetec.zhns.bean;

//查询xiaoquId返回的数据data中的数组
public class BannerItem {

    public String appCode;
    public String bannerPath;
    public String bannerInfo;
    public String title;
    public String bannerLink;
    public int image;

    @Override
    public String toString() {
        return title;
    }
}
