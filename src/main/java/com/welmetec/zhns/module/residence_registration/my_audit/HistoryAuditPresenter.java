/*
 * Mediates between HistoryAuditFragment and HistoryAuditModel. Each load method shows the view's
 * loading indicator and delegates to the model. Each model callback dismisses the indicator, then
 * renders data or a message. The view is set at construction through attachView and cleared by
 * detachView. House results are reshaped into a three-level expandable tree before display.
 */
package com.welmetec.zhns.module.residence_registration.my_audit;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.AuditSearchBean;
import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.HouseSon;
import com.welmetec.zhns.bean.Level0Item;
import com.welmetec.zhns.bean.Level1Item;
import com.welmetec.zhns.bean.Level2Item;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class HistoryAuditPresenter implements IBasePresenter<HistoryAuditFragment> {
    private HistoryAuditFragment view;
    private HistoryAuditModel model;

    public HistoryAuditPresenter(HistoryAuditFragment view) {
        // The model is created before the view is attached; it keeps this presenter so it can call
        // back into it.
        model = new HistoryAuditModel(this);
        attachView(view);
    }

    @Override
    public void attachView(HistoryAuditFragment view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    public void loadHouseList() {
        view.showLoading();
        model.loadHouseList();
    }

    //加载 房间 - 人员
    public void loadRoomPeople(String peopleName, String roomId) {
        view.showLoading();
        model.loadRoomPeople(peopleName, roomId);
    }

    /**
     * 搜索查询
     */
    public void loadSearchList(String mobileOrName) {
        view.showLoading();
        model.loadSearchList(mobileOrName);
    }

    /**
     * Builds the tree from the reply. For example, one bean holding two houses, each with three
     * sons, gives res one Level0Item with two Level1Items of three Level2Items each. Each bean's
     * and each house's getList() must be non-null, while an empty list just yields a node with no
     * children.
     */
    public void onLoadHouseSuccess(ArrayList<HouseManageBean> houseManageBeans) {
        view.dismiss();
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (HouseManageBean manageBean : houseManageBeans) {
            String floor = manageBean.getName();
            // Top-level nodes carry only a name, with an empty string as their id.
            Level0Item level0Item = new Level0Item(floor, "");
            java.util.List<House> list = manageBean.getList();
            for (House house : list) {
                String houseName = house.getName();
                String houseId = house.getId();
                Level1Item level1Item = new Level1Item(houseName, houseId);
                ArrayList<HouseSon> list1 = house.getList();
                for (HouseSon houseSon : list1) {
                    String sonName = houseSon.getName();
                    String sonId = houseSon.getId();
                    level1Item.addSubItem(new Level2Item(sonName, sonId));
                }
                level0Item.addSubItem(level1Item);
            }
            res.add(level0Item);
        }
        // Only the top-level items are in res, and the deeper levels travel as their sub-items.
        view.showFloorHouse(res);

    }

    /**
     * 网络不可用
     */
    @Override
    public void onNetWorkError() {
        // Unlike the other callbacks, this one does not dismiss the loading indicator.
        view.showMsg("网络不可用");
    }

    /**
     * The view's house list is cleared before "no data" is shown, so stale floors don't remain on
     * screen.
     */
    public void onSearchEmpty() {
        view.dismiss();
        view.onLoadHouseListEmpty();
        view.showMsg("无数据");
    }

    /**
     * The exception is ignored, and any failure is reported as network unavailable.
     */
    public void onSearchError(RuntimeException e) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onLoadPeopleSuccess(AuditDetailBean bean, String name) {
        view.dismiss();
        // name is the peopleName the caller gave to loadRoomPeople, passed back unchanged.
        view.onLoadPeopleSuccess(bean, name);
    }


    public void onPeopleCardEmpty() {
        view.dismiss();
        view.showMsg("无数据");
    }

    public void onSetCardStausError(String message) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onSearchListEmpty() {
        view.dismiss();
        view.showMsg("暂时没有已审核信息");
    }

    public void onSearchListError(RuntimeException e) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onLoadListSuccess(ArrayList<AuditSearchBean> auditSearchBeans) {
        view.dismiss();
        view.showSearchInfo(auditSearchBeans);
    }


}
