/*
 * Splash screen model, which only hands its presenter to BaseModel.
 */
package com.welmetec.zhns.module.splash;

import com.welmetec.zhns.base.BaseModel;

public class SplashModel extends BaseModel<SplashPresenter> {
    public SplashModel(SplashPresenter presenter) {
        super(presenter);
    }
}
