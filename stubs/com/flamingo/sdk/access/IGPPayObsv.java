// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

public interface IGPPayObsv {
  void onPayFinish(GPPayResult result);
}
