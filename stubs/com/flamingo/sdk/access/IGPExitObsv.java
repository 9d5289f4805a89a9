// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

public interface IGPExitObsv {
  void onExitFinish(GPExitResult result);
}
