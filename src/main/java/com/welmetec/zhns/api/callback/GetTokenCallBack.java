/*
 * Single-method callback interface that delivers one Resp value to its implementer through
 * onResponse.
 */
package com.welmetec.zhns.api.callback;

import com.welmetec.zhns.bean.Resp;

/**************************
 @Package: com.welmetec.zhns.api.callback
 **************************/
public interface GetTokenCallBack {
    void onResponse(Resp tokenBean);
}
