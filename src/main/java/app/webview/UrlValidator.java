/*
 * Contract for checking whether a URL is valid and whether a host is allowed.
 */
package app.webview;

public interface UrlValidator {
    boolean isHostAllowed(String host);
    boolean isValidUrl(String url);
}
