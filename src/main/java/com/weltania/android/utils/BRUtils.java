/*
 * Parses strings into numbers after trimming spaces, so " 12 " gives 12, and "6.5" gives 0 from
 * fmtInt but 6.5 from fmtFloat. A null value throws on trim inside the try and so also gives 0.
 */
package com.weltania.android.utils;

public class BRUtils {

  // A missing or malformed number reads as 0.
  public static int fmtInt(String value) {
    try {
      return Integer.parseInt(value.trim());
    } catch (RuntimeException e) {
      return 0;
    }
  }

  public static float fmtFloat(String value) {
    try {
      return Float.parseFloat(value.trim());
    } catch (RuntimeException e) {
      return 0;
    }
  }
}
