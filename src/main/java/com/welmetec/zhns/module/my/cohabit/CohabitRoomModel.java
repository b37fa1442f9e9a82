/*
 * Fetches the current user's rooms and co-residents. loadCohabitRoom posts the user's people id,
 * together with the token, to the cohabit query endpoint and reports back through the presenter. A
 * server error goes to onLoadCohabitFail and a transport failure to onLoadCohabitError. A
 * successful body is parsed as a JSON array of CohabitRoomBean and passed to onLoadCohabitSuccess.
 */
package com.welmetec.zhns.module.my.cohabit;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.CohabitRoomBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CohabitRoomModel extends BaseModel<CohabitRoomPresenter> {


    public CohabitRoomModel(CohabitRoomPresenter presenter) {
        super(presenter);
    }

    public void loadCohabitRoom() {
        Map<String, String> map = new HashMap<>();
        // Needs a logged-in user, since the id comes from UserUtils.getPeople().
        map.put("peopleId", UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/queryCohabitByPeopleId", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String errMsg) {
                presenter.onLoadCohabitFail(new RuntimeException(errMsg));
            }

            @Override
            protected void onFailure(String e) {
                presenter.onLoadCohabitError(new RuntimeException(e));
            }

            @Override
            protected void onSuccess(String json) {
                // The TypeToken keeps the generic element type, so Gson builds CohabitRoomBean
                // objects rather than maps.
                Type typeList = new TypeToken<ArrayList<CohabitRoomBean>>() { }.getType();
                List<CohabitRoomBean> cohabitRoomList = AppUtils.getGson().fromJson(json, typeList);
                presenter.onLoadCohabitSuccess(cohabitRoomList);
            }
        });
    }
}
