/*
 * Connects the WeltaNiaChannel hooks to the com.flamingo.sdk.access API. Each onX method turns
 * WeltaNia beans into an SDK request, calls the SDK, and reports the SDK's asynchronous result
 * back through the superclass's success, failure or cancel callbacks. onInit gets the IGPApi
 * through a callback, registers an inner event observer and starts SDK initialisation. The other
 * SDK calls fetch the API again through GPApiFactory.getGPApi() instead of keeping a reference.
 * The constructor registers the class as its own lifecycle listener, but every lifecycle and
 * permission hook here only writes a log line.
 */
package com.weltania.android.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.event.BRLifecycleListener;
import com.weltania.android.utils.BRJson;
import com.weltania.android.utils.BRLogger;
import com.weltania.android.utils.BRUtils;
import com.flamingo.sdk.access.Callback;
import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.flamingo.sdk.access.GPUploadPlayerInfoResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPApi;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPSDKInnerEventObserver;
import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;
import com.flamingo.sdk.access.IGPUserObsv;

import java.util.Arrays;

public class GuoPanChannel extends WeltaNiaChannel implements BRLifecycleListener {

  /**
   * Only used in the constructor's log line; FLAG is the code this channel always reports in
   * setSdkCode.
   */
  static final String TAG = "果盘";
  static final String FLAG = "brgp";

  /**
   * Registering itself as a listener is what routes the activity, permission and configuration
   * callbacks below to this instance.
   */
  public GuoPanChannel() {
    addOnLifecycleListener(this);
    BRLogger.d("WELTANIA.CHANNEL: %s", TAG);
  }

  /**
   * Both arguments are ignored, so whatever code and name the caller passes, the superclass always
   * receives FLAG and "brgp_sdk".
   */
  @Override protected void setSdkCode(String sdkCode, String sdkName) {
    super.setSdkCode(FLAG, "brgp_sdk");
  }

  @Override public void onInit(WeltaNiaState weltaNiaState) {
    BRLogger.d("onInit...start...");
    // The API arrives asynchronously in onCallBack, so the "end" log below can print before the
    // SDK has even started initialising.
    GPApiFactory.getGPApiForMarshmellow(getActivity(), new Callback() {

      @Override public void onCallBack(final IGPApi igpApi) {
        BRLogger.d("%s", igpApi);
        // Registered before initSdk. Both a logout and an account switch inside the SDK end in
        // onLogoutSuccess, so the game handles an account switch exactly like a logout.
        igpApi.setSDKInnerEventObserver(new IGPSDKInnerEventObserver() {
          @Override public void onSdkLogout() {
            BRLogger.d("");
            GuoPanChannel.super.onLogoutSuccess();
          }

          @Override public void onSdkSwitchAccount() {
            BRLogger.d("");
            GuoPanChannel.super.onLogoutSuccess();
          }
        });
        // Missing GPAppId or GPAppKey params fall back to the empty-string default instead of
        // stopping the call.
        igpApi.initSdk(getActivity(), getParams("GPAppId", ""), getParams("GPAppKey", ""),
            new IGPSDKInitObsv() {
              @Override public void onInitFinish(GPSDKInitResult gpsdkInitResult) {
                BRLogger.d("%s", gpsdkInitResult);
                // Error codes 0 and 3 both count as a successful init. Every other code passes the
                // whole result object to onInitFailure.
                if (gpsdkInitResult.mInitErrCode == 0 || gpsdkInitResult.mInitErrCode == 3) {
                  GuoPanChannel.super.onInitSuccess();
                } else {
                  GuoPanChannel.super.onInitFailure(gpsdkInitResult);
                }
              }
            });
      }
    });
    BRLogger.d("onInit....end....");
  }

