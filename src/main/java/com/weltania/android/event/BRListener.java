/*
 * Declares the one callback through which every channel result reaches the game.
 */
package com.weltania.android.event;

// The game's listener: result is the name of the channel method that raised it, data its argument.
public interface BRListener {

  void onResult(String result, Object data);
}
