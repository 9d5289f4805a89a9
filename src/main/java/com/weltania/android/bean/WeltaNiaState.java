/*
 * Holds a channel's SDK code and name; WeltaNiaChannel fills it at init and hands this same
 * instance to its hooks.
 */
package com.weltania.android.bean;

public class WeltaNiaState {

  private String sdkCode;
  private String sdkName;

  public String getSdkCode() { return sdkCode; }
  public void setSdkCode(String sdkCode) { this.sdkCode = sdkCode; }
  public String getSdkName() { return sdkName; }
  public void setSdkName(String sdkName) { this.sdkName = sdkName; }
}
