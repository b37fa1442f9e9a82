/*
 * Fetches the service-guide link list from the server and reports the outcome to its presenter.
 * One request is posted with a sort order. A server-side error goes to onShenZhenDataEmpty and a
 * transport failure goes to onShenZhenDataError. A successful body is parsed from JSON into beans
 * and handed to onShenZhenDataSuccess.
 */
package com.welmetec.zhns.module.people_service.service_guide;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.ShenZhenBean;
import com.welmetec.zhns.utils.AppUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ServiceGuideModel extends BaseModel<ServiceGuidePresenter> {
    private Object mNewData;


    public ServiceGuideModel(ServiceGuidePresenter presenter) {
        super(presenter);
    }


    public void getShenZhenData() {
        Map<String, String> param = new HashMap<>();
        // Asks for rows sorted by sortno ascending, which is the order the list shows them in.
        param.put("order", "sortno asc");
        String url = "/iacs/app/link/list";
        AjxApi.postJsonWithTokenAndObserver(url, param, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String msg) {
                presenter.onShenZhenDataEmpty(msg);

            }

            @Override
            protected void onFailure(String msg) {
                presenter.onShenZhenDataError(msg);

            }

            @Override
            protected void onSuccess(String msg) {
                // A TypeToken keeps the generic element type, which plain ArrayList.class would
                // lose.
                Type listType = new TypeToken<ArrayList<ShenZhenBean>>(){}.getType();

                ArrayList<ShenZhenBean> list = AppUtils.getGson().fromJson(msg, listType);
                presenter.onShenZhenDataSuccess(list);

            }
        });

    }
}
