/*
 * Singleton that hands out one shared cached thread pool. A new pool is created on first use, or
 * after the previous pool has been shut down.
 */
package app.scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

	private ThreadPoolManager() {
	}

	ExecutorService executor = null;

	// 获取本类的实例化实例对象
	public static ThreadPoolManager getInstance() {
		return InstanceHolder.instance;
	}

	/**
	 * The holder class defers creating the instance until getInstance first reads it.
	 */
	private static class InstanceHolder {
		private static ThreadPoolManager instance = new ThreadPoolManager();
	}

	public Object getSelf() {
		return ThreadPoolManager.getInstance();
	}

	public ExecutorService getExecutor() {
		if (executor == null || executor.isShutdown()) {
			executor = Executors.newCachedThreadPool();
		}
		return executor;
	}

	public void shutdown() {
		if (executor != null) {
			executor.shutdown();
		}
	}
}
