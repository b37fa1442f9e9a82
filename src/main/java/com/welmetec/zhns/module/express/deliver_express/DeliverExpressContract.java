/*
 * Groups the view interface the activity implements, with callbacks for the person lookup, box
 * opening and a prompt dialog, and an empty presenter interface.
 */
package com.welmetec.zhns.module.express.deliver_express;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.DeliverPeopleBean;

import java.util.ArrayList;

public class DeliverExpressContract {

    interface IView extends IBaseView {
        void onPeopleTypeSuccess(ArrayList<DeliverPeopleBean> deliverPeopleBeans);

        void onOpenExpressSuccess();

        void dialogShow();

    }

    interface IPresenter extends IBasePresenter<IView> {

    }
}
