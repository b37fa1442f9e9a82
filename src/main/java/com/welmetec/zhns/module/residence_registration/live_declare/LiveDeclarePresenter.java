/*
 * Presenter for a residence declaration screen that sits between a view and a LiveDeclareModel.
 * Most request methods show the view's loading indicator and then forward their arguments to the
 * model. The model answers through the on…, get… and load… callbacks, which dismiss the indicator
 * and then either pass the result to the view or show a message. Failures are shown as a
 * network-unavailable message and empty results as a content-empty message. The view reference is
 * the shared state: attachView sets it and detachView clears it, and only onAreaDataSuccess checks
 * it for null before use.
 */
package com.welmetec.zhns.module.residence_registration.live_declare;

import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.PickerJsonBean;
import com.welmetec.zhns.utils.ValidateUtils;

import java.util.ArrayList;

public class LiveDeclarePresenter implements LiveDeclareContract.IPresenter {

    /**
     * Target of every callback below; null after detachView.
     */
    private LiveDeclareContract.IView view;
    private Object mPeopleData;
    private Object mPeopleInfo;
    private Object mPeopleEmpty;
    /**
     * Built with this presenter so the model can call the callbacks below; it exists at field
     * initialisation, before the constructor attaches the view.
     */
    private LiveDeclareModel model = new LiveDeclareModel(this);

    public LiveDeclarePresenter(LiveDeclareContract.IView iView) {
        attachView(iView);
    }

