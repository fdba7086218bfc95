/*
 * Drives many listeners from one java.util.Timer that fires every second. Each listener registers
 * an interval in ticks and gets onTick with its running trigger count each time that many ticks
 * pass. Three concurrent maps keyed by listener hold the interval, the trigger count and the ticks
 * since the last trigger. register fills all three and starts the timer; unregister clears them.
 * When a tick finds no listeners, the timer is cancelled and the singleton dropped.
 */
package app.scheduler;

import app.util.LogUtil2;

import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class TimerManager {

    /*
     * 以下为定时器管理
     */
    private Timer timer = null;
    private static TimerManager instance;
    private static final int DEFAULT_TIME_TICK = 1000;// 定时器每次执行间隔时间（毫秒）
    private long timeTick = DEFAULT_TIME_TICK;// 设置定时器每1000毫秒，执行一次
    private Map<TimerListener, Integer> requiredTicks = new ConcurrentHashMap<TimerListener, Integer>();// 记录每个监听器需要的执行间隔（tick数）
    private Map<TimerListener, Integer> triggerCounts = new ConcurrentHashMap<TimerListener, Integer>();// 记录每个监听器总共被定时触发的次数
    private Map<TimerListener, Integer> currentTicks = new ConcurrentHashMap<TimerListener, Integer>(); // 记录每个监听器，从最近一次触发到当前时间的tick数

    private TimerManager() {
    }

    /**
     * 获取全局唯一 定时器执行器
     *
     * @return
     */
    public static TimerManager getInstance() {
        // stopTimer sets instance back to null, so a call after the timer stops returns a fresh
        // manager with empty maps.
        if (instance == null) {
            instance = new TimerManager();
        }
        return instance;
    }

    /**
     * 启动定时器
     */
    private synchronized void startTimer() {
        // Returning here makes repeated starts harmless: the running timer already serves newly
        // registered listeners.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        // A delay of 0 runs the first tick at once; fixed-rate scheduling keeps later ticks spaced
        // timeTick milliseconds apart.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                try {
                    LogUtil2.log("GlobalTimerExecutor", "itimerExecutorMap.size()="
                            + requiredTicks.size());
                    // stopTimer checks for emptiness again under its lock; with no listeners, the
                    // loop below has nothing to visit.
                    if (requiredTicks.size() == 0) {
                        stopTimer();
                    }

                    Iterator<TimerListener> iTimerExecutor = requiredTicks.keySet().iterator();
                    while (iTimerExecutor.hasNext()) {
                        TimerListener iTimer = iTimerExecutor.next();
                        Integer needValue = requiredTicks.get(iTimer);
                        Integer currentValue = currentTicks.get(iTimer);
                        if (needValue == null || currentValue == null) {
                            continue;
                        }
                        int current = currentValue;
                        int need = needValue;
                        LogUtil2.log("GlobalTimerExecutor", "iTimer=" + iTimer.toString()
                                + ",current=" + current + ",need=" + need);

                        // 当前tick数达到所需间隔时触发
                        if (current % need == 0) {
                            LogUtil2.log("GlobalTimerExecutor", "iTimer=" + iTimer.toString());

                            // tick数被重置为0
                            current = 0;

                            // 触发次数+1
                            Integer triggerValue = triggerCounts.get(iTimer);
                            if (triggerValue == null) {
                                // A listener removed mid-tick has no trigger count, so it is
                                // skipped without advancing its tick counter.
                                continue;
                            }
                            int trigger = triggerValue + 1;
                            triggerCounts.put(iTimer, trigger);
                            // Catching here means one throwing listener does not stop the others
                            // from running this tick.
                            try {
                                iTimer.onTick(trigger);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // 前面置0，这里加1，这样的实现方式，可以避免先++再判断的操作方式，直接1次判断就可以完成
                        currentTicks.put(iTimer, (++current));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        }, 0, timeTick);
    }

    /**
     * 停止定时器
     */
    private synchronized void stopTimer() {
        // Cancels only when no listener remains; otherwise the call does nothing and the timer
        // keeps running.
        if (timer == null || !requiredTicks.isEmpty()) {
            return;
        }
        timer.cancel();
        timer = null;
        instance = null;

    }

    /**
     * 注册调用频次监听
     *
     * @param timerListener
     * @param timeInterval  间隔tick数（每tick为1秒）
     */
    public void register(TimerListener timerListener, Integer timeInterval) {
        if (timerListener == null) {
            return;
        }
        // Registering an existing listener again is ignored, so it keeps its original interval and
        // counts.
        if (requiredTicks.containsKey(timerListener)) {
            return;
        }
        requiredTicks.put(timerListener, timeInterval);

        currentTicks.put(timerListener, Integer.valueOf(0));
        triggerCounts.put(timerListener, Integer.valueOf(0));

        startTimer();
    }


    /**
     * Removing the last listener does not stop the timer directly; the next tick sees the empty
     * map and calls stopTimer.
     */
    public void unregister(TimerListener timerListener) {
        if (timerListener == null) {
            return;
        } else {
            LogUtil2.log("removeITimerExecutor", "removeITimerExecutoriTimer2=" + timerListener.toString());
            requiredTicks.remove(timerListener);
            triggerCounts.remove(timerListener);
            currentTicks.remove(timerListener);
        }
    }
}
