/*
 * Checks on Robolectric that GuoPanChannel turns each SDK outcome into the right named result and
 * sends the SDK the expected role types, prices and log lines. Results are collected in one string
 * in the order heard.
 */
package com.weltania.android.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.flamingo.sdk.access.GPApiFactory;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GuoPanChannelTest {

  /**
   * JUnit builds a new instance for each test, so every test gets a fresh activity and with it a
   * fresh SDK session.
   */
  final ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
  final GuoPanChannel channel = new GuoPanChannel();
  final StringBuilder heard = new StringBuilder();

  void init(String appId) {
    // Records each result name, followed by its data when the data is a string (such as
    // onLoginSuccessgp1), then a space.
    channel.init(game.get(), Map.of("GPAppId", appId, "GPAppKey", "key", "sdkCode", "other"),
        (result, data) -> heard.append(result + (data instanceof String ? data : "") + " "));
  }

  static String log(String tag) {
    return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).reduce("", (a, b) -> a + b + ";");
  }

  @Test public void init() {
    init("");
    init("id");
    init("id");
    // An empty app id fails, and a repeated init with an id still succeeds; the channel's own sdk
    // code replaces the param value other.
    assertEquals("onInitFailure onInitSuccess onInitSuccess ", heard.toString());
    assertEquals("brgp", channel.getState().getSdkCode());
    assertEquals("brgp_sdk", channel.getState().getSdkName());
  }

  @Test public void login() {
    init("");
    channel.login(true);
    init("id");
    channel.login(true);
    // A second login while already logged in switches account, which is heard as onLogoutSuccess
    // before the new uid gp2.
    channel.login(true);
    assertEquals("onInitFailure onLoginFailuresdk not initialised onInitSuccess onLoginSuccessgp1 "
        + "onLogoutSuccess onLoginSuccessgp2 ", heard.toString());
  }

  @Test public void upRole() {
    init("id");
    channel.login(true);
    for (String event : "create online levelUp offline".split(" ")) {
      channel.upRole("{roleId:r,roleEvent:" + event + "}");
    }
    channel.upRole("{}");
    // create, online, levelUp and offline reach the SDK as types 102, 100, 101 and 103; the empty
    // role arrives as 101 with an empty id, and that upload fails.
    assertEquals("102;100;101;103;101;", log("GPSDK").replaceAll("uploadPlayerInfo r? type ", ""));
    assertTrue(heard.toString().endsWith("onUpRoleSuccess onUpRoleFailure "));
  }

  @Test public void payment() {
    init("id");
    channel.login(true);
    channel.payment("{productPrice:650}");
    // paid is static and outlives the test, so it is reset right after the paying call; a price of
    // 650 fen arrives as 6.5 yuan.
    GPApiFactory.paid = true;
    channel.payment("{productPrice:650}");
    GPApiFactory.paid = false;
    assertEquals("buy 1 x 6.5 yuan;buy 1 x 6.5 yuan;", log("GPSDK"));
    assertTrue(heard.toString().endsWith("onPaymentFailure onPaymentSuccess "));
  }

  @Test public void logoutAndExit() {
    init("");
    channel.exit();
    init("id");
    channel.logout();
    channel.exit();
    assertEquals("onInitFailure onExitCancel onInitSuccess onLogoutSuccess onExitSuccess ",
        heard.toString());
  }

  @Test public void lifecycle() {
    init("id");
    game.pause();
    channel.activityResult(1, 2, null);
    assertTrue(log("WELTANIA").contains("onActivityPaused...start..." + game.get()));
    assertTrue(log("WELTANIA").contains("onActivityResult...start...1...2...null"));
  }
}
