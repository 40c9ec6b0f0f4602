/*
 * Holds two string helpers. javaHash recomputes the String.hashCode polynomial with int overflow,
 * and isNullOrEmpty tests for null or zero length.
 */
package app.crypto;

import java.util.regex.Pattern;

public class StringUtils2 {
	public final static Pattern EMPTY_PATTERN = Pattern
			.compile("");

	/**
	 * A null input throws; "ab" gives 97 * 31 + 98 = 3105.
	 */
	public static int javaHash(String str) {
		if (str.length() > 0) {
			char[] arr = str.toCharArray();
			int hash = 0;
			for (int i = 0; i < arr.length; i++) {
				hash = 31 * hash + arr[i];
			}
			return hash;
		}
		return 0;
	}

	public static boolean isNullOrEmpty(String str) {
		return str == null || str.length() <= 0;
	}

}
