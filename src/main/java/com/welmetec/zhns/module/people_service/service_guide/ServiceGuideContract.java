/*
 * Declares the two sides of the service-guide screen: the presenter adds nothing beyond the base
 * contract, and the view adds only the callback that receives the loaded list.
 */
package com.welmetec.zhns.module.people_service.service_guide;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.ShenZhenBean;

import java.util.ArrayList;

public class ServiceGuideContract {


    interface IPresenter extends IBasePresenter<ServiceGuideContract.IView> {



    }

    interface IView extends IBaseView {
        void onShenZhenDataSuccess(ArrayList<ShenZhenBean> data);
    }
}
