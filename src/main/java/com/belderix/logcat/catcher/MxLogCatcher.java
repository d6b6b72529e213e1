/*
 * Runs one log-collecting MxLogCatcherRunnable per tag on a shared thread pool for the current
 * process. init sets up crash handling through BaseLogCatcher, stops and discards runnables from
 * any earlier init, and maps each tag to a new runnable. start submits every runnable in that map,
 * so init must come first; the stop methods ask runnables to end.
 */
package com.belderix.logcat.catcher;

import android.content.Context;

import com.belderix.logcat.thread_pool.ThreadPoolProxyFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MxLogCatcher extends BaseLogCatcher{

    /**
     * Tags in insertion order; after init it always begins with default_log_tag, followed by at
     * most five extra tags.
     */
    private List<String> mLogCatcherTagList = new ArrayList<>();
    // 工具类单例
    private static MxLogCatcher INSTANCE;

    private Context mContext;
    private static String PATH_LOGCAT;
    private int mPId;

    // 日志工厂
    private Map<String, MxLogCatcherRunnable> mLogCatcherMap = new HashMap<>();

    /**
     * 私有初始化
     */
    private MxLogCatcher() {}

    /**
     * 获取单例
     */
    public static MxLogCatcher getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new MxLogCatcher();
        }
        return INSTANCE;
    }

    /**
     * 只收集默认日志
     */
    public MxLogCatcher init(Context context) {
        init(context, null, false);
        return this;
    }

    public MxLogCatcher init(Context context, boolean installInterceptor) {
        init(context, null, installInterceptor);
        return this;
    }


    public MxLogCatcher init(Context context, List<String> extraLogTagList, boolean installInterceptor) {
        this.mContext = context;
        // The pid, as a string, is handed to each runnable built below.
        this.mPId = android.os.Process.myPid();

        // 安装拦截器
        install(mContext, installInterceptor);

        // 清空资源
        stopAll();
        // Runnables from a previous init are stopped before the map is cleared; clearing first
        // would lose the references needed to stop them.
        mLogCatcherMap.clear();
        mLogCatcherTagList.clear();

        // 配置追加 tag
        mLogCatcherTagList.add("default_log_tag");
        // For example, five extra tags give six collectors in all, while six extras throw before
        // any runnable is built; null means only the default tag.
        if (extraLogTagList != null && extraLogTagList.size() <= 5) {
            mLogCatcherTagList.addAll(extraLogTagList);
        } else if (extraLogTagList != null && extraLogTagList.size() > 5) {
            throw new IllegalArgumentException("logTagList can't be empty, and the length should be between 0 and 5.");
        }

        for (int i = 0; i < mLogCatcherTagList.size(); i++) {
            MxLogCatcherRunnable logCatcherRunnable = new MxLogCatcherRunnable(mContext, String.valueOf(mPId), mLogCatcherTagList.get(i));
            // A repeated tag overwrites the earlier entry, so duplicates yield one runnable per
            // distinct tag.
            mLogCatcherMap.put(mLogCatcherTagList.get(i), logCatcherRunnable);
        }

        return this;
    }

    /**
     * 开启线程收集日志
     */
    public void start() {
        for (MxLogCatcherRunnable mMxLogCatcherRunnable: mLogCatcherMap.values()) {
            ThreadPoolProxyFactory.getThreadPoolProxy().execute(mMxLogCatcherRunnable);
        }
    }

    /** 停止收集日志 */
    public void stop() {
        // Only the default_log_tag runnable is stopped here; collectors for extra tags keep
        // running.
        Iterator<String> it = mLogCatcherMap.keySet().iterator();
        while (it.hasNext()) {
            String tag = it.next();
            if (tag.equals("default_log_tag")) {
                mLogCatcherMap.get(tag).stopLogs();
            }
        }
    }

    /** 停止部分收集日志 */
    public void stop(String tag) {
        Iterator<String> it = mLogCatcherMap.keySet().iterator();
        while (it.hasNext()) {
            String tagKey = it.next();
            if (tagKey.equals(tag)) {
                mLogCatcherMap.get(tagKey).stopLogs();
            }
        }
    }

    /** 停止全部收集日志 */
    public void stopAll() {
        for (MxLogCatcherRunnable mMxLogCatcherRunnable: mLogCatcherMap.values()) {
            mMxLogCatcherRunnable.stopLogs();
        }
    }
}
