/*
 * Carries the game's role data to a channel. WeltaNiaChannel.upRole builds it from JSON with Gson,
 * which sets the private fields directly and leaves absent keys null.
 */
package com.weltania.android.bean;

public class WeltaNiaRole {

  /**
   * Gson maps a JSON string to the constant of the same name, case included, so the JSON must say
   * levelUp, not levelup.
   */
  public enum Event { create, online, levelUp, offline }

  private String roleId;
  private String roleName;
  private String roleLevel;
  private String vipLevel;
  private String serverId;
  private String serverName;
  private String partyName;
  private String balance;
  private Event roleEvent;

  public String getRoleId() { return roleId; }
  public String getRoleName() { return roleName; }
  public String getRoleLevel() { return roleLevel; }
  public String getVipLevel() { return vipLevel; }
  public String getServerId() { return serverId; }
  public String getServerName() { return serverName; }
  public String getPartyName() { return partyName; }
  public String getBalance() { return balance; }
  public Event getRoleEvent() { return roleEvent; }
}
