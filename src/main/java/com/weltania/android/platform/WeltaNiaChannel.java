/*
 * Turns the game's calls into hooks for a subclass, and the subclass's outcomes into named
 * results. init must run first: it stores the activity, params and listener that the other methods
 * read, fills the state, registers lifecycle listeners and then calls onInit. Role and payment
 * JSON become beans before the hooks see them.
 */
package com.weltania.android.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.event.BRLifecycleListener;
import com.weltania.android.event.BRListener;
import com.weltania.android.utils.BRJson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The base of every channel: the game calls its jobs, a channel does them through its SDK, and
 * each result goes back to the game's listener under the name of the method that raised it.
 */
public abstract class WeltaNiaChannel {

  /**
   * A listener must be added before init to be registered with the Application; one added later
   * gets only the three forwarded calls. Each init registers every listener in the list again.
   */
  private final List<BRLifecycleListener> lifecycleListeners = new ArrayList<>();
  /**
   * One instance for the channel's whole life: the hooks receive it and getState returns it, so
   * whatever a channel writes here the game can read.
   */
  private final WeltaNiaState state = new WeltaNiaState();
  private Activity activity;
  private Map<String, String> params;
  private BRListener listener;

  public void init(Activity activity, Map<String, String> params, BRListener listener) {
    this.activity = activity;
    this.params = params;
    this.listener = listener;
    // Runs before onInit, so a channel can override the code and name taken from params; a missing
    // key gives an empty string.
    setSdkCode(getParams("sdkCode", ""), getParams("sdkName", ""));
    for (BRLifecycleListener l : lifecycleListeners) {
      activity.getApplication().registerActivityLifecycleCallbacks(l);
    }
    onInit(state);
  }

  public void login(boolean b) {
    onLogin(b);
  }

  public void upRole(String roleJson) {
    // Gson gives null for a null string, so onUpRole can receive a null role; malformed JSON
    // throws here, before the hook runs.
    onUpRole(state, BRJson.fromJson(roleJson, WeltaNiaRole.class));
  }

  public void payment(String payJson) {
    onPayment(state, BRJson.fromJson(payJson, WeltaNiaPay.class));
  }

  public void logout() {
    onLogout(state);
  }

  public void exit() {
    onExit();
  }

  public void floating(boolean b) {
    onFloating(b);
  }

  public void requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    for (BRLifecycleListener l : lifecycleListeners) {
      l.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  public void activityResult(int requestCode, int resultCode, Intent data) {
    for (BRLifecycleListener l : lifecycleListeners) {
      l.onActivityResult(requestCode, resultCode, data);
    }
  }

  public void configurationChanged(Configuration newConfig) {
    for (BRLifecycleListener l : lifecycleListeners) {
      l.onConfiguration(newConfig);
    }
  }

  public WeltaNiaState getState() {
    return state;
  }

  protected void setSdkCode(String sdkCode, String sdkName) {
    state.setSdkCode(sdkCode);
    state.setSdkName(sdkName);
  }

  protected void addOnLifecycleListener(BRLifecycleListener l) {
    lifecycleListeners.add(l);
  }

  protected Activity getActivity() {
    return activity;
  }

  protected Context getContext() {
    return activity;
  }

  protected String getParams(String key, String defValue) {
    // Falls back to defValue only when the key is absent, and throws if called before init, while
    // params is still null.
    return params.getOrDefault(key, defValue);
  }

  /**
   * Gson leaves keys that are missing from the game's JSON null; this turns such a field into an
   * empty string.
   */
  protected String fmtNull(String value) {
    return value == null ? "" : value;
  }

  /**
   * Each reports its outcome under its own name; only login success and the failures carry data, a
   * uid or an error.
   */
  protected void onInitSuccess() { listener.onResult("onInitSuccess", null); }
  protected void onInitFailure(Object data) { listener.onResult("onInitFailure", data); }
  protected void onLoginSuccess(String uid) { listener.onResult("onLoginSuccess", uid); }
  protected void onLoginFailure(Object data) { listener.onResult("onLoginFailure", data); }
  protected void onUpRoleSuccess() { listener.onResult("onUpRoleSuccess", null); }
  protected void onUpRoleFailure(Object data) { listener.onResult("onUpRoleFailure", data); }
  protected void onPaymentSuccess() { listener.onResult("onPaymentSuccess", null); }
  protected void onPaymentFailure(Object data) { listener.onResult("onPaymentFailure", data); }
  protected void onLogoutSuccess() { listener.onResult("onLogoutSuccess", null); }
  protected void onExitSuccess() { listener.onResult("onExitSuccess", null); }
  protected void onExitCancel() { listener.onResult("onExitCancel", null); }

  public abstract void onInit(WeltaNiaState state);
  public abstract void onLogin(boolean b);
  public abstract void onUpRole(WeltaNiaState state, WeltaNiaRole role);
  public abstract void onPayment(WeltaNiaState state, WeltaNiaPay pay);
  public abstract void onLogout(WeltaNiaState state);
  public abstract void onExit();
  public abstract void onFloating(boolean b);
}
