/*
 * Mediates between a view and AuditDetailModel: loadAudit shows the view's loading state and
 * starts the request. Each model callback dismisses that state, and only a successful load passes
 * the bean on. The view reference is set in the constructor and cleared by detachView.
 */
package com.welmetec.zhns.module.residence_registration.my_audit.audit_detail;

import com.welmetec.zhns.bean.AuditDetailBean;

public class AuditDetailPresenter implements AuditDetailContract.IPresenter{

    private AuditDetailContract.IView view;
    private AuditDetailModel model;

    public AuditDetailPresenter(AuditDetailContract.IView view) {
        // The model is created before the view is attached, and its callbacks arrive only after
        // loadAudit has been called.
        model = new AuditDetailModel(this);
        attachView(view);
    }

    @Override
    public void attachView(AuditDetailContract.IView mvpView) {
        view = mvpView;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }

    public void loadAudit(String roomId, String auditorId, String registrantId) {
        view.showLoading();
        model.loadAudit(roomId, auditorId, registrantId);
    }

    public void onloadAuditEmpty(String errorMsg) {
        view.dismiss();
    }

    public void onloadAuditError(String errorMsg) {
        view.dismiss();
    }

    public void onloadAuditSuccess(AuditDetailBean auditBean) {
        view.dismiss();
        view.onloadAuditSuccess(auditBean);
    }
}
