/*
 * Declares the record list screen's contract: the view accepts empty, error and success results
 * for the user's audits, and the presenter loads audits, cancels one, and receives the query and
 * cancel outcomes as callbacks.
 */
package com.welmetec.zhns.module.residence_registration.my_registration.record;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.ResidentAudit;

import java.util.List;

public class RecordContract {

    interface IView extends IBaseView {
        void QueryEmpty();

        void onQueryError(String msg);

        void onQueryMyAuditSuccess(List<ResidentAudit> audits);
        @Override
        void showMsg(String msg);

        void onEmpty();
    }

    interface IPresenter extends IBasePresenter<IView> {

        void loadMyAudit();

        void cancelAudit(ResidentAudit audit);

        void onQueryAuditSuccess(List<ResidentAudit> audits);

        void onQueryEmptyOrFail(Exception e);

        void onCancelAuditSuccess();

        void onCancelAuditError(Exception e);
    }
}
