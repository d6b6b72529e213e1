package com.belderix.logcat.thread_pool;

/**
 * 线程池工厂: one shared pool for the log catcher.
 */
public class ThreadPoolProxyFactory {
    private static ThreadPoolProxy sThreadPoolProxy;

    public static synchronized ThreadPoolProxy getThreadPoolProxy() {
        if (sThreadPoolProxy == null) {
            sThreadPoolProxy = new ThreadPoolProxy();
        }
        return sThreadPoolProxy;
    }
}
