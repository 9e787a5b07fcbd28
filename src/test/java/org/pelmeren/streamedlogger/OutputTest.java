/*
 * Tests how Output renders LogItems in streamed and combined modes by collecting every emitted
 * string into a list.
 */
package org.pelmeren.streamedlogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.pelmeren.streamedlogger.api.LogItem;

public class OutputTest
{
    /**
     * Each call to format appends one string to the list, so with no stack trace the list holds
     * one entry per item.
     */
    private static List<String> format(boolean isStreamed, LogItem... items) {
        List<String> out = new ArrayList<>();
        Output output = new Output(isStreamed);
        for (LogItem item : items)
            output.format(item, out::add);
        return out;
    }

    private static LogItem item(String stream, String module, Throwable ex) {
        return new LogItem(stream, module, "main", "INFO", "hi", 0, ex);
    }

    @Test
    public void formatsLineWithAlignedModule() {
        // The 21-character module keeps only its last 18 characters, so both module/thread fields
        // end in the same column; a timestamp of 0 renders as the epoch.
        assertEquals(List.of("19700101-00:00:00.000                 db/main INFO: hi\n",
                "19700101-00:00:00.000 defghijklmnopqrstu/main INFO: hi\n"),
                format(true, item("s", "db", null), item("s", "abcdefghijklmnopqrstu", null)));
    }

    @Test
    public void combinedOutputPrefixesStreamName() {
        // In combined mode the stream name comes first, and a null stream name adds no prefix.
        List<String> out = format(false, item("s", "db", null), item(null, "db", null));
        assertTrue(out.get(0).startsWith("s 1970"));
        assertTrue(out.get(1).startsWith("1970"));
    }

    @Test
    public void stackTraceFollowsMessageLine() {
        String out = format(true, item("s", "db", new IllegalStateException("boom"))).get(0);
        // The trace goes in the same emitted string, straight after the message line.
        assertTrue(out.contains(": hi\njava.lang.IllegalStateException: boom\n"));
    }
}
