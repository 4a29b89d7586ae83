package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The product's logger, kept per class. Each call logs its message through java.util.logging.
 */
public class DocexLogger {

	private final Logger logger;

	public DocexLogger(Class<?> owner) {
		this.logger = Logger.getLogger(owner.getName());
	}

	public void isInfoEnabled(String message) {
		logger.info(message);
	}

	public void isErrorEnabled(String message, Throwable cause) {
		logger.log(Level.SEVERE, message, cause);
	}
}
