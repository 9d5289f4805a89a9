/*
 * Carries one purchase order from the game to a channel. WeltaNiaChannel.payment builds it from
 * the game's JSON with Gson, which sets the private fields directly, so the class needs no
 * setters. Every field is a string, and any key absent from the JSON stays null.
 */
package com.weltania.android.bean;

public class WeltaNiaPay {

  private String orderNum;
  private String productId;
  private String productName;
  private String productDesc;
  private String productPrice; // in fen
  private String exchangeRate;
  private String roleId;
  private String roleName;
  private String serverId;
  private String serverName;

  public String getOrderNum() { return orderNum; }
  public String getProductId() { return productId; }
  public String getProductName() { return productName; }
  public String getProductDesc() { return productDesc; }
  public String getProductPrice() { return productPrice; }
  public String getExchangeRate() { return exchangeRate; }
  public String getRoleId() { return roleId; }
  public String getRoleName() { return roleName; }
  public String getServerId() { return serverId; }
  public String getServerName() { return serverName; }
}
