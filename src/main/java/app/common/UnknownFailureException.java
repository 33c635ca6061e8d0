package app.common;

/**
 * Exception class which is used to indicate any unidentified error
 */
public final class UnknownFailureException extends Exception {
}
