package app.util3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 线程池管理工具类。
 *
 *
 * <ul>
 *     <li>提供多种类型的线程池创建方法</li>
 *     <li>封装定时任务线程池（ScheduledThreadPool）</li>
 *     <li>支持自定义线程池大小</li>
 *     <li>默认线程池大小根据当前设备 CPU 核心数动态计算</li>
 * </ul>
 *
 *
 */
public class ThreadPools {

    /**
     * 默认线程池大小：CPU 核心数 * 2 + 1
     */
    private static final int POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2 + 1;

    /**
     * 创建默认大小的 ScheduledExecutorService（用于定时任务）
     *
     * @return ScheduledExecutorService 实例
     */
    public static ScheduledExecutorService newDefaultScheduledPool() {
        // Each call builds a new pool. On 4 cores that is 4*2+1 = 9 core threads.
        return newScheduledPool(POOL_SIZE);
    }

    /**
     * 创建指定线程数的 ScheduledExecutorService（支持延迟和周期任务）
     *
     * @param corePoolSize 核心线程数
     * @return ScheduledExecutorService
     */
    public static ScheduledExecutorService newScheduledPool(int corePoolSize) {
        // Each call creates a new pool that the caller owns and must shut down, or its threads
        // stay alive. A negative size throws IllegalArgumentException.
        return Executors.newScheduledThreadPool(corePoolSize);
    }

    /**
     * 创建单线程池（串行执行任务）
     *
     * @return ExecutorService
     */
    public static ExecutorService newSingleThreadExecutor() {
        return Executors.newSingleThreadExecutor();
    }

    /**
     * 创建缓存线程池（线程数动态伸缩，适用于大量短期任务）
     *
     * @return ExecutorService
     */
    public static ExecutorService newCachedThreadPool() {
        return Executors.newCachedThreadPool();
    }

    /**
     * 创建固定大小线程池（适用于负载稳定的长期任务）
     *
     * @param nThreads 线程数
     * @return ExecutorService
     */
    public static ExecutorService newFixedThreadPool(int nThreads) {
        // nThreads must be at least 1, or IllegalArgumentException is thrown.
        return Executors.newFixedThreadPool(nThreads);
    }
}
