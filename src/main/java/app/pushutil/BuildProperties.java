/*
 * Reads the system build.prop file from the Android root directory once, at construction, into a
 * Properties object. Each accessor delegates to that object. Instances come only from load, which
 * performs the file read and passes any IOException to the caller.
 */
package app.pushutil;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class BuildProperties {

	private final Properties properties;

	/**
	 * Private so that load is the only way to get an instance; the finally block closes the stream
	 * even when parsing fails.
	 */
	private BuildProperties() throws IOException {
		properties = new Properties();
		FileInputStream fis = new FileInputStream(new File(
				Environment.getRootDirectory(), "build.prop"));// 获取手机的配置
		try {
			properties.load(fis);
		} finally {
			fis.close();
		}
	}

	public boolean containsKey(final Object key) {
		return properties.containsKey(key);
	}

	public boolean containsValue(final Object value) {
		return properties.containsValue(value);
	}

	/**
	 * Returns the entry set view of the backing Properties rather than a snapshot.
	 */
	public Set<Map.Entry<Object, Object>> entries() {
		return properties.entrySet();
	}

	public String getProperty(final String name) {
		return properties.getProperty(name);
	}

	public String getPropertyOrDefault(final String name,
			final String defaultValue) {
		return properties.getProperty(name, defaultValue);
	}

	public boolean isEmpty() {
		return properties.isEmpty();
	}

	public Enumeration<Object> keys() {
		return properties.keys();
	}

	public Set<Object> keySet() {
		return properties.keySet();
	}

	public int size() {
		return properties.size();
	}

	public Collection<Object> values() {
		return properties.values();
	}

	public static BuildProperties load() throws IOException {
		return new BuildProperties();
	}

}
