package com.welmetec.zhns.bean;

/**
 * A row of the express company dictionary (code, codeValue) or of a company's couriers (name, mobile).
 */
public class ExpressCompanyBean {
    private String code;
    private String codeValue;
    private String name;
    private String mobile;

    public String getCode() {
        return code;
    }

    public String getCodeValue() {
        return codeValue;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }
}
