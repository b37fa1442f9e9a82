/*
 * Builds the paged query for entry and exit records, posts it as JSON with the token, and reports
 * back to InOutPresenter. On success it passes a parsed page, on a server error an empty result,
 * and on failure an error. loadInOutData picks its endpoint from the stored role, authority and
 * MonitoringScreen flag, while loadMonitoringData sends the same query to one fixed endpoint.
 */
package com.welmetec.zhns.module.housemanage.inout;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.InOutBean;
import com.welmetec.zhns.bean.PageResWrapper;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class InOutModel extends BaseModel<InOutPresenter> {


    public InOutModel(InOutPresenter presenter) {
        super(presenter);
    }

    public void loadInOutData(int pageNum, final String endTIme, final String startTime, final String peoplName, final String houseAuthId) {
        // pageNum 和 pageno 都传
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum+"");
        params.put("pageno", pageNum+"");
        // Pages are fixed at ten records, newest event first.
        params.put("pageSize", "10");
        params.put("order", "eventTime desc");
        // Null filters are stored as null map values, which HashMap accepts.
        params.put("eventTimeEnd", endTIme);
        params.put("eventTimeStart", startTime);
        params.put("peopleName",peoplName);
        params.put("houseId",houseAuthId);

        // 角色或权限为 5 时使用 /iacs/info/black/people/searchRecordInfo/page
        String authority = TokenUtils.getTokenBeanFromSp().getAuthority();
        String uri = "";
         // Checked in order: a role or authority of "5" wins over the MonitoringScreen flag, and
         // the default path is used when neither applies. Example: role "2", authority "3" and
         // flag "1" select queryPageRecordInout.
         if("5".equals(SPUtils.getString("role", "")) || "5".equals(authority)){
             uri = "/iacs/info/black/people/searchRecordInfo/page";
        }else if("1".equals(SPUtils.getString("MonitoringScreen", ""))){
             uri ="/iacs/data/record/inout/page/queryPageRecordInout";
         }else  uri ="/iacs/data/record/inout/page";

        AjxApi.postJsonWithTokenAndObserver(uri, params, new AjxObserver() {


            // A server error is reported as an empty result, with the response body passed along.
            @Override
            protected void onServerError(String responseBody) {
                presenter.onLoadInOutEmpty(responseBody);
            }

            @Override
            protected void onFailure(String errorMsg) {
                presenter.onLoadInOutError(errorMsg);
            }

            @Override
            protected void onSuccess(String response) {
                //解析出入记录数据,显示
                Type type = new TypeToken<PageResWrapper<InOutBean>>() {
                }.getType();
                // The TypeToken subclass keeps the generic PageResWrapper<InOutBean> type, so Gson
                // builds the list elements as InOutBean.
                PageResWrapper<InOutBean> wrapper = AppUtils.getGson().fromJson(response, type);

                // Total, pages and hasNextPage come straight from the wrapper and drive the
                // activity's load-more check.
                presenter.onLoadInOutSuccess(wrapper.getList(), wrapper.getTotal(), wrapper.getPages(), wrapper.isHasNextPage());

            }
        });
    }

    /**
     * Same as loadInOutData except that the endpoint is always the searchRecordInfo path, whatever
     * the role or flag.
     */
    public void loadMonitoringData(int pageNum, final String endTIme, final String startTime, final String peoplName, final String houseAuthId) {
        // pageNum 和 pageno 都传
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", pageNum+"");
        params.put("pageno", pageNum+"");
        params.put("pageSize", "10");
        params.put("order", "eventTime desc");
        params.put("eventTimeEnd", endTIme);
        params.put("eventTimeStart", startTime);
        params.put("peopleName",peoplName);
        params.put("houseId",houseAuthId);

        String uri = "/iacs/info/black/people/searchRecordInfo/page";
        AjxApi.postJsonWithTokenAndObserver(uri, params, new AjxObserver() {


            @Override
            protected void onServerError(String responseBody) {
                presenter.onLoadInOutEmpty(responseBody);
            }

            @Override
            protected void onFailure(String errorMsg) {
                presenter.onLoadInOutError(errorMsg);
            }

            @Override
            protected void onSuccess(String response) {
                //解析出入记录数据,显示
                Type type = new TypeToken<PageResWrapper<InOutBean>>() {
                }.getType();
                PageResWrapper<InOutBean> wrapper = AppUtils.getGson().fromJson(response, type);

                presenter.onLoadInOutSuccess(wrapper.getList(), wrapper.getTotal(), wrapper.getPages(), wrapper.isHasNextPage());

            }
        });
    }
}
