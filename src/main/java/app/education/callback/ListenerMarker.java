/*
 * Declares no methods, so implementing it only tags a type.
 */
package app.education.callback;

public interface ListenerMarker {
}
