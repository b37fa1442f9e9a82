/*
 * Declares the methods that the main screen's presenter and view call on each other: user actions
 * go to the presenter, the model's result callbacks arrive there, and outcomes reach the view as
 * loading, message, state or list updates.
 */
package com.welmetec.zhns.module.main;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.GuardMachine;
import com.welmetec.zhns.bean.HouseHost;
import com.welmetec.zhns.bean.HouseManageBean;

import java.util.ArrayList;
import java.util.List;

public class MainContract {

    interface IPresenter extends IBasePresenter<IView> {


        void loadHost(String houseId);

        void open(String houseid);

        void loadManagerKeys();

        void loadGuardMachineFromDB();

        void onLoadHouseHostSuccess(List<HouseHost> houseHostDevices);

        void onLoadManagerKeysSuccess(ArrayList<HouseManageBean> data);

        void onLoadHouseHostEmpty();

        void onLoadHouseHostError();

        void onOPenSuccess();

        /**
         * MainModel passes type 1 for a server error and 0 for a transport failure, and
         * MainPresenter chooses its message from that value.
         */
        void onOpenError(Exception e,int type);
    }

    interface IView extends IBaseView {

        void onLoadHouseHostEmpty();

        @Override
        void showMsg(String msg);

        /**
         * MainPresenter passes 1 after every open attempt, whether it succeeded or failed.
         */
        void changeState(int state);

        void refreshGuardMachine(List<GuardMachine> guardMachines);

        void onLoadManagerKeysSuccess(ArrayList<HouseManageBean> data);

    }
}
