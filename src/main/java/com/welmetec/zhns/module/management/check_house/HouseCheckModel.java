/*
 * Builds and sends the house-list request for HouseCheckPresenter. Stored authority and role
 * decide the endpoint and parameters. The reply JSON is parsed into HouseManageBean objects and
 * handed to presenter.onLoadHouseSuccess. A server error goes to onSearchEmpty and any other
 * failure to onSearchError, so every outcome reaches the presenter.
 */
package com.welmetec.zhns.module.management.check_house;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HouseCheckModel extends BaseModel<HouseCheckPresenter> {
    private String mAuthority;
    private String mRole;

    public HouseCheckModel(HouseCheckPresenter p) {
        super(p);
    }

    public void loadData(String id, String states) {
        Map<String, String> params = new HashMap<>();
        params.put("peopleId", id);
        //数据请求接口判断
        mAuthority = TokenUtils.getTokenBeanFromSp().getAuthority();
        mRole = SPUtils.getString("role","");
        String url;
        // Both must hold: the authority string contains the character "5" anywhere and the stored
        // role is exactly "5". Otherwise the audit endpoint is used, filtered by states.
        if (mAuthority.contains("5") && mRole.equals("5")) {
            params.put("flag", "3");
            params.put("type", "9");
            url = "/iacs/info/house/queryHouseByPeopleId";
        } else {
            L.e("states: " + states);
            // "current" sends status "1" and "history" sends "2"; any other states value sends no
            // status parameter.
            if ("current".equals(states)) {
                params.put("integratedAuditStatus", "1");
            } else if ("history".equals(states)) {
                params.put("integratedAuditStatus", "2");
            }
            url = "/iacs/info/resident/audit/queryInspectorsPassOrNoPassHouse";
        }
        AjxApi.postJsonWithTokenAndObserver(url, params,
                new AjxObserver(AppUtils.getApp()) {
                    @Override
                    protected void onServerError(String message) {
                        // A server error is shown as an empty result; the presenter ignores the
                        // argument 1.
                        presenter.onSearchEmpty(1);
                    }

                    @Override
                    protected void onFailure(String message) {
                        presenter.onSearchError(new RuntimeException(message));
                    }

                    @Override
                    protected void onSuccess(String json) {
                        L.e(className, "Test:  " + json);
                        Type type = new TypeToken<ArrayList<HouseManageBean>>() {
                        }.getType();
                        // The TypeToken keeps the generic element type, so Gson builds
                        // HouseManageBean objects rather than maps.
                        ArrayList<HouseManageBean> data = AppUtils.getGson().fromJson(json, type);
                        L.e(className, "onSuccess " + data.size());
                        presenter.onLoadHouseSuccess(data);
                    }
                });

    }

    public void loadRoomsData(String id) {

    }
}
