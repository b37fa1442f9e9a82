/*
 * Declares the view and presenter roles for the monitoring-type screen: the view receives the
 * loaded type list, an empty-result signal and floor data, and the presenter adds a house-load
 * callback.
 */
package com.welmetec.zhns.module.monitoring.moni_type;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.MoniTypeBean;

import java.util.ArrayList;

public class MoniTypeContract {
    interface IView extends IBaseView {

        void onLoadMoniSuccess(ArrayList<MoniTypeBean> MoniData);

        void onLoadHouseEmpty();

        void showRoom(ArrayList<FloorEntity> beans);

    }

    interface IPresenter extends IBasePresenter<IView> {
        void onLoadHouseSuccess(ArrayList<HouseManageBean> beans);

    }
}
