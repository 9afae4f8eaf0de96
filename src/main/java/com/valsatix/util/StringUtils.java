/*
 * Static string helpers: a null-or-empty test, joining, null-tolerant equality, capitalizing the
 * first letter, and stripping accents.
 */
package com.valsatix.util;

public final class StringUtils {
  public static boolean isEmpty(CharSequence value) {
    return value == null || value.length() == 0;
  }

  /**
   * The delimiter goes before every token except the first, and each token is appended in its
   * string form, so join(", ", [1, null]) gives "1, null".
   */
  public static String join(CharSequence delimiter, Object[] tokens) {
    StringBuilder sb = new StringBuilder();
    boolean firstTime = true;
    for (Object token : tokens) {
      if (firstTime) {
        firstTime = false;
      } else {
        sb.append(delimiter);
      }
      sb.append(token);
    }
    return sb.toString();
  }

  public static boolean equal(String s1, String s2) {
    return s1 == s2 || s1 != null && s1.equals(s2) || s2 != null && s2.equals(s1);
  }

  public static String capitalize(String str) {
    final StringBuilder rtn = new StringBuilder();
    // Null or empty input returns "" rather than null; "abc" becomes "Abc".
    if (!StringUtils.isEmpty(str)) {
      rtn.append(str);
      rtn.setCharAt(0, Character.toUpperCase(str.charAt(0)));
    }

    return rtn.toString();
  }

  public static String stripAccents(String string) {
    // NFD splits accented letters into a base letter plus combining marks, which the regex then
    // removes, so "é" becomes "e".
    return java.text.Normalizer.normalize(string, java.text.Normalizer.Form.NFD)
        .replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
  }
}
