package com.welmetec.zhns.base;

/**
 * View 基类
 * **/

public interface IBaseView {
    /**
     * 显示信息
     * */
    void showMsg(String msg);

    /**
     * 显示loading
     * */
    void showLoading();

    /**
     * dismiss
     * */
    void dismiss();
}
