/*
 * Runs blocking work such as network calls on one shared pool of three threads; tasks beyond three
 * wait in the pool's queue until a thread frees up.
 */
package com.galnevel.data;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared background threads, so network and other blocking work stays off the main thread.
 */
public class AppExecutors {

    private static final ExecutorService NETWORK_IO = Executors.newFixedThreadPool(3);

    public static void runNetworkIO(Runnable runnable) {
        NETWORK_IO.execute(runnable);
    }
}
