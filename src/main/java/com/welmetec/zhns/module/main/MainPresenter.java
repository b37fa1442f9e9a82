/*
 * Runs the main screen by passing view requests to MainModel and turning the model's callbacks
 * into view calls. Loading hosts follows one path: loadHost shows progress and asks the model.
 * onLoadHouseHostSuccess saves the list as JSON in SPUtils and replaces every GuardMachine row in
 * the local database. loadGuardMachineFromDB then reads the rows back and gives them to the view.
 * detachView sets the view to null, and only some callbacks check for that before using it.
 */
package com.welmetec.zhns.module.main;

import android.widget.Toast;

import com.welmetec.zhns.bean.GuardMachine;
import com.welmetec.zhns.bean.HouseHost;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.PhoneUtils;
import com.welmetec.zhns.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MainPresenter implements MainContract.IPresenter {
    private MainContract.IView view;
    private MainModel model;

    public MainPresenter(MainContract.IView view) {
        // The model is created before the view is attached, and it keeps this presenter as the
        // target for its callbacks.
        model = new MainModel(this);
        attachView(view);
    }

    @Override
    public void attachView(MainContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;

    }
    /**
     * Set to true when loadHost or loadManagerKeys starts, and set back to false by that request's
     * result callbacks. isLoading exposes it.
     */
    private boolean isloadinghost;

    public boolean isLoading() {
        return isloadinghost;
    }

    @Override
    public void loadGuardMachineFromDB() {
        // No scheduler is given, so the DAO read and the consumer both run on the calling thread
        // during subscribe().
        Observable.create(new ObservableOnSubscribe<List<GuardMachine>>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<List<GuardMachine>> e) throws Exception {
                List<GuardMachine> guardMachines = AppUtils.getApp().getDaoSession().getGuardMachineDao().loadAll();

                e.onNext(guardMachines);
            }
        }).subscribe(new Consumer<List<GuardMachine>>() {

            @Override
            public void accept(@NonNull List<GuardMachine> guardMachines) throws Exception {
                L.e("从数据库获取主机列表:" + guardMachines.size());
                // The view may have been detached while the request was running, so the result is
                // dropped instead of calling a null view.
                if (view == null) {
                    return;
                }

                view.dismiss();

                view.refreshGuardMachine(guardMachines);

            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                L.e("从本地数据库获取门禁机列表失败了");
                if (view != null) {
                    view.dismiss();
                }
            }
        });
    }

    @Override
    public void loadHost(final String houseId) {
        isloadinghost = true;
        L.e("从网络获取主机列表");

        view.showLoading();

        model.loadHouseHosts();
    }

    @Override
    public void loadManagerKeys() {
        isloadinghost = true;
        model.loadHouse();
    }

    @Override
    public void onLoadHouseHostSuccess(List<HouseHost> houseHostDevices) {
        isloadinghost = false;
        if (view != null) {

            view.dismiss();
        }
        String json = AppUtils.getGson().toJson(houseHostDevices);
        L.e("加载主机返回 : " + json);

        SPUtils.putString("user_house_host_list", json);

        SPUtils.putBoolean("has_update_house_host", true);

        List<GuardMachine> guardMachines = new ArrayList<>();

        // Deleting all rows before insertInTx makes the table match the latest server list. For
        // example, with three rows stored and two hosts returned, the table ends with two rows.
        AppUtils.getApp().getDaoSession().getGuardMachineDao().deleteAll();

        for (HouseHost houseHost :
                houseHostDevices) {
            GuardMachine guardMachine = new GuardMachine();

            // Most GuardMachine fields take the host's hostSn. Only the house address, people id,
            // house name, room id and house id come from their own HouseHost fields.
            guardMachine.setCallNumber(houseHost.getHostSn());
            guardMachine.setEndTime(houseHost.getHostSn());
            guardMachine.setHostAddress(houseHost.getHostSn());
            guardMachine.setHostSn(houseHost.getHostSn());
            guardMachine.setHouseHostId(houseHost.getHostSn());
            guardMachine.setHouseAddress(houseHost.getHouseAddress());
            guardMachine.setPeopleId(houseHost.getPeopleId());
            guardMachine.setHouseName(houseHost.getHouseName());
            guardMachine.setParameters(houseHost.getHostSn());
            guardMachine.setPeopleMachineId(houseHost.getHostSn());
            guardMachine.setStartTime(houseHost.getHostSn());
            guardMachine.setRoomId(houseHost.getRoomId());
            guardMachine.setHouseId(houseHost.getHouseId());

            guardMachines.add(guardMachine);
        }

        AppUtils.getApp().getDaoSession().getGuardMachineDao().insertInTx(guardMachines);

        // Reading back from the database gives the view the entities exactly as they were stored.
        loadGuardMachineFromDB();
    }


    @Override
    public void onLoadHouseHostEmpty() {
        isloadinghost = false;
        view.dismiss();
        view.onLoadHouseHostEmpty();

        AppUtils.getApp().getDaoSession().getGuardMachineDao().deleteAll();
        SPUtils.putBoolean("has_update_house_host", true);
        view.refreshGuardMachine(new ArrayList<GuardMachine>());
    }

    @Override
    public void onLoadHouseHostError() {
        isloadinghost = false;
        view.dismiss();
        view.showMsg("加载开门权限失败");
        SPUtils.putBoolean("has_update_house_host", false);

    }

    @Override
    public void onLoadManagerKeysSuccess(final ArrayList<HouseManageBean> data) {

        // isloadinghost is cleared only when both the data and the view are non-null.
        if (data != null) {
            if (view != null) {
                isloadinghost = false;
                view.onLoadManagerKeysSuccess(data);
            }
        }

    }


    public void onLoadManagerKeysError(RuntimeException e) {
        isloadinghost = false;

    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }

    public void onLoadManagerKeysEmpty(int flag) {
        isloadinghost = false;
    }

    @Override
    public void onOPenSuccess() {
        view.dismiss();
        view.changeState(1);
        view.showMsg("操作成功");
    }

    @Override
    public void onOpenError(Exception e, int type) {
        view.dismiss();
        view.changeState(1);
        if (type == 0) {
            view.showMsg("出错了");
        } else {
            Toast.makeText(AppUtils.getApp(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void open(String houseid) {
        view.showLoading();
        model.openTheDoor(houseid);

    }

    public void upLoadAuthInfo() {
        model.upLoadAuthInfo();
    }

    public void upLoadPhoneInfo() {
        model.upLoadPhoneInfo(PhoneUtils.zhnsType());
    }
}
