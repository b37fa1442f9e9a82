/*
 * Connects DeclareAlreadyFrag to DeclareAlreadyModel. Each load method shows the view's loading
 * indicator and delegates to the model. Each model callback dismisses that indicator before
 * showing data or a fixed message. The constructor creates the model before attaching the view,
 * and every callback reads the view field at the time it runs. The house reply is reshaped here
 * into a three-level tree of expandable list items before the fragment sees it.
 */
package com.welmetec.zhns.module.declare.declare_already;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.AuditSearchBean;
import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.HouseSon;
import com.welmetec.zhns.bean.Level0ItemColour;
import com.welmetec.zhns.bean.Level1ItemColour;
import com.welmetec.zhns.bean.Level2ItemColour;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class DeclareAlreadyPresenter implements IBasePresenter<DeclareAlreadyFrag> {

    @Override
    public void attachView(DeclareAlreadyFrag view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Set by attachView and cleared to null by detachView. Every load method and callback reads it
     * directly.
     */
    private DeclareAlreadyFrag view;
    private DeclareAlreadyModel model;

    public DeclareAlreadyPresenter(DeclareAlreadyFrag view) {
        // The model receives this presenter so its network callbacks can call back into the
        // methods below.
        model = new DeclareAlreadyModel(this);
        attachView(view);
    }

    public void loadHouseList() {
        view.showLoading();
        model.loadHouseList();
    }

    public void loadRoomPeople(String registrantId,String roomId){
        view.showLoading();
        model.loadRoomPeople(registrantId,roomId);
    }

    public void onLoadPeopleSuccess(AuditDetailBean auditDetailBean,String registrantId) {
        view.dismiss();
        view.onLoadPeopleSuccess(auditDetailBean,registrantId);
    }

    public void onPeopleCardEmpty(){
        view.dismiss();
        view.showMsg("无数据");
    }

    /**
     * The server message is ignored. The user sees the same fixed network text as for the other
     * failures.
     */
    public void onSetCardStausError(String message){
        view.dismiss();
        view.showMsg("网络不可用");
    }

    /**
     * Builds the tree in three levels. Each HouseManageBean becomes a Level0ItemColour, each of
     * its House entries becomes a Level1ItemColour child, and each HouseSon becomes a
     * Level2ItemColour leaf that carries its unregistered status. For example, one HouseManageBean
     * with two houses of three rooms each gives one top-level entry with two children, each
     * holding three leaves.
     */
    public void onLoadHouseSuccess(ArrayList<HouseManageBean> list) {
        view.dismiss();

        ArrayList<MultiItemEntity> list0 = new ArrayList<>();
        //0
        for (HouseManageBean houseManageBean : list) {
            String houseName = houseManageBean.getName();
            String houseManageId = "";
            Level0ItemColour levelOItem = new Level0ItemColour(houseName, houseManageId);

            //1
            java.util.List<House> houses = houseManageBean.getList();
            for (House house : houses) {
                String lanName = house.getName();
                String lanId = house.getId();
                Level1ItemColour level1Item = new Level1ItemColour(lanName, lanId);

                //2
                ArrayList<HouseSon> sons = house.getList();
                for (HouseSon son : sons) {
                    String compoundName = son.getName();
                    String compoundId = son.getId();
                    String distributorHouseStatus = son.getUnregisteredStatus();
                    Level2ItemColour object = new Level2ItemColour(compoundName, compoundId,distributorHouseStatus);
                    level1Item.addSubItem(object);
                }

                // The level-1 item is attached after its leaves are added. Only level-0 items go
                // into list0, and deeper levels reach the view through addSubItem.
                levelOItem.addSubItem(level1Item);
            }
            list0.add(levelOItem);
        }
        view.showFloorHouse(list0);
    }

    public void onSearchEmpty() {
        view.dismiss();
        // An empty house reply also tells the fragment through onLoadHouseListEmpty, so it can
        // clear its list before the message appears.
        view.onLoadHouseListEmpty();
        view.showMsg("无数据");
    }

    public void onSearchError(RuntimeException e) {
        view.dismiss();
        view.showMsg("网络不可用");
    }


    public void loadSearchList(String key) {
        view.showLoading();
        model.loadSearchList(key);
    }

    public void onLoadListSuccess(ArrayList<AuditSearchBean> list) {
        view.dismiss();
        view.showSearchInfo(list);
    }

    /**
     * Only shows the message. Unlike the other failure handlers, it does not dismiss the loading
     * indicator.
     */
    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }

    public void onSearchListEmpty() {
        view.dismiss();
        view.showMsg("暂时没有审核信息");
    }

    public void onSearchListError(RuntimeException e) {
        view.dismiss();
        view.showMsg("网络不可用");
    }
}
