package unnamed;

/**
 * The product's checked exception: a numeric error code with a message and, where one caused it,
 * the cause.
 */
public class DocExException extends Exception {

	private final int errorCode;

	public DocExException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public DocExException(int errorCode, String message, Throwable cause) {
		super(message, cause);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
