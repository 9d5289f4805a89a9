// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

public class GPExitResult {
  public int mResultCode;
}
