/*
 * Sends the two network requests behind the deliver-express screen and hands each outcome back to
 * the presenter. Opening a box posts the eight caller-supplied fields, plus the current user's
 * mobile as senderPhone. Checking a phone number posts it with fixed filters and parses the reply
 * as a list of people. Each request splits its outcome three ways (server error, failure and
 * success), and each way calls its own presenter method.
 */
package com.welmetec.zhns.module.express.deliver_express;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.DeliverPeopleBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class DeliverExpressModel extends BaseModel<DeliverExpressPresenter> {
    public DeliverExpressModel(DeliverExpressPresenter presenter) {
        super(presenter);
    }

    /**
     * Each argument is stored under a key of the same name. A null argument is kept in the map as
     * a null value, since HashMap accepts nulls.
     */
    public void onOpenExpress(String deliveryPersonId, String deliveryPersonName, String cabinetId, String mobile, String boxType, String addresseeId, String addresseeName, String expressNo) {
        HashMap<String, String> map = new HashMap<>();
        map.put("deliveryPersonId", deliveryPersonId);
        map.put("deliveryPersonName", deliveryPersonName);
        map.put("cabinetId", cabinetId);
        map.put("mobile", mobile);
        map.put("boxType", boxType);
        map.put("addresseeId", addresseeId);
        map.put("addresseeName", addresseeName);
        map.put("expressNo", expressNo);
        // senderPhone is not a parameter; it is read from the current user when the request is
        // built. If getPeople returned null, this line would throw before anything is sent.
        map.put("senderPhone", UserUtils.getPeople().getMobile());
        AjxApi.postJsonWithTokenAndObserver("/iacs/courier/investment/record/openCourierBox", map, new AjxObserver(AppUtils.getApp()) {
            // The server message is passed on unchanged, because the presenter compares it with
            // one exact text to decide what to show.
            @Override
            protected void onServerError(String message) {
                ((DeliverExpressPresenter) DeliverExpressModel.this.presenter).onOpenExpressEmpty(message);
            }

            // The failure text is wrapped in a RuntimeException, so the presenter's error method
            // receives an exception, the same as in the people lookup.
            @Override
            protected void onFailure(String message) {
                ((DeliverExpressPresenter) DeliverExpressModel.this.presenter).onOpenExpressError(new RuntimeException(message));
            }

            // The reply body is ignored and the presenter receives an empty string.
            @Override
            protected void onSuccess(String json) {
                ((DeliverExpressPresenter) DeliverExpressModel.this.presenter).onOpenExpressSuccess("");
            }
        });
    }

    /**
     * Looks up users by mobile number; status "2" and flag "1" are sent with every lookup.
     */
    public void onPeopleType(String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", "2");
        map.put("flag", "1");
        map.put("mobile", phone);
        AjxApi.postJsonWithTokenAndObserver("/system/user/exists", map, new AjxObserver(AppUtils.getApp()) {
            // The server message is dropped here, so the presenter only learns that the lookup
            // came back empty.
            @Override
            protected void onServerError(String message) {
                ((DeliverExpressPresenter) DeliverExpressModel.this.presenter).onPeopleTypeEmpty(new RuntimeException("empty"));
            }

            @Override
            protected void onFailure(String message) {
                ((DeliverExpressPresenter) DeliverExpressModel.this.presenter).onPeopleTypeError(new RuntimeException(message));
            }

            @Override
            protected void onSuccess(String json) {
                // An anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // DeliverPeopleBean objects rather than generic maps.
                Type type = (new TypeToken<ArrayList<DeliverPeopleBean>>() {
                }).getType();
                // Gson returns null for an empty body, and that null reaches the presenter
                // unchanged.
                ArrayList<DeliverPeopleBean> list = (ArrayList) AppUtils.getGson().fromJson(json, type);
                ((DeliverExpressPresenter) DeliverExpressModel.this.presenter).onPeopleTypeSuccess(list);
                L.e("号码正确");
            }
        });
    }
}
