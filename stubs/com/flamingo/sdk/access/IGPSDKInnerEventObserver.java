// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

public interface IGPSDKInnerEventObserver {
  void onSdkLogout();

  void onSdkSwitchAccount();
}
