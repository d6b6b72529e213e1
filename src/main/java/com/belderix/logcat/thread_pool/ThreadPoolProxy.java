package com.belderix.logcat.thread_pool;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池代理. Every task gets a thread at once (log runnables run until stopped); idle threads
 * end after 60 s.
 */
public class ThreadPoolProxy {
    private final ThreadPoolExecutor mExecutor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
