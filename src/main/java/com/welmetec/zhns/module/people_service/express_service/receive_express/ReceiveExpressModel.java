/*
 * Sends the two receive-express requests and hands their results back to the presenter. Each
 * method builds a string map from the current user and fixed values, posts it with
 * AjxApi.postJsonWithTokenAndObserver, and routes the observer's success, failure and server-error
 * callbacks to the matching presenter methods.
 */
package com.welmetec.zhns.module.people_service.express_service.receive_express;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.ReceiveExpressBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReceiveExpressModel extends BaseModel<ReceiveExpressPresenter> {

    public ReceiveExpressModel(ReceiveExpressPresenter presenter) {
        super(presenter);
    }

    public void onReceiveExpress() {
        HashMap<String, String> map = new HashMap<>();
        // UserUtils.getPeople() must return a person here, because getId is called on it; that id
        // is the addressee whose parcels are requested.
        map.put("addresseeId", UserUtils.getPeople().getId());
        map.put("flag", "1");
        map.put("status", "1");
        map.put("addresseeStatus", "1");
        AjxApi.postJsonWithTokenAndObserver("/iacs/courier/investment/record/list", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onSuccess(String result) {
                // The anonymous TypeToken subclass keeps the generic type
                // ArrayList<ReceiveExpressBean> at run time, so Gson builds bean objects instead
                // of plain maps.
                Type type = new TypeToken<ArrayList<ReceiveExpressBean>>() {
                }.getType();
                List<ReceiveExpressBean> data = AppUtils.getGson().fromJson(result, type);
                presenter.onReceiveExpressSuccess(data);
            }

            @Override
            protected void onFailure(String msg) {
                presenter.onReceiveExpressError(new RuntimeException(msg));
            }

            @Override
            protected void onServerError(String msg) {
                // A server error reaches the presenter as the empty case, so the user sees the
                // no-parcels message rather than the server's text.
                presenter.onReceiveExpressEmpty(new RuntimeException("empty"));
            }
        });
    }

    public void onOpenExpress(String expressNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("addresseeId", UserUtils.getPeople().getId());
        map.put("expressNo", expressNo);
        map.put("addresseeMobile", UserUtils.getPeople().getMobile());
        AjxApi.postJsonWithTokenAndObserver("/iacs/courier/investment/record/takeDelivery", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onSuccess(String result) {
                // The response body isn't read; success on its own triggers the box-opened dialog.
                presenter.onOpenExpressSuccess("");

            }

            @Override
            protected void onFailure(String msg) {
                presenter.onOpenExpressError(new RuntimeException(msg));
            }

            @Override
            protected void onServerError(String msg) {
                presenter.onOpenExpressEmpty(new RuntimeException(msg));
            }
        });
    }
}
