// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

import android.content.Context;

public interface IGPApi {
  void setSDKInnerEventObserver(IGPSDKInnerEventObserver observer);

  void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv);

  void login(Context context, IGPUserObsv obsv);

  String getLoginUin();

  void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv obsv);

  void buy(GPSDKGamePayment payment, IGPPayObsv obsv);

  void logout();

  void exit(IGPExitObsv obsv);
}
