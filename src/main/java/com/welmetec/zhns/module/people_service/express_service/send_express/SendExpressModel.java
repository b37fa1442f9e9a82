/*
 * Performs the two network calls behind the screen and hands their results to the presenter. Each
 * call posts a JSON body with the token and maps the observer's three outcomes. Success is parsed
 * with Gson into a list of ExpressCompanyBean, a server error is reported as empty, and a failure
 * is reported as an error.
 */
package com.welmetec.zhns.module.people_service.express_service.send_express;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.ExpressCompanyBean;
import com.welmetec.zhns.utils.AppUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SendExpressModel extends BaseModel<SendExpressPresenter> {

    public SendExpressModel(SendExpressPresenter presenter) {
        super(presenter);
    }

    public void onExpressCompany() {
        HashMap<String,String> params = new HashMap<>();
        // Asks the dictionary endpoint for entries of the express company code field; each entry
        // supplies a code and a display value.
        params.put("field","EXPRESS_COMPANY_CODE");
        AjxApi.postJsonWithTokenAndObserver("/system/dict/list", params, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String msg) {
                // A server-side error is treated as an empty result, so the user sees the
                // no-companies message rather than a network one.
                presenter.onExpressCompanyEmpty(new RuntimeException("empty"));
            }

            @Override
            protected void onFailure(String msg) {
                presenter.onExpressCompanyError(new RuntimeException(msg));
            }

            @Override
            protected void onSuccess(String data) {
                // The anonymous TypeToken subclass keeps the generic ArrayList type at runtime, so
                // Gson builds ExpressCompanyBean elements instead of maps.
                Type type = new TypeToken<ArrayList<ExpressCompanyBean>>() {}.getType();
                List<ExpressCompanyBean> list = AppUtils.getGson().fromJson(data, type);
                presenter.onExpressCompanySuccess(list);
            }
        });
    }

    /**
     * codeValue is not sent; it is captured only so the empty-result message can name the company.
     */
    public void onExpressPeople(String code, final String codeValue) {
        HashMap<String,String> params = new HashMap<>();
        params.put("status","1");
        params.put("flag","1");
        params.put("expressCompanyCode",code);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/people/list", params, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String msg) {
                presenter.onExpressPeopleEmpty(codeValue);
            }

            @Override
            protected void onFailure(String msg) {
                presenter.onExpressPeopleError(new RuntimeException(msg));
            }

            @Override
            protected void onSuccess(String data) {
                Type type = new TypeToken<ArrayList<ExpressCompanyBean>>() {}.getType();
                List<ExpressCompanyBean> list = AppUtils.getGson().fromJson(data, type);

                presenter.onExpressPeopleSuccess(list);
            }
        });
    }
}
