// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

public interface IGPSDKInitObsv {
  void onInitFinish(GPSDKInitResult result);
}
