/*
 * Defines the presenter and view roles for the reminder settings screen. The presenter loads and
 * saves a RemindDto and receives results as code, message and body callbacks. The view receives
 * typed results such as the loaded setting, rooms and monitoring types.
 */
package com.welmetec.zhns.module.monitoring.moin_remind;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.MoniTypeBean;
import com.welmetec.zhns.bean.RemindDto;

import java.util.ArrayList;

public class MoniRemindContract {

    interface IPresenter extends IBasePresenter<IView> {
        void loadSetting(String mType);

        /**
         * The activity passes the id of the loaded setting, which is null when nothing has been
         * loaded.
         */
        void saveSetting(RemindDto data, String remindId);


        void onLoadHouseSuccess(ArrayList<HouseManageBean> body);

        void onloadSettingResult(int code, String msg, String body);


        void onSaveSettingResult(int code, String msg);
    }

    interface IView extends IBaseView {

        void showRoom(ArrayList<FloorEntity> floor);


        void onLoadHouseEmpty();

        void onLoadMoniSuccess(ArrayList<MoniTypeBean> body);

        void onLoadSettingSuccess(RemindDto data);

    }
}
