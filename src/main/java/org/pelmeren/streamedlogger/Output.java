/*
 * Renders a log item as one text record (GMT timestamp, module name fitted to 18 columns, thread,
 * level, message and any stack trace) and passes it to the given sink; unstreamed output also
 * prefixes the item's stream name.
 */
package org.pelmeren.streamedlogger;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.function.Consumer;

import org.pelmeren.streamedlogger.api.LogItem;

public class Output
{
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
    private static final int maxNameLength = 18;

    private boolean isStreamed;

    public Output(boolean isStreamed) {
        this.isStreamed = isStreamed;
        // GMT keeps timestamps independent of the host's default zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    public void format(LogItem item, Consumer<String> sink) {
        String name = item.module();
        // right-align short names and keep only the tail of long ones
        if (name.length() < maxNameLength)
            name = "                  " + name;
        // Example: "db" gets 16 leading spaces, while a 23-character name drops its first 5
        // characters.
        name = name.substring(name.length() - maxNameLength);
        String exInfo = "";
        Throwable ex = item.getThrowable();
        if (ex != null) {
            StringWriter ew = new StringWriter();
            PrintWriter w = new PrintWriter(ew);
            ex.printStackTrace(w);
            exInfo = ew.toString();
        }
        // The message always ends with a newline, and a stack trace, if any, follows it.
        String msg = sdf.format(item.when()) + " " + name
                + "/" + item.threadName()
                + " " + item.level()
                + ": " + item.message()
                + "\n" + exInfo;
        if (!isStreamed) {
            String stream = item.streamName();
            // A null stream name leaves the record unprefixed.
            if (stream != null)
                msg = stream + " " + msg;
        }
        sink.accept(msg);
    }
}
