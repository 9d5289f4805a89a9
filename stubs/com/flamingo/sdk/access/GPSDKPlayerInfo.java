// Stand-in for the Guopan SDK.
package com.flamingo.sdk.access;

public class GPSDKPlayerInfo {
  public String mGameLevel, mPlayerId, mServerId, mServerName, mPartyName, mGameVipLevel,
      mPlayerNickName;
  public float mBalance;
  public int mType;
}
