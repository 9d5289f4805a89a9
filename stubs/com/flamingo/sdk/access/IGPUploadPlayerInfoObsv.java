// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

public interface IGPUploadPlayerInfoObsv {
  void onUploadFinish(GPUploadPlayerInfoResult result);
}
