/*
 * Fetches a landlord's houses with a single token-authenticated JSON POST and reports the outcome
 * to the presenter. A server error is reported as an empty result and a transport failure as an
 * error. A successful response is parsed with Gson into a list of HouseManageBean.
 */
package com.welmetec.zhns.module.management.declare_type;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.utils.AppUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CheckHouseModel extends BaseModel<CheckHousePresenter> {
    public CheckHouseModel(CheckHousePresenter presenter) {
        super(presenter);
    }

    public void loadData(String id) {
        Map<String, String> params = new HashMap<>();
        // flag and status are sent as fixed "1" filters alongside the landlord's peopleId.
        params.put("flag","1");
        params.put("peopleId", id);
        params.put("status", "1");
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/queryHouseByLandlord",
                params, new AjxObserver(AppUtils.getApp()) {
                    @Override
                    protected void onServerError(String msg) {
                        // A server-side error leads to the empty-state view; onSearchEmpty does
                        // not read the argument 1.
                        presenter.onSearchEmpty(1);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        presenter.onSearchError(new RuntimeException(msg));
                    }

                    @Override
                    protected void onSuccess(String response) {
                        // The anonymous TypeToken subclass keeps the generic element type, so Gson
                        // builds HouseManageBean objects instead of generic maps.
                        Type type = new TypeToken<ArrayList<HouseManageBean>>() {
                        }.getType();
                        ArrayList<HouseManageBean> houses = AppUtils.getGson().fromJson(response, type);
                        presenter.onLoadHouseSuccess(houses);
                    }
                });
    }

    public void loadRoomsData(String houseNumberId) {
    }
}
