/*
 * Drives one GuoPanChannel through every job once, from init to exit, on a Robolectric activity,
 * and prints each result instead of asserting it.
 */
package com.weltania.android.platform;

import android.app.Activity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The example game, with Robolectric as its Android host: it runs each job of the channel once.
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {

  @Test public void play() {
    // Sends Log output, including the debug lines of the channel and the SDK, to standard output
    // beside the printed results.
    ShadowLog.stream = System.out;
    var game = Robolectric.buildActivity(Activity.class).setup();
    GuoPanChannel channel = new GuoPanChannel();
    channel.init(game.get(), Map.of("GPAppId", "demo", "GPAppKey", "demo-key"),
        (result, data) -> System.out.println("game heard: " + result + " " + data));
    channel.login(true);
    // Gson accepts the unquoted keys and single quotes here; roleEvent online maps to
    // WeltaNiaRole.Event.online.
    channel.upRole("{roleId:'r1',roleName:'Ann',roleLevel:'3',roleEvent:'online'}");
    channel.payment("{orderNum:'o1',productName:'Gems',productPrice:'650',roleId:'r1'}");
    channel.floating(true);
    game.pause().resume();
    channel.activityResult(1, 2, null);
    channel.logout();
    channel.exit();
  }
}
