/*
 * Declares the view and presenter interfaces for the house list screen. The presenter loads
 * entries and cancels them and reports the outcome, and the view receives one of the success,
 * empty or error callbacks.
 */
package com.welmetec.zhns.module.residence_registration.my_registration;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.AuditHouseBean;

import java.util.List;

public class MyHouseContract {

    interface IView extends IBaseView {

        void onEmpty();

        /**
         * The activity shows a fixed resource text and not this argument.
         */
        void onQueryError(String xls);

        void onQueryMyAppSuccess(List<AuditHouseBean> list);

        void onQueryMyAuditSuccess(List<AuditHouseBean> list);

        @Override
        void showMsg(String msg);

        /**
         * A second empty callback; unlike onEmpty, the activity's version also shows the empty
         * hint.
         */
        void QueryEmpty();
    }

    interface IPresenter extends IBasePresenter<IView> {
        void cancelAudit(AuditHouseBean auditHouseBean);

        void onCancelAuditSuccess();

        void onQueryError(Exception e);

        void onCancelAuditError(Exception e);

        void loadMyAudit();

    }
}
