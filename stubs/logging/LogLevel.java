package logging;

/**
 * Stand-in for the logging level of the HTTP logging interceptor library the game client uses
 * (not served on Maven Central): NONE logs nothing, BASIC one line per request and response,
 * HEADERS adds the headers, BODY adds the bodies.
 */
public enum LogLevel {
    NONE, BASIC, HEADERS, BODY
}
