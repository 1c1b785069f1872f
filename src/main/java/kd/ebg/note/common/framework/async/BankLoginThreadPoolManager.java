/*
 * Keeps one fixed-size pool of five daemon threads for each pair of bank version and bank login,
 * in a static concurrent map. The pool is built inside computeIfAbsent, so concurrent first calls
 * for a pair get the same pool. Nothing in this class removes or shuts one down.
 */
package kd.ebg.note.common.framework.async;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One thread pool per bank version and bank login, made on first use.
 */
public class BankLoginThreadPoolManager {

    /**
     * Core and maximum size are equal, so extra tasks wait in the unbounded queue instead of
     * adding threads.
     */
    private static final int POOL_SIZE = 5;

    private static final Map<List<String>, ThreadPoolExecutor> POOLS = new ConcurrentHashMap<>();

    public static ThreadPoolExecutor getThreadPoolExecutor(String bankVersionID, String bankLoginID) {
        // The list key compares by its elements, so equal ID strings find the same pool.
        return POOLS.computeIfAbsent(Arrays.asList(bankVersionID, bankLoginID), key -> {
            AtomicInteger count = new AtomicInteger();
            ThreadPoolExecutor executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, 60, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(), runnable -> {
                // The counter belongs to one pool, so names run bank-DEMO_BANK-login-1-1, -2 and
                // so on per pool.
                Thread thread = new Thread(runnable, "bank-" + bankVersionID + "-" + bankLoginID + "-" + count.incrementAndGet());
                // Idle pools must not keep the host's JVM alive.
                thread.setDaemon(true);
                return thread;
            });
            // Idle core threads end after 60 seconds and are made again on the next task.
            executor.allowCoreThreadTimeOut(true);
            return executor;
        });
    }
}
