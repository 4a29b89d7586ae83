package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The product's store in its plainest form: one properties file of settings and records, read
 * by key. src/main/resources/store.properties is a sample.
 */
public class StoreManager {

	private final Properties store = new Properties();

	public StoreManager(String storePath) throws IOException {
		try (InputStream in = new FileInputStream(storePath)) {
			store.load(in);
		}
	}

	public String getProperty(String key) {
		return store.getProperty(key);
	}
}
