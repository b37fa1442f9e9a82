/*
 * Connects the remind screen to MoniRemindModel. Each request method shows the loading indicator
 * and hands off to the model, and each result callback dismisses it and updates the view. Setting
 * results arrive with a code (1 success, -1 failure, 0 server error) that picks the view's
 * reaction.
 */
package com.welmetec.zhns.module.monitoring.moin_remind;

import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.MoniTypeBean;
import com.welmetec.zhns.bean.RemindDto;
import com.welmetec.zhns.utils.AppUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MoniRemindPresenter implements MoniRemindContract.IPresenter {

    private MoniRemindContract.IView view;
    /**
     * The model is built with this presenter so its network callbacks land back here.
     */
    private MoniRemindModel model = new MoniRemindModel(this);

    public  MoniRemindPresenter(MoniRemindContract.IView view){
        attachView(view);
    }
    @Override
    public void attachView(MoniRemindContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }



    @Override
    public void onLoadHouseSuccess(ArrayList<HouseManageBean> data) {

    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }

    public void loadData() {
        view.showLoading();
        model.loadData();
    }
    public void onLoadMoniSuccess(ArrayList<MoniTypeBean> data) {
        view.dismiss();
        view.onLoadMoniSuccess(data);
    }
    public void onSearchEmpty(int i) {
        view.dismiss();
        view.showMsg("内容为空");
        view.onLoadHouseEmpty();
    }
    public void onSearchError(RuntimeException e) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    @Override
    public void loadSetting(String s) {
        view.showLoading();
        model.loadSetting(s);
    }
    @Override
    public void onloadSettingResult(int code, String data,String msg) {
        view.dismiss();
        // On success the JSON list is parsed and only its first RemindDto is handed to the view.
        if(1 == code){
            Type type = new TypeToken<ArrayList<RemindDto>>() {}.getType();
            ArrayList<RemindDto>  data1 = AppUtils.getGson().fromJson(data, type);
            view.onLoadSettingSuccess(data1.get(0));
        }else if (-1 == code){
            view.showMsg("加载配置失败 :" + msg);
        }else if(code == 0){
            // A server error while loading is shown as an empty result rather than as a message.
            view.onLoadHouseEmpty();
        }

    }

    @Override
    public void saveSetting(RemindDto remindDto, String serverId) {
        view.showLoading();
        model.saveSetting(remindDto, serverId);
    }

    @Override
    public void onSaveSettingResult(int i,String msg) {
        view.dismiss();
        if(1==i){
            view.showMsg("保存成功");
        }else if(-1 == i){
            view.showMsg("保存失败 :" + msg);
        }else if (i==0){
            view.showMsg("保存失败 :" + msg);
        }
    }



}