  @Override public void onLogin(boolean b) {
    BRLogger.d("onLogin...start...%s", String.valueOf(b));
    // Login is started with getContext(), while init and payment use getActivity().
    GPApiFactory.getGPApi().login(getContext(), new IGPUserObsv() {
      @Override public void onFinish(GPUserResult gpUserResult) {
        BRLogger.d("%s", gpUserResult);
        if (gpUserResult.mErrCode == 0) {
          // The login uin is read from the API again after success and handed on as the logged-in
          // user. On failure only the result's mExt is forwarded.
          GuoPanChannel.this.onLoginSuccess(GPApiFactory.getGPApi().getLoginUin());
        } else {
          GuoPanChannel.super.onLoginFailure(gpUserResult.mExt);
        }
      }
    });
    BRLogger.d("onLogin....end....");
  }

  @Override public void onUpRole(WeltaNiaState weltaNiaState, WeltaNiaRole weltaNiaRole) {
    BRLogger.d("onUpRole...start...%s", BRJson.toJson(weltaNiaRole));

    GPSDKPlayerInfo info = new GPSDKPlayerInfo();
    info.mGameLevel = fmtNull(weltaNiaRole.getRoleLevel());
    info.mPlayerId = fmtNull(weltaNiaRole.getRoleId());
    info.mServerId = fmtNull(weltaNiaRole.getServerId());
    info.mServerName = fmtNull(weltaNiaRole.getServerName());
    info.mPartyName = fmtNull(weltaNiaRole.getPartyName());
    info.mGameVipLevel = fmtNull(weltaNiaRole.getVipLevel());
    // Balance is the only player field passed through BRUtils.fmtFloat; the other fields go
    // through fmtNull.
    info.mBalance = BRUtils.fmtFloat(weltaNiaRole.getBalance());
    info.mPlayerNickName = fmtNull(weltaNiaRole.getRoleName());
    // Event-to-type mapping is online 100, create 102, offline 103. Any other event, including a
    // null event, falls through to 101.
    if (weltaNiaRole.getRoleEvent() == WeltaNiaRole.Event.online) {
      info.mType = 100;
    } else if (weltaNiaRole.getRoleEvent() == WeltaNiaRole.Event.create) {
      info.mType = 102;
    } else if (weltaNiaRole.getRoleEvent() == WeltaNiaRole.Event.offline) {
      info.mType = 103;
    } else {
      info.mType = 101;
    }

    GPApiFactory.getGPApi().uploadPlayerInfo(info, new IGPUploadPlayerInfoObsv() {
      @Override public void onUploadFinish(GPUploadPlayerInfoResult gpUploadPlayerInfoResult) {
        BRLogger.d("%s", gpUploadPlayerInfoResult);
        // Result code 0 is the only upload outcome treated as success.
        if (gpUploadPlayerInfoResult.mResultCode == 0) {
          GuoPanChannel.super.onUpRoleSuccess();
        } else {
          GuoPanChannel.super.onUpRoleFailure(gpUploadPlayerInfoResult);
        }
      }
    });
    BRLogger.d("onUpRole....end....");
  }