    @Override
    public void attachView(LiveDeclareContract.IView iView) {
        this.view = iView;

    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onNetWorkError() {
        // Only shows the message; unlike the other error callbacks it does not dismiss the loading
        // indicator.
        view.showMsg("网络不可用");
    }

    @Override
    public void onSearchError(Exception e) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    @Override
    public void onSearchEmpty(int status) {
        view.dismiss();
        // Status 0 gets a hint about the expected building-address keyword format; any other
        // status reports that the building has no rooms entered.
        if (status == 0) {
            view.showMsg("请按正确格式输入楼宇地址关键字，例如“新一坊1号”");
        } else {
            view.showMsg("该楼宇没有录入房间,请联系楼栋管理人员");
        }

    }

    public void getPeopleList(String type, String search) {
        view.showLoading();
        model.getPeopleList(type, search);
    }

    public void getPeopleInfo(String peopleId, String roomId) {
        // Unlike the other request methods, this one shows no loading indicator before calling the
        // model.
        model.getPeopleInfo(peopleId, roomId);
    }


    public void onAddAuditError(RuntimeException e) {
        view.dismiss();
        // The exception message decides the text. A message containing Chinese characters is read
        // as the server refusing a repeat submission for the same room, and anything else as a
        // network failure.
        if (!ValidateUtils.isContainChinese(e.getMessage())) {
            view.showMsg("网络不可用");
        } else {
            view.showMsg("您选择的房间已经提交过审批，\n请勿重复提交！");
        }
    }

    public void addAudit(String id, String pid) {
        view.showLoading();
        model.addAudit(id, pid);
    }

    public void onAddAuditSuccess() {
        view.dismiss();
        view.onAddAuditSuccess();
    }

    /**
     * The names cross over: getPeopleSuccess passes the result to view.loadPeopleSuccess, and
     * loadPeopleSuccess below passes it to view.getPeopleSuccess.
     */
    public void getPeopleSuccess(AuditDetailBean.DeclareMessageBean result) {
        view.dismiss();
        view.loadPeopleSuccess(result);
    }

    public void getPeopleEmpty(String msg) {
        view.dismiss();
        view.showMsg("内容为空");
    }

    public void getPeopleError(String msg) {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void putPeopleData(String peopleId, String sex, String marry, String jobCode,
                              String peopleAddress, String peopleMobile, String applyType, String result,
                              String exception, String validTime, String hasChange, String houseId, String houseAddress, String returnAddress,
                              String runAddress, String linkManId, String linkManName, String linkManPhone, String roomNumber) {
        view.showLoading();
        // All nineteen arguments are Strings passed by position, so the model's parameter order
        // must match exactly; a swap would still compile.
        model.putPeopleData(peopleId, sex, marry,
                jobCode, peopleAddress, peopleMobile, applyType, result, exception, validTime,
                hasChange, houseId, houseAddress, returnAddress, runAddress, linkManId,
                linkManName, linkManPhone, roomNumber);
    }

    public void loadPeopleSuccess(AuditDetailBean.DeclareMessageBean aPeopleInfo) {
        view.dismiss();
        view.getPeopleSuccess(aPeopleInfo);
    }

    public void loadPeopleEmpty() {
        view.dismiss();
        view.showMsg("内容为空");
    }

    public void loadPeopleError() {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void putLiveDeclare(String id, String peopleId, String sex, String marry, String householdAddress,
                               String jobCode, String mobile, String runAddress, String runAreaCode, String validTime,
                               String houseId, String houseAddress, String linkmanId, String linkmanPhone,
                               String linkmanName, String roomCode, String peopleType, String hasKid, String school) {
        view.showLoading();
        // Goes through model.postLiveDeclare despite this method's name; the nineteen String
        // arguments keep their order.
        model.postLiveDeclare(id, peopleId, sex, marry, householdAddress,
                jobCode, mobile, runAddress, runAreaCode, validTime,
                houseId, houseAddress, linkmanId, linkmanPhone,
                linkmanName, roomCode, peopleType, hasKid, school);
    }

    public void onPutLiveDeclareEmpity() {
        view.dismiss();
        view.showMsg("内容为空");
    }

    /**
     * This success path shows a message and then calls view.onUpDataSuccess, while the post and
     * already-declared success paths call view.onPutSuccess without a message.
     */
    public void onPutLiveDeclareSuccess() {
        view.dismiss();
        view.showMsg("操作成功");
        view.onUpDataSuccess();
    }

    public void onPutLiveDeclareError() {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void onPostLiveDeclareEmpity() {
        view.dismiss();
        view.showMsg("内容为空");
    }

    public void onPostLiveDeclareSuccess() {
        view.dismiss();
        view.onPutSuccess();
    }

    public void onPostLiveDeclareError() {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void putLiveDeclareAlready(String apeopleId, String asex, String amarry, String ajobCode,
                                      String aworkAddress, String amobile, String aapplyType, String ainProperties,
                                      String aresult, String avalidTime, String ahasChange, String r2,
                                      String r11, String r16, String r17, String r20, String r21, String r22,
                                      String r30,String r40) {
        view.showLoading();
        // Twenty String arguments are forwarded by position; the r-prefixed ones carry no names,
        // so only the order the model expects fixes their meaning.
        model.putLiveDeclareAlready(apeopleId, asex, amarry, ajobCode, aworkAddress,
                amobile, aapplyType, ainProperties, aresult, avalidTime,
                ahasChange, r2, r11,r16, r17, r20, r21, r22, r30,r40);
    }

    public void onDeclareAlreadyEmpity() {
        view.dismiss();
        view.showMsg("内容为空");
    }

    public void onDeclareAlreadySuccess() {
        view.dismiss();
        view.onPutSuccess();
    }

    public void onDeclareAlreadyError() {
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void getSelectArea(String path) {
        // Shows the loading indicator that onAreaDataSuccess or onSelectArea later dismisses.
        view.showLoading();
        model.onSelectArea();
    }

    public void onAreaDataSuccess(ArrayList<PickerJsonBean> aAreaDatas) {
        // Returns without touching the view once it has been detached, and only dismisses the
        // loading indicator when no area data arrived.
        if (view == null) {
            return;
        }
        view.dismiss();
        if (aAreaDatas == null) {
            return;
        }
        view.onAreaDataSuccess(aAreaDatas);
    }

    public void onSelectArea(int errorCode) {
        // Failure callback for the area request; every error code produces the same
        // network-unavailable message.
        view.dismiss();
        view.showMsg("网络不可用");
    }

}
