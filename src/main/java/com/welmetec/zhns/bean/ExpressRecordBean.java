package com.welmetec.zhns.bean;

/**
 * A cabinet delivery record of /iacs/courier/investment/record/list: the same record as
 * ReceiveExpressBean, under the name the courier's screens use.
 */
public class ExpressRecordBean extends ReceiveExpressBean {
}
