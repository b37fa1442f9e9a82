/*
 * Runs the two network calls of the blacklist-type screen and reports outcomes to
 * CheckBlackPresenter. loadData requests a dictionary path and, on success, gives the presenter a
 * fixed list of thirteen types instead of the server's reply. In loadData, server errors go to
 * onSearchEmpty and other failures to onSearchError. setBlackType posts the person's id card,
 * type, name and code as JSON and reports success, server error or failure to the matching
 * presenter method.
 */
package com.welmetec.zhns.module.management.checkblack;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.MoniTypeBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CheckBlackModel extends BaseModel<CheckBlackPresenter> {

    public CheckBlackModel(CheckBlackPresenter originPresenter) {
        super(originPresenter);
    }

    public void loadData() {
        AjxApi.getWithToken("/system/dict/field/BLACK_PEOPLE_TYPE", new AjxObserver() {
            @Override
            protected void onServerError(String msg) {
                presenter.onSearchEmpty(1);
            }

            @Override
            protected void onFailure(String result) {
                presenter.onSearchError(new RuntimeException(result));
            }

            @Override
            protected void onSuccess(String result) {
                // 黑名单类型使用本地固定数据
                Type type = new TypeToken<ArrayList<MoniTypeBean>>() {
                }.getType();
                // The reply in result is not read. The list always comes from this literal, with
                // values 1 to 13, parsed into MoniTypeBean through the type token above.
                ArrayList<MoniTypeBean> moniTypeBeanArrayList = AppUtils.getGson().fromJson("[{\"type\":\"在逃人员\",\"value\":1},{\"type\":\"涉恐人员\",\"value\":2},{\"type\":\"国保重点人\",\"value\":3},{\"type\":\"扬言报复社会人员\",\"value\":4},{\"type\":\"肇事肇祸精神病人\",\"value\":5},{\"type\":\"涉毒人\",\"value\":6},{\"type\":\"非正常上访人员\",\"value\":7},{\"type\":\"经侦领域重点人员\",\"value\":8},{\"type\":\"交通管理重点人\",\"value\":9},{\"type\":\"扒窃重点人员\",\"value\":10},{\"type\":\"网上重点人员\",\"value\":11},{\"type\":\"出入境管理重点人员\",\"value\":12},{\"type\":\"前科劣迹人\",\"value\":13}]", type);
                presenter.onLoadMoniSuccess(moniTypeBeanArrayList);
                // Logs the first entry's type and value after the presenter has already received
                // the list.
                L.e("123: " + moniTypeBeanArrayList.get(0).getType() + moniTypeBeanArrayList.get(0).getValue());
            }
        });
    }

    public void setBlackType(String idCard, String type, String name, String mPolice) {
        //绑定人员黑名单
        //idCard   Y 公民身份号码
        //type     Y 黑名单类型
        //name     Y 人员名称
        Map<String, String> map = new HashMap<>();
        map.put("idCard", idCard);
        map.put("type", type);
        map.put("name", name);
        // The fourth argument, which the activity fills with the tapped item's value as text, is
        // sent under "code".
        map.put("code", mPolice);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/black/people", map, new AjxObserver(){
            @Override
            protected void onServerError(String msg) {
                presenter.onBlackTypeEmpty(msg);
            }

            @Override
            protected void onFailure(String result) {
                presenter.onBlackTypeError(result);
            }

            @Override
            protected void onSuccess(String result) {
                presenter.onBlackTypeSuccess();
            }
        });
    }

}
