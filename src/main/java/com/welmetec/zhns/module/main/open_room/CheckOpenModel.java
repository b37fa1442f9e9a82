/*
 * Sends the open-door command for one house and routes the reply to the presenter. The request
 * body pairs the house id with the current user's people id and the stored role. The observer maps
 * server errors, failures and success onto onOpenFail, onOpenError and onOpenSuccess.
 */
package com.welmetec.zhns.module.main.open_room;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class CheckOpenModel extends BaseModel<CheckOpenPresenter> {
    public CheckOpenModel(CheckOpenPresenter presenter) {
        super(presenter);
    }
    public void onLoadOpen(String entityId) {
        Map<String, String> params = new HashMap<>();
        params.put("peopleId", UserUtils.getPeople().getId());
        params.put("houseId",entityId);
        // If the "role" preference is missing, the role is sent as an empty string rather than
        // left out.
        String roleType = SPUtils.getString("role", "");
        params.put("roleType", roleType);

        // The two error hooks call different presenter methods, and those methods show different
        // messages to the user.
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/host/commandByHouseId",
                params, new AjxObserver(AppUtils.getApp()) {
                    @Override
                    protected void onServerError(String msg) {
                        presenter.onOpenFail(msg);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        presenter.onOpenError(msg);
                    }

                    @Override
                    protected void onSuccess(String msg) {
                        // The response text is not used, so a success carries no data back.
                        presenter.onOpenSuccess();


                    }
                });
    }
}
