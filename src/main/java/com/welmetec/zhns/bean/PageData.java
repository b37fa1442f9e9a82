package com.welmetec.zhns.bean;

/**
 * A page of audit records.
 */
public class PageData extends PageResWrapper<ResidentAudit> {
}
