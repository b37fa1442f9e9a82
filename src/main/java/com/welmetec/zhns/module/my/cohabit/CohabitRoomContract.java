/*
 * Declares the calls between the cohabit screen and its presenter: the view receives the loaded
 * room list or a message, and the presenter attaches to that view.
 */
package com.welmetec.zhns.module.my.cohabit;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.CohabitRoomBean;

import java.util.List;

public class CohabitRoomContract {

    interface IView extends IBaseView{
        void onLoadCohabitSuccess(List<CohabitRoomBean> anyMap);
        @Override
        void showMsg(String msg);
    }


    interface IPresenter extends IBasePresenter<IView> {

    }
}
