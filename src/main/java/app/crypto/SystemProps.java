/*
 * Reads an Android system property by reflection on SystemProperties.get, and returns defaultValue
 * whenever the class, the method or the call fails.
 */
package app.crypto;

import java.lang.reflect.Method;

public class SystemProps {
	public static String getProperty(String name, String defaultValue) {
		String value = defaultValue;
		try {
			Class<?> clz = Class.forName("android.os.SystemProperties");
			Method get = clz.getMethod("get", String.class, String.class);
			value = (String) (get.invoke(clz, name, defaultValue));
		} catch (Exception e) {
		}
		return value;
	}

}
