/*
 * Fetches the monitoring type list with an authenticated GET and reports the outcome to the
 * presenter: the parsed list on success, an error on failure, and an empty-result call on a server
 * error.
 */
package com.welmetec.zhns.module.monitoring.moni_type;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.MoniTypeBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MoniTypeModel extends BaseModel<MoniTypePresenter> {
    public MoniTypeModel(MoniTypePresenter presenter) {
        super(presenter);
    }

    public void loadData() {
        AjxApi.getWithToken("/iacs/info/black/people/blackPeopleGroup",new AjxObserver(){




            @Override
            protected void onFailure(String errMsg) {
                presenter.onSearchError(new RuntimeException(errMsg));
            }

            @Override
            protected void onServerError(String errMsg) {
                // The server's message is dropped here, and the 1 passed along is not read by the
                // presenter.
                presenter.onSearchEmpty(1);
            }

            @Override
            protected void onSuccess(String data) {
                // The TypeToken keeps the generic element type, so Gson builds MoniTypeBean
                // objects rather than maps.
                Type type = new TypeToken<ArrayList<MoniTypeBean>>() {
                }.getType();
                ArrayList<MoniTypeBean> building = AppUtils.getGson().fromJson(data, type);
                    presenter.onLoadMoniSuccess(building);
                L.e("data: " + data.toString());

            }
        });
    }
}
