/*
 * Holds two static ThreadPoolExecutors built when the class loads, sharing one thread factory and
 * one rejection handler and differing only in core size, 5 against 3; the getters return those
 * same instances.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Shared thread pools. */
public abstract class ThreadPools {
  public static final ThreadFactory THREAD_FACTORY = new PoolThreadFactory();

  public static final RejectedExecutionHandler REJECTION_HANDLER = new PoolRejectedHandler();
  /**
   * With a bounded queue of 30, threads beyond the core count start only once 30 tasks are
   * waiting, and any task arriving while 10 threads are busy and 30 are queued goes to
   * REJECTION_HANDLER.
   */
  public static final ThreadPoolExecutor LARGE_POOL = new ThreadPoolExecutor(5, 10, 10, TimeUnit.SECONDS,
      new LinkedBlockingQueue<Runnable>(30), THREAD_FACTORY, REJECTION_HANDLER);
  public static final ThreadPoolExecutor SMALL_POOL = new ThreadPoolExecutor(3, 10, 10, TimeUnit.SECONDS,
      new LinkedBlockingQueue<Runnable>(30), THREAD_FACTORY, REJECTION_HANDLER);

  static {
    // Lets even core threads exit after 10 idle seconds, so an idle pool holds no threads.
    LARGE_POOL.allowCoreThreadTimeOut(true);
    SMALL_POOL.allowCoreThreadTimeOut(true);
  }

  public static ThreadPoolExecutor getSmallPool() {//返回线程池
    return SMALL_POOL;
  }

  public static ThreadPoolExecutor getLargePool() {
    return LARGE_POOL;
  }
}
