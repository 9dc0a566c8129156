/*
 * One shared single-thread scheduler; its thread, named p13n-scheduler, is a daemon, so it never
 * keeps the JVM alive.
 */
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class Scheduler {
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "p13n-scheduler");
        thread.setDaemon(true);
        return thread;
    });
}
