/*
 * Sends the live-declare screen's network requests and reports each outcome to the presenter
 * inherited from BaseModel. Each request method builds a string map or URL, hands it to an AjxApi
 * token call, and maps the observer's onServerError, onFailure and onSuccess to presenter
 * callbacks, in most methods separate "empty", "error" and success ones. Where data comes back,
 * the body is parsed with Gson before the presenter sees it. The area list instead comes from a
 * raw resource and is parsed synchronously on the calling thread.
 */
package com.welmetec.zhns.module.residence_registration.live_declare;

import android.content.Context;

import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.PickerJsonBean;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.UserUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LiveDeclareModel extends BaseModel<LiveDeclarePresenter> {

    public LiveDeclareModel(LiveDeclarePresenter presenter) {
        super(presenter);
    }

    /**
     * Creates an audit record for a house and room, with auditStatus fixed to "1" and the
     * registrant taken from the stored user; server errors and failures both reach onAddAuditError
     * as a RuntimeException carrying the message, so the presenter cannot tell them apart.
     */
    public void addAudit(String houseId, String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("houseId", houseId);
        map.put("roomId", roomId);
        map.put("auditStatus", "1");
        // getId() is called directly on UserUtils.getPeople(), so without a stored user this
        // throws before any request is sent.
        map.put("registrantId", UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/addResidentRecord", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String errMsg) {
                presenter.onAddAuditError(new RuntimeException(errMsg));
            }

            @Override
            protected void onFailure(String errMsg) {
                presenter.onAddAuditError(new RuntimeException(errMsg));
            }

            @Override
            protected void onSuccess(String message) {
                presenter.onAddAuditSuccess();
            }
        });
    }

    /**
     * Fetches one person by ID with a GET; the whole response body is parsed as a
     * DeclareMessageBean, unlike getPeopleList, which unwraps it from an AuditDetailBean.
     */
    public void getPeopleInfo(String peopleId, String roomId) {
        AjxApi.getWithToken("/iacs/info/people/" + peopleId, new AjxObserver() {
            @Override
            protected void onServerError(String errMsg) {
                // Server-reported errors surface as "no data" through loadPeopleEmpty; neither
                // error path passes errMsg on.
                presenter.loadPeopleEmpty();
            }

            @Override
            protected void onFailure(String errMsg) {
                presenter.loadPeopleError();
            }

            @Override
            protected void onSuccess(String message) {
                // The TypeToken subclass hands Gson the target type; fields absent from the JSON
                // stay null in the bean.
                Type type = new TypeToken<AuditDetailBean.DeclareMessageBean>() {
                }.getType();
                AuditDetailBean.DeclareMessageBean declareMessageBean = AppUtils.getGson().fromJson(message, type);
                presenter.loadPeopleSuccess(declareMessageBean);
            }
        });
    }

    /**
     * Asks for the registrant's record in a room with flag "1"; both error callbacks pass errMsg
     * through to the presenter.
     */
    public void getPeopleList(String registrantId,String roomId){
        Map<String, String> map = new HashMap<>();
        map.put("flag", "1");
        map.put("registrantId", registrantId);
        map.put("roomId", roomId);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRecord", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String errMsg) {
                presenter.getPeopleEmpty(errMsg);
            }

            @Override
            protected void onFailure(String errMsg) {
                presenter.getPeopleError(errMsg);
            }

            @Override
            protected void onSuccess(String message) {
                L.e("数据显示1");
                AuditDetailBean auditDetailBean = AppUtils.getGson().fromJson(message, AuditDetailBean.class);
                // If the response has no declareMessage, the presenter receives null rather than
                // an error.
                AuditDetailBean.DeclareMessageBean declareMessageBean = auditDetailBean.getDeclareMessage();
                presenter.getPeopleSuccess(declareMessageBean);
            }
        });
    }


    /**
     * Reads a raw resource into one string by joining lines with no separator, e.g. lines "[{" and
     * "}]" become "[{}]"; this suits JSON, where line breaks between tokens are only whitespace.
     * An IOException while reading is printed and whatever was read so far is returned.
     */
    public String getRawFile(int fileId,Context mCon) {
        InputStream in =mCon.getResources().openRawResource(fileId);
        BufferedInputStream bis= new BufferedInputStream(in);
        InputStreamReader isr=new InputStreamReader(bis);
        BufferedReader br= new BufferedReader(isr);
        StringBuilder builder= new StringBuilder();
        try {
            String s;
            while ((s=br.readLine())!=null)
            {
                builder.append(s);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            // Closing runs in finally so the resource stream is released even after a read error.
            try {
                br.close();
                isr.close();
                bis.close();
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }
    /**
     * Loads and parses the whole city list on the calling thread every time it is called, then
     * hands it to the presenter; nothing is cached between calls.
     */
    public void onSelectArea() {
        String json = getRawFile(R.raw.city, AppUtils.getApp());
        Type type = new TypeToken<ArrayList<PickerJsonBean>>() {
        }.getType();
        ArrayList<PickerJsonBean> jsonBeans = new Gson().fromJson(json, type);
        presenter.onAreaDataSuccess(jsonBeans);
    }

    /**
     * Creates a new resident declaration with a POST. The nineteen String parameters map to body
     * keys by position, so callers must keep the order; personCheckStatus is always sent as "2"
     * and declareTime is stamped at call time rather than taken from the caller.
     */
    public void postLiveDeclare(String houseType, String maritalStatus, String houseAddressType, String culture, String region, String position, String companyName, String lsReason, String houseHolder, String houseHolderIdcard, String residenceRelation, String emergencyMobile, String declareRoomId, String peopleId, String residenceCultureStatus, String residenceProvince, String residenceCity, String residenceRegion, String residenceAddress) {

        HashMap<String, String> map = new HashMap<>();
        map.put("houseType", houseType);
        map.put("maritalStatus", maritalStatus);
        map.put("houseAddressType", houseAddressType);
        map.put("culture", culture);
        map.put("region", region);
        map.put("position", position);
        map.put("companyName", companyName);
        map.put("lsReason", lsReason);
        map.put("houseHolder", houseHolder);
        map.put("houseHolderIdcard", houseHolderIdcard);
        map.put("residenceRelation", residenceRelation);
        map.put("emergencyMobile", emergencyMobile);
        map.put("personCheckStatus", "2");
        map.put("residenceCultureStatus", residenceCultureStatus);
        // TimeUtils.getNowString() formats the device clock, so the declaration time sent is the
        // phone's time, not the server's.
        map.put("declareTime", TimeUtils.getNowString());
        map.put("residenceProvince", residenceProvince);
        map.put("residenceCity", residenceCity);
        map.put("residenceRegion", residenceRegion);
        map.put("residenceAddress", residenceAddress);
        map.put("declareRoomId", declareRoomId);
        map.put("peopleId", peopleId);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident", map, new AjxObserver() {
            @Override
            protected void onServerError(String errMsg) {
                presenter.onPostLiveDeclareEmpity();
            }

            @Override
            protected void onFailure(String errMsg) {
                presenter.onPostLiveDeclareError();
            }

            @Override
            protected void onSuccess(String message) {
                presenter.onPostLiveDeclareSuccess();
            }
        });
    }

    /**
     * Updates an existing declaration with a PUT to its id; the body is built exactly as in
     * postLiveDeclare, and id appears only in the URL path.
     */
    public void putLiveDeclareAlready(String houseType, String maritalStatus, String houseAddressType, String culture, String region, String position, String companyName, String lsReason, String houseHolder, String houseHolderIdcard, String residenceRelation, String emergencyMobile, String declareRoomId, String peopleId, String residenceCultureStatus, String residenceProvince, String residenceCity, String residenceRegion, String residenceAddress, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("houseType", houseType);
        map.put("maritalStatus", maritalStatus);
        map.put("houseAddressType", houseAddressType);
        map.put("culture", culture);
        map.put("region", region);
        map.put("position", position);
        map.put("companyName", companyName);
        map.put("lsReason", lsReason);
        map.put("houseHolder", houseHolder);
        map.put("houseHolderIdcard", houseHolderIdcard);
        map.put("residenceRelation", residenceRelation);
        map.put("emergencyMobile", emergencyMobile);
        map.put("personCheckStatus", "2");
        map.put("residenceCultureStatus", residenceCultureStatus);
        map.put("declareTime", TimeUtils.getNowString());
        map.put("residenceProvince", residenceProvince);
        map.put("residenceCity", residenceCity);
        map.put("residenceRegion", residenceRegion);
        map.put("residenceAddress", residenceAddress);
        map.put("declareRoomId", declareRoomId);
        map.put("peopleId", peopleId);


        AjxApi.putJsonWithToken("/iacs/info/resident/" + id, map, new AjxObserver() {
            @Override
            protected void onServerError(String errMsg) {
                presenter.onDeclareAlreadyEmpity();
            }

            @Override
            protected void onFailure(String errMsg) {
                presenter.onDeclareAlreadyError();
            }

            @Override
            protected void onSuccess(String message) {
                presenter.onDeclareAlreadySuccess();
            }
        });

    }


    /**
     * Updates the person record itself rather than a declaration, with a PUT to
     * /iacs/info/people/{peopleId}. The body keys match the declaration's, but peopleMobile is
     * sent under emergencyMobile, roomId under declareRoomId, and peopleId goes only in the path.
     */
    public void putPeopleData(String houseType, String maritalStatus, String houseAddressType, String culture, String region, String position, String companyName, String lsReason, String houseHolder, String houseHolderIdcard, String residenceRelation, String peopleMobile, String roomId, String peopleId, String residenceCultureStatus, String residenceProvince, String residenceCity, String residenceRegion, String residenceAddress) {
        HashMap<String, String> map = new HashMap<>();
        map.put("houseType", houseType);
        map.put("maritalStatus", maritalStatus);
        map.put("houseAddressType", houseAddressType);
        map.put("culture", culture);
        map.put("region", region);
        map.put("position", position);
        map.put("companyName", companyName);
        map.put("lsReason", lsReason);
        map.put("houseHolder", houseHolder);
        map.put("houseHolderIdcard", houseHolderIdcard);
        map.put("residenceRelation", residenceRelation);
        map.put("emergencyMobile", peopleMobile);
        map.put("personCheckStatus", "2");
        map.put("residenceCultureStatus", residenceCultureStatus);
        map.put("declareTime", TimeUtils.getNowString());
        map.put("residenceProvince", residenceProvince);
        map.put("residenceCity", residenceCity);
        map.put("residenceRegion", residenceRegion);
        map.put("residenceAddress", residenceAddress);
        map.put("declareRoomId", roomId);
        // Outcomes go to the onPutLiveDeclare callbacks, separate from the onDeclareAlready ones
        // used by putLiveDeclareAlready, so the presenter can tell which update finished.
        AjxApi.putJsonWithToken("/iacs/info/people/" + peopleId, map, new AjxObserver() {
            @Override
            protected void onServerError(String errMsg) {
                presenter.onPutLiveDeclareEmpity();
            }

            @Override
            protected void onFailure(String errMsg) {
                presenter.onPutLiveDeclareError();
            }

            @Override
            protected void onSuccess(String message) {
                presenter.onPutLiveDeclareSuccess();
            }
        });

    }


}
