/*
 * Declares the two sides of the express record screen: the presenter's load and result callbacks,
 * and the view's methods for query results and messages.
 */
package com.welmetec.zhns.module.express.express_record;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.ExpressRecordBean;

import java.util.List;

public class ExpressRecordContract {
    interface IPresenter extends IBasePresenter<IView> {
        void loadMyAudit();

        void onCancelAuditError(Exception exception);

        void onCancelAuditSuccess();

        /**
         * One callback covers both the empty and the failed query cases.
         */
        void onQueryEmptyOrFail(Exception exception);
    }

    interface IView extends IBaseView {
        void QueryEmpty();

        void onQueryError(String error);

        void onQueryMyAuditSuccess(List<ExpressRecordBean> records);

        @Override
        void showMsg(String message);
    }
}
