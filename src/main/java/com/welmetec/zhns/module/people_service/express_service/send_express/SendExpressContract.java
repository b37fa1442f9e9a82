/*
 * Declares the interfaces through which the send-express presenter and activity talk.
 */
package com.welmetec.zhns.module.people_service.express_service.send_express;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.ExpressCompanyBean;

import java.util.List;

public class SendExpressContract {

    interface IPresenter extends IBasePresenter<IView>{

    }
    interface IView extends IBaseView {
        void onExpressCompanySuccess(List<ExpressCompanyBean> list);

        void onExpressPeopleSuccess(List<ExpressCompanyBean> list);

        /**
         * Called when a courier lookup fails or finds none, so the view can hide its list.
         */
        void emptyGome();
    }
}
