/*
 * Declares the presenter and view roles for the declaration detail screen. The view receives a
 * person with its declaration message, the results of approval and checking, and the cohabitant,
 * residence and present-address lists with the declaration message.
 */
package com.welmetec.zhns.module.declare.declare_detail;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.People;

import java.util.List;

public class DeclareDetailContract {

  interface IPresenter extends IBasePresenter<IView> {

  }

  interface IView extends IBaseView {

    /**
     * The person and the declaration message come from the same server reply.
     */
    void getPeopleSuccess(People people, AuditDetailBean.DeclareMessageBean declareMessageBean);

    void allowSuccess();

    void checkSuccess();

    void peopleCohabitSuccess(List<AuditDetailBean.CohabitBean> cohabitBean, List<AuditDetailBean.ResidenceBean> residenceBean,
        List<AuditDetailBean.PresentAddressBean> presentAddressBean,AuditDetailBean.DeclareMessageBean declareMessageBean);
  }
}
