/*
 * Declares the two sides of the open-door screen: the view the presenter drives, and the presenter
 * callbacks the model reports outcomes to.
 */
package com.welmetec.zhns.module.main.open_room;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;

public class CheckOpenContract {
    interface IView extends IBaseView{

        void onClickFinish();

    }

    interface IPresenter extends IBasePresenter<IView> {
        void onOpenSuccess();

        void onOpenError(String msg);

        void onOpenFail(String msg);

    }
}
