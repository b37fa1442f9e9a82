/*
 * Declares the presenter and view interfaces used by the receive-express screen and its presenter;
 * the view side receives the loaded parcel list and the box-opened notice.
 */
package com.welmetec.zhns.module.people_service.express_service.receive_express;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.ReceiveExpressBean;

import java.util.List;

public class ReceiveExpressContract {
    interface IPresenter extends IBasePresenter<IView> {

    }

    interface IView extends IBaseView {
        void onReceiveExpressSuccess(List<ReceiveExpressBean> data);

        void onOpenExpressSuccess();
    }
}
