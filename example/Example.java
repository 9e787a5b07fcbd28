/*
 * Prints three sample log items to standard output. The first uses streamed mode. The other two
 * share one combined-mode Output, and the last one carries an exception so its trace is printed
 * too.
 */
import org.pelmeren.streamedlogger.Output;
import org.pelmeren.streamedlogger.api.LogItem;

public class Example
{
    public static void main(String[] args) {
        long now = System.currentTimeMillis();
        new Output(true).format(new LogItem("app", "db", "main", "INFO", "connected", now, null), System.out::print);
        Output combined = new Output(false);
        combined.format(new LogItem("audit", "auth", "main", "WARN", "login failed", now, null), System.out::print);
        combined.format(new LogItem(null, "worker", "pool-1", "ERROR", "job failed", now,
                new IllegalStateException("no input")), System.out::print);
    }
}
