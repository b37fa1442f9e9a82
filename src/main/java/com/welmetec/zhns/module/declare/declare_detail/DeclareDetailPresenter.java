/*
 * Connects the declaration-detail screen to its model. Each request method shows the view's
 * loading indicator and passes the call on to DeclareDetailModel. The model reports back through
 * the matching Empty, Error and Success callbacks, and each of those closes the indicator before
 * it shows a message or passes data to the view. The view is stored by attachView, which the
 * constructor calls, and cleared by detachView. The presenter also marks stored push messages as
 * handled and asks for the phone-call permission.
 */
package com.welmetec.zhns.module.declare.declare_detail;

import android.Manifest;
import android.os.Build;
import android.widget.Toast;

import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.bean.JPushMessageDao;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.utils.AppUtils;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class DeclareDetailPresenter implements DeclareDetailContract.IPresenter{
    private DeclareDetailContract.IView view;
    private DeclareDetailModel model;

    public DeclareDetailPresenter(DeclareDetailContract.IView view) {
        // The model gets this presenter so it can call the result callbacks below.
        this.model = new DeclareDetailModel(this);
        attachView(view);
    }


    @Override
    public void onNetWorkError() {

        // Network failures end like operation failures: the indicator is closed first, so the
        // screen is not left blocked behind it.
        view.dismiss();
        view.showMsg("网络不可用");
    }

    public void CheckEmpty(String msg) {
        // Returns without doing anything when detachView has already cleared the view.
        if (view == null) {
            return;
        }
        view.dismiss();
        view.showMsg("操作失败");
    }

    public void CheckError(String msg) {
        view.dismiss();
        view.showMsg("操作失败");
    }

    public void CheckSuccess() {
        view.dismiss();
        view.showMsg("操作成功");
        // This is the success path of checkTrue; after the toast, the view is told to react
        // through checkSuccess.
        view.checkSuccess();
    }

    public void allowEmpty(String msg) {
        view.dismiss();
        view.showMsg("操作失败");
    }

    public void allowError(String msg) {
        view.dismiss();
        view.showMsg("操作失败");
    }

    public void allowSuccess() {
        view.dismiss();
        view.showMsg("操作成功");
        view.allowSuccess();
    }

    public void refuseEmpty(String msg) {
        view.dismiss();
        view.showMsg("操作失败");
    }

    public void refuseError(String msg) {
        view.dismiss();
        view.showMsg("操作失败");
    }

    /**
     * A successful refusal shows no toast and calls the view's allowSuccess, so the screen reacts
     * as it does after an approval.
     */
    public void refuseSuccess(String msg) {
        view.dismiss();
        view.allowSuccess();
    }

    public void peopleCohabitEmpty(String msg) {
        view.dismiss();
        view.showMsg("加载数据出错");
    }

    public void peopleCohabitError(String msg) {
        view.dismiss();
        view.showMsg("加载数据出错");
    }

    public void peopleCohabitSuccess(List<AuditDetailBean.CohabitBean> cohabitBeans, List<AuditDetailBean.ResidenceBean> residenceBeans, List<AuditDetailBean.PresentAddressBean> presentAddressBeans, AuditDetailBean.DeclareMessageBean declareMessageBean) {
        view.dismiss();
        // The lists and the declaration bean go to the view unchanged; the presenter does not look
        // inside them.
        view.peopleCohabitSuccess(cohabitBeans,residenceBeans,presentAddressBeans,declareMessageBean);
    }

    public void getpeopleEmpty(String msg) {
        view.dismiss();
        view.showMsg("加载数据出错");
    }

    public void getpeopleError(String msg) {
        view.dismiss();
        view.showMsg("加载数据出错");
    }

    public void getPeopleSuccess(People people, AuditDetailBean.DeclareMessageBean declareMessageBean) {
        view.dismiss();
        view.getPeopleSuccess(people,declareMessageBean);
    }

    public void checkTrue(String auditType, String FeedTypeId, String passId, String remark) {
        // The indicator shown here is closed only by the model's matching Success, Error or Empty
        // callback.
        view.showLoading();
        model.checkTrue(auditType,FeedTypeId,passId,remark);
    }

    public void allow(String passId, String FeedTypeId) {
        view.showLoading();
        model.allow(passId,FeedTypeId);
    }

    public void refuse(String passId, String FeedTypeId) {
        view.showLoading();
        model.refuse(passId,FeedTypeId);
    }

    public void getPeopleInfo(String id) {
        // Unlike the other requests, this one shows no loading indicator, although its result
        // callbacks still call view.dismiss.
        model.getPeopleInfo(id);
    }

    public void changeMessageStatus(String id) {
        //修改实体类为处理完成
        JPushMessageDao jPushMessageDao = AppUtils.getApp().getDaoSession().getJPushMessageDao();
        // Takes every stored push message with code "001" and reads its content as ResidentAudit
        // JSON. Each one whose id equals the given id gets status 3 and is written back. If
        // several messages share the id, all of them are updated; if no message matches, nothing
        // is written.
        Gson gson = AppUtils.getGson();
        List<JPushMessage> jPushMessages = jPushMessageDao.queryBuilder().where(JPushMessageDao.Properties.Code.eq("001")).list();
        if (jPushMessages!=null&&jPushMessages.size()>0){
            for (JPushMessage jPushMessage:jPushMessages){
                ResidentAudit residentAudit = gson.fromJson(jPushMessage.getContent(), ResidentAudit.class);
                // The content of each message must parse to an object with an id, because equals
                // is called on that id.
                if (residentAudit.getId().equals(id)){
                    jPushMessage.setStatus(3);
                    jPushMessageDao.update(jPushMessage);
                }

            }
        }
    }

    /**
     * Below API 23 (M), permissions are granted at install time, so the runtime request is made
     * only from M upward. The toast appears when the permission is denied or the request emits an
     * error.
     */
    public void checkPermission(DeclareDetailActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(activity);
            // RxPermissions emits one Boolean for the single permission it asked for: true if
            // granted, false if denied.
            rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(@NonNull Boolean aBoolean) {
                    if (!aBoolean) {
                        // The toast uses the application context, not the activity passed in.
                        Toast.makeText(AppUtils.getApp(), "没有电话权限，拔打电话功能不可用", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(@NonNull Throwable throwable) {
                    Toast.makeText(AppUtils.getApp(), "没有电话权限，拔打电话功能不可用", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void getPeopleCohabit(String id, String roomId) {
        view.showLoading();
        // Results come back through peopleCohabitSuccess or through the peopleCohabit Empty and
        // Error callbacks.
        model.getPeopleCohabit(id,roomId);
    }

    @Override
    public void attachView(DeclareDetailContract.IView iView) {
        this.view = iView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

}
