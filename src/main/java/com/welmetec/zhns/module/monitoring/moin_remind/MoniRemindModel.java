/*
 * Sends the remind-setting requests for the monitoring screen and turns each network outcome into
 * a call on MoniRemindPresenter. loadData fetches the list of remind types, loadSetting fetches
 * the saved setting for one type, and saveSetting either creates or updates a setting. Every
 * request goes through AjxApi with the user's token. Each request has an AjxObserver whose
 * server-error, failure and success callbacks map to presenter methods. Setting results carry a
 * code of 0, -1 or 1 so the presenter can branch on the outcome.
 */
package com.welmetec.zhns.module.monitoring.moin_remind;

import android.text.TextUtils;
import android.util.Log;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.MoniTypeBean;
import com.welmetec.zhns.bean.RemindDto;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

public class MoniRemindModel extends BaseModel<MoniRemindPresenter> {
    public MoniRemindModel(MoniRemindPresenter presenter) {
        super(presenter);
    }

    //获取提醒类型列表
    public void loadData() {
        // A server error here is reported to the presenter as an empty result, while a transport
        // failure is wrapped in a RuntimeException that carries the message.
        AjxApi.getWithToken("/iacs/info/black/people/blackPeopleGroup", new AjxObserver() {

            @Override
            protected void onServerError(String msg) {
                presenter.onSearchEmpty(1);
            }

            @Override
            protected void onFailure(String msg) {
                presenter.onSearchError(new RuntimeException(msg));
            }

            @Override
            protected void onSuccess(String result) {

                // The anonymous TypeToken subclass keeps the ArrayList<MoniTypeBean> element type
                // at runtime, which Gson needs to build MoniTypeBean objects instead of generic
                // maps.
                Type type = new TypeToken<ArrayList<MoniTypeBean>>() {
                }.getType();
                ArrayList<MoniTypeBean> data = AppUtils.getGson().fromJson(result, type);

                    presenter.onLoadMoniSuccess(data);

                L.e("data: " + result.toString());
            }
        });

    }
//根据提醒 类型 加载提醒设置数据
    public void loadSetting(final String s) {
        HashMap<String, String> map = new HashMap<String,String>();
        map.put("monitor", UserUtils.getUser().getAccount());
        // Type "1" is sent as an empty string and any other value is sent as is, e.g. s = "1"
        // gives type "" and s = "3" gives "3". The monitor field ties the query to the logged-in
        // account.
        String type = "1".equals(s)  ? "" : s;
        map.put("type", type);

        AjxApi.postJsonWithTokenAndObserver("/iacs/info/black/people/remind/list",map , new AjxObserver() {
            @Override
            protected void onServerError(String msg) {
                // Codes passed to the presenter are 0 for a server error, -1 for a failure and 1
                // with the raw JSON on success. The presenter parses that JSON itself.
                presenter.onloadSettingResult(0,null,msg);
            }

            @Override
            protected void onFailure(String msg) {
                Log.e(className, "onExecuteError: " + msg );
                presenter.onloadSettingResult(-1,null,msg);
            }

            @Override
            protected void onSuccess(String result) {
                Log.e(className, "onSuccess: " + result);
                presenter.onloadSettingResult(1,result,"");
            }
        });

    }
//保存提醒设置
    public void saveSetting(RemindDto remindDto, String serverId) {
        // An empty or null serverId means no setting exists yet, so the DTO is POSTed to create
        // one. Otherwise it is PUT to the URL that ends in that id.
        if (TextUtils.isEmpty(serverId)){
            AjxApi.postJsonWithTokenAndObserver("/iacs/info/black/people/remind", new Gson().toJson(remindDto), new AjxObserver() {
                @Override
                protected void onServerError(String msg) {
                    presenter.onSaveSettingResult(0,msg);
                }

                @Override
                protected void onFailure(String msg) {
                    Log.e(className, "onExecuteError: " + msg );
                    presenter.onSaveSettingResult(-1,msg);
                }

                @Override
                protected void onSuccess(String result) {
                    Log.e(className, "onSuccess: " + result);
                    presenter.onSaveSettingResult(1,"保存成功");
                }
            });
        }else{
            // The id is set before serializing so the PUT body carries the same id as the path.
            remindDto.setId(serverId);
            AjxApi.putJsonWithToken("/iacs/info/black/people/remind/"+ serverId, new Gson().toJson(remindDto), new AjxObserver() {
                @Override
                protected void onServerError(String msg) {
                    presenter.onSaveSettingResult(0,msg);
                }

                @Override
                protected void onFailure(String msg) {
                    Log.e(className, "onExecuteError: " + msg );
                    presenter.onSaveSettingResult(-1,msg);
                }

                @Override
                protected void onSuccess(String result) {
                    Log.e(className, "onSuccess: " + result);
                    presenter.onSaveSettingResult(1,"保存成功");
                }
            });
        }

    }

}
