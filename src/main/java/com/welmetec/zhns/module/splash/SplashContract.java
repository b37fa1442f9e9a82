/*
 * Splash screen's view and presenter interfaces, which add nothing to the base interfaces.
 */
package com.welmetec.zhns.module.splash;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;

public class SplashContract {
    interface IView extends IBaseView{

    }

    interface IPresenter extends IBasePresenter<IView> {
    }
}
