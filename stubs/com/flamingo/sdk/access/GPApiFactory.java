// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

// One SDK session a game activity; billing answers unpaid unless a test sets paid.
public class GPApiFactory implements IGPApi {

  public static boolean paid;
  private static Activity sessionActivity;
  private static GPApiFactory session;

  private IGPSDKInnerEventObserver observer;
  private boolean initialised;
  private int logins;
  private String uin;

  public static void getGPApiForMarshmellow(Activity activity, Callback callback) {
    if (session == null || sessionActivity != activity) {
      sessionActivity = activity;
      session = new GPApiFactory();
    }
    callback.onCallBack(session);
  }

  public static IGPApi getGPApi() {
    return session;
  }

  @Override public void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer) {
    this.observer = observer;
  }

  @Override public void initSdk(Context context, String appId, String appKey,
      IGPSDKInitObsv obsv) {
    GPSDKInitResult result = new GPSDKInitResult();
    if (appId.isEmpty() || appKey.isEmpty()) {
      result.mInitErrCode = 1;
    } else {
      result.mInitErrCode = initialised ? 3 : 0;
      initialised = true;
    }
    obsv.onInitFinish(result);
  }

  @Override public void login(Context context, IGPUserObsv obsv) {
    GPUserResult result = new GPUserResult();
    if (!initialised) {
      result.mErrCode = 1;
      result.mExt = "sdk not initialised";
    } else {
      if (uin != null) {
        observer.onSdkSwitchAccount();
      }
      uin = "gp" + ++logins;
    }
    obsv.onFinish(result);
  }

  @Override public String getLoginUin() {
    return uin;
  }

  @Override public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv) {
    Log.d("GPSDK", "uploadPlayerInfo " + info.mPlayerId + " type " + info.mType);
    GPUploadPlayerInfoResult result = new GPUploadPlayerInfoResult();
    result.mResultCode = uin == null || info.mPlayerId.isEmpty() ? 1 : 0;
    obsv.onUploadFinish(result);
  }

  @Override public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
    Log.d("GPSDK", "buy " + payment.mItemCount + " x " + payment.mItemPrice + " yuan");
    GPPayResult result = new GPPayResult();
    result.mErrCode = paid && uin != null ? 0 : 1;
    obsv.onPayFinish(result);
  }

  @Override public void logout() {
    uin = null;
    observer.onSdkLogout();
  }

  @Override public void exit(IGPExitObsv obsv) {
    GPExitResult result = new GPExitResult();
    result.mResultCode = initialised ? 1 : 2;
    obsv.onExitFinish(result);
  }
}
