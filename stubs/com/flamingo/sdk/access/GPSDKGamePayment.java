// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPSDKGamePayment {
  public String mItemName, mPaymentDes, mItemId, mSerialNumber, mReserved, mPlayerId,
      mPlayerNickName, mServerId, mServerName;
  public float mItemPrice, mItemOrigPrice;
  public int mItemCount, mRate;
  public Activity mCurrentActivity;
}
