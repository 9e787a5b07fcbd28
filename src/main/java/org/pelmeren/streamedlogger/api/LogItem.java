/*
 * A log entry with its timestamp in milliseconds and an optional throwable.
 */
package org.pelmeren.streamedlogger.api;

public record LogItem(String streamName, String module, String threadName, String level, String message, long when,
        Throwable throwable)
{
    public Throwable getThrowable() {
        return throwable;
    }
}
