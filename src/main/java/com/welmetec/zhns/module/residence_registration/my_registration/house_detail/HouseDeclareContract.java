/*
 * Declares the callbacks a view must accept, one for a registrant's declaration record and one for
 * a parsed list of area picker entries, and a presenter type that adds nothing to the base
 * presenter.
 */
package com.welmetec.zhns.module.residence_registration.my_registration.house_detail;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.PickerJsonBean;

import java.util.ArrayList;

public class HouseDeclareContract {

    interface IView extends IBaseView {

        void loadPeopleSuccess(AuditDetailBean.DeclareMessageBean peopleInfo);

        void onAreaDataSuccess(ArrayList<PickerJsonBean> pickerJsonBeen);
    }

    interface IPresenter extends IBasePresenter<IView> {
        
    }
}
