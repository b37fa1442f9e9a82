package com.welmetec.zhns.bean;

/**
 * A page of monitored people: the same paged list as PageResWrapper.
 */
public class MonitoringListBean<T> extends PageResWrapper<T> {
}
