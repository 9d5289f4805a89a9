// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

public class GPUserResult {
  public int mErrCode;
  public String mExt;
}
