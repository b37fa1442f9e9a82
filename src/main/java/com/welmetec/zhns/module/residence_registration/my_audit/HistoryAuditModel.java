/*
 * Issues the three token-authenticated JSON POST requests behind the history-audit screen and
 * hands each outcome to the HistoryAuditPresenter given to the constructor. Each method builds a
 * string-to-string parameter map that includes the logged-in user's id from UserUtils.getPeople(),
 * posts it through AjxApi, and routes the AjxObserver's three outcomes to three separate presenter
 * callbacks. A server error goes to an "empty" handler, a failure goes to an "error" handler, and
 * a success is parsed with Gson before a success handler runs. The presenter shows its loading
 * indicator before calling in, and each callback it receives dismisses that indicator.
 */
package com.welmetec.zhns.module.residence_registration.my_audit;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.AuditSearchBean;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.UserUtils;
import com.welmetec.zhns.utils.ValidateUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HistoryAuditModel extends BaseModel<HistoryAuditPresenter> {

    /**
     * Passes the presenter up to BaseModel, and the callbacks below reach it through the inherited
     * presenter field.
     */
    public HistoryAuditModel(HistoryAuditPresenter presenter) {
        super(presenter);
    }

    /**
     * 加載樓棟列表
     */
    public void loadHouseList() {
        // The literal values of flag and type are sent unchanged, and only peopleId varies, taken
        // from the logged-in user.
        Map<String, String> param = new HashMap<>();
        param.put("flag", "3");
        param.put("peopleId", UserUtils.getPeople().getId());
        param.put("type", "1");
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/queryHouseByLandlord",
                param, new AjxObserver(AppUtils.getApp()) {
                    // A server error is treated as "no houses", so the presenter clears the
                    // fragment's house list and shows a no-data message.
                    @Override
                    protected void onServerError(String message) {
                        L.e("onEmptyOrFail");
                        presenter.onSearchEmpty();
                    }

                    // The failure text is wrapped in a RuntimeException to fit the presenter's
                    // signature, but the presenter shows a fixed network message instead of it.
                    @Override
                    protected void onFailure(String message) {
                        L.e("onExecuteError");
                        presenter.onSearchError(new RuntimeException(message));
                    }

                    @Override
                    protected void onSuccess(String response) {
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // builds HouseManageBean elements rather than generic maps.
                        Type type = new TypeToken<ArrayList<HouseManageBean>>() {
                        }.getType();
                        // The response must be a JSON array of house objects, or fromJson throws.
                        ArrayList<HouseManageBean> houseManageBeans = AppUtils.getGson().fromJson(response, type);
                        presenter.onLoadHouseSuccess(houseManageBeans);
                    }
                });
    }

    //网络加载 房间 -人员
    public void loadRoomPeople(final String peopleName, String roomId) {
        Map<String, String> param = new HashMap<>();
        param.put("flag", "1");
        param.put("roomId", roomId);
        // The query is scoped to the current user as auditor and to the room chosen by the caller.
        param.put("auditorId", UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRecord",
                param, new AjxObserver(AppUtils.getApp()) {
                    @Override
                    protected void onServerError(String message) {
                        // An empty or server-error reply for a room becomes a plain no-data
                        // message, with nothing cleared on the view.
                        L.e(className, "onEmptyOrFail: ");
                        presenter.onPeopleCardEmpty();
                    }

                    @Override
                    protected void onFailure(String message) {
                        L.e(className, "onExecuteError: " + message);
                        presenter.onSetCardStausError(message);
                    }

                    @Override
                    protected void onSuccess(String response) {
                        // Unlike the two list queries, this reply is parsed as a single
                        // AuditDetailBean object.
                        AuditDetailBean auditDetailBean = AppUtils.getGson().fromJson(response, AuditDetailBean.class);
                        presenter.onLoadPeopleSuccess(auditDetailBean, peopleName);
                    }
                });
    }

    /**
     * 根据搜索条件，查询信息
     *
     * @param mobileOrName mobile或 name
     */
    public void loadSearchList(String mobileOrName) {
        Map<String, String> param = new HashMap<>();

        // The input decides the key: a string that ValidateUtils.isPhone accepts is sent as
        // "mobile", and anything else, including an empty string, is sent as "name".
        if (ValidateUtils.isPhone(mobileOrName)) {
            param.put("mobile", mobileOrName);
        } else {
            param.put("name", mobileOrName);
        }
        param.put("auditorId", UserUtils.getPeople().getId());

        AjxApi.postJsonWithTokenAndObserver("iacs/info/resident/audit/queryAuditRecord",
                param, new AjxObserver(AppUtils.getApp()) {
                    @Override
                    protected void onServerError(String message) {
                        L.e(className, "onEmptyOrFail ");
                        // A server error here means nothing matched, and the presenter reports
                        // that no audited records exist yet.
                        presenter.onSearchListEmpty();
                    }

                    @Override
                    protected void onFailure(String message) {
                        presenter.onSearchListError(new RuntimeException(message));
                    }

                    @Override
                    protected void onSuccess(String response) {
                        // The search reply is parsed as a JSON array of AuditSearchBean.
                        Type type = new TypeToken<ArrayList<AuditSearchBean>>() {
                        }.getType();
                        ArrayList<AuditSearchBean> auditSearchBeans = AppUtils.getGson().fromJson(response, type);
                        presenter.onLoadListSuccess(auditSearchBeans);
                    }
                });
    }
}
