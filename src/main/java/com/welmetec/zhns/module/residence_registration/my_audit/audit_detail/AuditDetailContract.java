/*
 * Declares the view and presenter roles for loading an audit record: the view can show a loaded
 * AuditDetailBean, and the presenter adds nothing beyond its inherited base methods.
 */
package com.welmetec.zhns.module.residence_registration.my_audit.audit_detail;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.AuditDetailBean;

public class AuditDetailContract {

    interface IView extends IBaseView {

        void showLoadAudit(String roomId, String auditorId, String registrantId);

        void onloadAuditSuccess(AuditDetailBean auditBean);
    }

    interface IPresenter extends IBasePresenter<AuditDetailContract.IView> {

    }
}