  @Override public void onPayment(WeltaNiaState weltaNiaState, WeltaNiaPay weltaNiaPay) {
    BRLogger.d("onPayment...start...%s", BRJson.toJson(weltaNiaPay));

    GPSDKGamePayment gorder = new GPSDKGamePayment();
    gorder.mItemName = fmtNull(weltaNiaPay.getProductName());//游戏内道具名称
    gorder.mPaymentDes = fmtNull(weltaNiaPay.getProductDesc());//游戏内道具描述
    // The product price is in fen and is divided by 100f to get yuan. For example, a price of 648
    // becomes 6.48.
    gorder.mItemPrice = BRUtils.fmtInt(weltaNiaPay.getProductPrice()) / 100f;//道具价格（分转元）
    gorder.mItemOrigPrice = gorder.mItemPrice;//原始价格，与mItemPrice相同
    gorder.mItemId = fmtNull(weltaNiaPay.getProductId());//道具id
    // Each order is for a single item, so mItemPrice is the total amount charged.
    gorder.mItemCount = 1;//道具数量
    gorder.mSerialNumber = fmtNull(weltaNiaPay.getOrderNum());//订单号
    gorder.mCurrentActivity = getActivity();// 当前Activity引用
    // mReserved：透传字段，此处传订单号
    gorder.mReserved = fmtNull(weltaNiaPay.getOrderNum());
    gorder.mPlayerId = fmtNull(weltaNiaPay.getRoleId());
    gorder.mPlayerNickName = fmtNull(weltaNiaPay.getRoleName());
    gorder.mServerId = fmtNull(weltaNiaPay.getServerId());
    gorder.mServerName = fmtNull(weltaNiaPay.getServerName());
    // Run through fmtInt like the price, so this field is an int, not a fractional rate.
    gorder.mRate = BRUtils.fmtInt(weltaNiaPay.getExchangeRate());//游戏币和RMB的比例

    GPApiFactory.getGPApi().buy(gorder, new IGPPayObsv() {
      @Override public void onPayFinish(GPPayResult gpPayResult) {
        BRLogger.d("%s", gpPayResult);
        // Only mErrCode 0 counts as success. Every other code passes the raw GPPayResult to
        // onPaymentFailure.
        if (gpPayResult.mErrCode == 0) {
          GuoPanChannel.super.onPaymentSuccess();
        } else {
          GuoPanChannel.super.onPaymentFailure(gpPayResult);
        }
      }
    });
    BRLogger.d("onPayment....end....");
  }

  @Override public void onLogout(WeltaNiaState weltaNiaState) {
    BRLogger.d("onLogout...start...");
    // No callback is passed here. In this class, the only path to onLogoutSuccess is the inner
    // event observer set in onInit.
    GPApiFactory.getGPApi().logout();
    BRLogger.d("onLogout....end....");
  }

  @Override public void onExit() {
    BRLogger.d("onExit...start...");
    GPApiFactory.getGPApi().exit(new IGPExitObsv() {
      @Override public void onExitFinish(GPExitResult gpExitResult) {
        BRLogger.d("%s", gpExitResult);
        // Unlike the other SDK results, success here is code 1. Any other code is reported as
        // onExitCancel, not as a failure.
        if (gpExitResult.mResultCode == 1) {
          GuoPanChannel.super.onExitSuccess();
        } else {
          GuoPanChannel.super.onExitCancel();
        }
      }
    });
    BRLogger.d("onExit....end....");
  }

  /**
   * The show/hide flag is only logged; no floating-window call is made to the SDK.
   */
  @Override public void onFloating(boolean b) {
    BRLogger.d("onFloating...start...%s", String.valueOf(b));
  }

  /**
   * This and the lifecycle hooks below exist only to satisfy BRLifecycleListener and just log
   * their arguments.
   */
  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    BRLogger.d("onActivityCreated...start...%s...%s", activity, savedInstanceState);
  }

  @Override public void onActivityStarted(Activity activity) {
    BRLogger.d("onActivityStarted...start...%s", activity);
  }

  @Override public void onActivityResumed(Activity activity) {
    BRLogger.d("onActivityResumed...start...%s", activity);
  }

  @Override public void onActivityPaused(Activity activity) {
    BRLogger.d("onActivityPaused...start...%s", activity);
  }

  @Override public void onActivityStopped(Activity activity) {
    BRLogger.d("onActivityStopped...start...%s", activity);
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    BRLogger.d("onActivitySaveInstanceState...start...%s...%s", activity, outState);
  }

  @Override public void onActivityDestroyed(Activity activity) {
    BRLogger.d("onActivityDestroyed...start...%s", activity);
  }

  /**
   * Arrays.toString prints "null" for a null array, so logging never throws on missing permissions
   * or results.
   */
  @Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    BRLogger.d("onRequestPermissionsResult...start...%d...%s...%s", requestCode,
        Arrays.toString(permissions), Arrays.toString(grantResults));
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    BRLogger.d("onActivityResult...start...%d...%d...%s", requestCode, resultCode, data);
  }

  /**
   * Configuration changes are logged but not passed to the SDK.
   */
  @Override public void onConfiguration(Configuration newConfig) {
    BRLogger.d("onConfiguration...start...%s", newConfig);
  }
}
