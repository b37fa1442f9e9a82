/*
 * Groups the interfaces the blacklist-type screen and its presenter implement. The view receives
 * floor entities, an empty-result signal or the loaded type list; the presenter adds a house-list
 * callback to the base presenter contract.
 */
package com.welmetec.zhns.module.management.checkblack;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.MoniTypeBean;

import java.util.ArrayList;

public class CheckBlackContract {


    interface IView extends IBaseView {


        void showRoom(ArrayList<FloorEntity> houses);//显示出来单元


        void onLoadHouseEmpty();

        void onLoadMoniSuccess(ArrayList<MoniTypeBean> moniTypeBeanArrayList);
    }

    interface IPresenter extends IBasePresenter<IView> {

        void onLoadHouseSuccess(ArrayList<HouseManageBean> houseManageBeen);
    }


}
