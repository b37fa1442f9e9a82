/*
 * Fetches one page of monitoring records for MonitoringPresenter. It builds the paging parameters,
 * posts them as JSON with the session token, and reports back through one of three presenter
 * callbacks. A server-side error is reported as an empty result and a transport failure as an
 * error. A success is parsed into a typed page object, and its list, total, page count and
 * next-page flag go to the presenter.
 */
package com.welmetec.zhns.module.monitoring.monitoring;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.MonitoringBean;
import com.welmetec.zhns.bean.MonitoringListBean;
import com.welmetec.zhns.utils.AppUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class MonitoringModel extends BaseModel<MonitoringPresenter> {


    public MonitoringModel(MonitoringPresenter presenter) {
        super(presenter);
    }


    /**
     * Of the parameters, only page goes into the request body; the page size is fixed at 20 and
     * flag is always "1".
     */
    public void loadInOutData(int page, String phone, String startTime, String endTime, String orderByType) {
        Map map = new HashMap();
        map.put("pageSize", 20 + ""); // 每页条数
        map.put("pageNum", page + ""); // 当前第几页
        map.put("flag", "1");

        AjxApi.postJsonWithTokenAndObserver("/iacs/info/black/people/page", map, new AjxObserver() {
            @Override
            protected void onServerError(String msg) {
                presenter.onLoadInOutEmpty(msg);
            }

            @Override
            protected void onFailure(String msg) {
                presenter.onLoadInOutError(msg);
            }

            @Override
            protected void onSuccess(String result) {
                // The anonymous TypeToken subclass keeps the generic argument MonitoringBean at
                // runtime, so Gson builds MonitoringBean items rather than generic maps.
                Type type = new TypeToken<MonitoringListBean<MonitoringBean>>() {
                }.getType();
                MonitoringListBean<MonitoringBean> listBean = AppUtils.getGson().fromJson(result, type);
                presenter.onLoadInOutSuccess(listBean.getList(), listBean.getTotal(), listBean.getPages(), listBean.isHasNextPage());
            }
        });
    }

}
