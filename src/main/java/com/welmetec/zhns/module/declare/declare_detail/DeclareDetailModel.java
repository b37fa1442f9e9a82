/*
 * Makes the network calls behind the declaration detail screen. These cover reading a person,
 * reading a room's registration record, approving, refusing, and the pass or no-pass check. Each
 * method sends one token-bearing request through AjxApi and maps the observer's three outcomes
 * onto the matching presenter methods. Server errors go to an Empty method, failures go to an
 * Error method, and successes go to a Success method. The calls hold no state and nothing here
 * enforces an order between them.
 */
package com.welmetec.zhns.module.declare.declare_detail;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeclareDetailModel extends BaseModel<DeclareDetailPresenter> {

  public DeclareDetailModel(DeclareDetailPresenter presenter) {
    super(presenter);
  }

  public void getPeopleInfo(String peopleId) {
    // The person id is appended to the path and a GET is sent with no body.
    AjxApi.getWithToken("/iacs/info/people/" + peopleId, new AjxObserver() {
      @Override
      protected void onServerError(String message) {
        presenter.getpeopleEmpty(message);
      }

      @Override
      protected void onFailure(String message) {
        presenter.getpeopleError(message);
      }

      @Override
      protected void onSuccess(String response) {

        // The same reply body is parsed twice, once as People and once as DeclareMessageBean. Gson
        // fills each object from the JSON fields whose names match its own.
        People people = AppUtils.getGson().fromJson(response, People.class);
        Type type = new TypeToken<AuditDetailBean.DeclareMessageBean>() {}.getType();
        AuditDetailBean.DeclareMessageBean declareMessageBean = AppUtils.getGson().fromJson(response, type);
        presenter.getPeopleSuccess(people,declareMessageBean);
      }

    });
  }

  /**
   * Uses the same endpoint and flag "1" as the room lookup in DeclareAlreadyModel, but identifies
   * the record by roomId and registrantId instead of the auditor's id.
   */
  public void getPeopleCohabit(String roomId, String registrantId) {
    Map<String, String> map = new HashMap<String, String>();
    map.put("flag", "1");
    //房间ID
    map.put("roomId",roomId);
    //被登记人ID
    map.put("registrantId", registrantId);
    AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRecord", map,
        new AjxObserver(AppUtils.getApp()) {
          @Override
          protected void onServerError(String message) {
            presenter.peopleCohabitEmpty(message);
          }

          @Override
          protected void onFailure(String message) {
            presenter.peopleCohabitError(message);
          }

          @Override
          protected void onSuccess(String response) {
            AuditDetailBean auditDetailBean = AppUtils.getGson().fromJson(response,AuditDetailBean.class);

            // The parsed AuditDetailBean is split into four parts, so the presenter receives the
            // three lists and the declaration message as separate arguments.
            List<AuditDetailBean.CohabitBean> cohabit = auditDetailBean.getCohabit();

            List<AuditDetailBean.ResidenceBean> residence = auditDetailBean.getResidence();

            List<AuditDetailBean.PresentAddressBean> presentAddressBean = auditDetailBean.getPresentAddressBean();

            AuditDetailBean.DeclareMessageBean declareMessageBean = auditDetailBean.getDeclareMessage();

            presenter.peopleCohabitSuccess(cohabit,residence,presentAddressBean,declareMessageBean);
          }
        });
  }

  public void allow(final String timeTag, String id) {
    Map<String, String> map = new HashMap<String, String>();
    map.put("timeTag", timeTag);
    map.put("id", id);
    // Records the logged-in person as integratedAuditorId. timeTag and id are sent exactly as
    // given by the caller.
    map.put("integratedAuditorId", UserUtils.getPeople().getId());
    AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/landlordAuditPass", map, new AjxObserver() {
      @Override
      protected void onServerError(String message) {
        presenter.allowEmpty(message);
      }

      @Override
      protected void onFailure(String message) {
        presenter.allowError(message);
      }

      @Override
      protected void onSuccess(String response) {
        // The reply body is not read. Success alone tells the presenter that approval went
        // through.
        presenter.allowSuccess();
      }
    });
  }

  public void refuse(String remark, String id) {
    HashMap<String, String> map = new HashMap<String, String>();
    // A refusal always sends auditStatus "3". The record id goes both into the path and into the
    // body.
    map.put("auditStatus", "3");
    map.put("remark", remark);
    map.put("id", id);
    AjxApi.putJsonWithToken("iacs/info/resident/audit/auditFailure/" + id, map, new AjxObserver() {
      @Override
      protected void onServerError(String message) {
        presenter.refuseEmpty(message);
      }

      @Override
      protected void onFailure(String message) {
        presenter.refuseError(message);
      }

      @Override
      protected void onSuccess(String response) {
        // Unlike allow, the raw reply text is passed on unchanged to the presenter.
        presenter.refuseSuccess(response);
      }
    });
  }

  /**
   * 警务通过或不通过
   */
  public void checkTrue(String status, String remark,String roomId,String registrantId) {
    // status is passed through as given, so the caller chooses pass or no pass. The record is
    // identified by registrantId together with roomId.
    HashMap<String, String> map = new HashMap<String, String>();
    //公安待审核人员的ID
    map.put("registrantId", registrantId);
    //警务审核描述
    map.put("integratedRemark", remark);
    //警务审核状态
    map.put("integratedAuditStatus",status);
    //房间ID
    map.put("roomId",roomId);
    // Unlike refuse, this PUT puts no id in the path and relies on the body fields alone to
    // identify the record.
    AjxApi.putJsonWithToken("/iacs/info/resident/audit/inspectorsPassOrNoPass", map, new AjxObserver() {
      @Override
      protected void onServerError(String message) {
        presenter.CheckEmpty(message);
      }

      @Override
      protected void onFailure(String message) {
        presenter.CheckError(message);
      }

      @Override
      protected void onSuccess(String response) {
        presenter.CheckSuccess();
      }
    });
  }

}
