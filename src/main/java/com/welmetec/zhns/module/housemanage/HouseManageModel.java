/*
 * Fetches the houses linked to a person and reports the outcome to HouseManagePresenter. loadData
 * posts the person id plus role-dependent filters and parses a successful response into
 * HouseManageBean items. It reports a server error as an empty result and a transport failure as
 * an error.
 */
package com.welmetec.zhns.module.housemanage;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HouseManageModel extends BaseModel<HouseManagePresenter> {

    public HouseManageModel(HouseManagePresenter presenter) {
        super(presenter);
    }


    public void loadRoomsData(String cardNumber) {

    }

    public void loadData(String peopleId) {
        Map<String, String> params = new HashMap<>();
        params.put("peopleId", peopleId);
        // Role "3" filters with status "1". Any other role, including no stored role, filters with
        // type "1" instead. Both send flag "3".
        if ("3".equals(SPUtils.getString("role", ""))) {
            params.put("flag", "3");
            params.put("status", "1");
        } else {
            params.put("flag", "3");
            params.put("type", "1");
        }
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/queryHouseByLandlord",
                params,
                new AjxObserver(AppUtils.getApp()) {
                    @Override
                    protected void onServerError(String msg) {
                        // A server error is reported as an empty search with code 1, not as an
                        // error.
                        presenter.onSearchEmpty(1);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        // The failure message reaches the presenter wrapped in a RuntimeException.
                        presenter.onSearchError(new RuntimeException(msg));
                    }

                    @Override
                    protected void onSuccess(String data) {
                        // The TypeToken keeps the element type so Gson builds HouseManageBean
                        // objects for the list.
                        Type listType = new TypeToken<ArrayList<HouseManageBean>>() {
                        }.getType();
                        ArrayList<HouseManageBean> rooms = AppUtils.getGson().fromJson(data, listType);
                        presenter.onLoadHouseSuccess(rooms);
                    }
                });
    }


}
