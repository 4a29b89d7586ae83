package unnamed;

/**
 * The logged-in user's context, which the comm classes take and keep; they call nothing on it.
 */
public class UserContext {
}
