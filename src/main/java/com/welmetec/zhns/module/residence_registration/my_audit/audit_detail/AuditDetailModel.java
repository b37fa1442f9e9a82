/*
 * Sends the selectRegistrantRecord request for one room, auditor and registrant, and reports the
 * outcome to the presenter it was built with. Server errors go to onloadAuditEmpty and transport
 * failures go to onloadAuditError. A success body is parsed into an AuditDetailBean and passed to
 * onloadAuditSuccess.
 */
package com.welmetec.zhns.module.residence_registration.my_audit.audit_detail;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;

import java.util.HashMap;
import java.util.Map;

public class AuditDetailModel extends BaseModel<AuditDetailPresenter> {

    public AuditDetailModel(AuditDetailPresenter presenter) {
        super(presenter);
    }

    /**
     * Unlike the activity's request to the same path, this body carries registrantId and has no
     * flag entry.
     */
    public void loadAudit(String roomId, String auditorId, String registrantId) {

        Map<String, String> prams = new HashMap<>();
        prams.put("roomId", roomId);
        prams.put("auditorId", auditorId);
        prams.put("registrantId", registrantId);
        AjxApi.postJsonWithTokenAndObserver(
                "/iacs/info/resident/audit/selectRegistrantRecord",
                prams,
                new AjxObserver() {
                    @Override
                    protected void onServerError(String errorMsg) {
                        L.e(className, "onEmptyOrFail "+errorMsg);
                        presenter.onloadAuditEmpty(errorMsg);
                    }

                    @Override
                    protected void onFailure(String errorMsg) {
                        L.e(className, "onExecuteError "+errorMsg);
                        presenter.onloadAuditError(errorMsg);
                    }

                    @Override
                    protected void onSuccess(String responseBody) {
                        L.e(className, "onSuccess "+responseBody);
                        // Parsing happens inside the callback, so a body that Gson cannot read as
                        // AuditDetailBean throws here and never reaches the presenter.
                        AuditDetailBean auditBean = AppUtils.getGson().fromJson(
                                responseBody,
                                AuditDetailBean.class);
                        presenter.onloadAuditSuccess(auditBean);
                    }
                });
    }
}
