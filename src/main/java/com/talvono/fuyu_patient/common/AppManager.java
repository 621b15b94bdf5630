/*
 * Keeps every open activity in one shared stack so the app can close them together. addActivity
 * skips an activity already held, and finishActivity removes an activity and finishes it unless it
 * is already finishing. finishAllActivity and the class-based finishActivity work on a copy or a
 * match list, so the stack is never changed while it is being iterated. AppExit finishes
 * everything and then kills the process.
 */
package com.talvono.fuyu_patient.common;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity栈管理：BaseMvpActivity在onCreate时入栈、onDestroy时出栈，退出登录与退出程序时统一关闭。
 * All methods are synchronized, because AppExit may be called from a worker thread.
 */
public class AppManager {

    /**
     * volatile lets a thread that reads instance outside the lock see a fully built object.
     */
    private static volatile AppManager instance;

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                // Checked again under the lock, because another thread may have built the instance
                // between the first check and taking the lock.
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈
     */
    public synchronized void addActivity(Activity activity) {
        // The contains check keeps each activity in the stack at most once, so the single removal
        // in finishActivity leaves no copy behind.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * 结束指定的Activity，并从堆栈移除（onDestroy中调用时只做移除）
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 结束指定类名的所有Activity
     */
    public synchronized void finishActivity(Class<?> cls) {
        // Matches are collected first because finishActivity removes them from the stack, and
        // removing during the for-each would throw ConcurrentModificationException.
        List<Activity> matches = new ArrayList<>();
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                matches.add(activity);
            }
        }
        for (Activity activity : matches) {
            finishActivity(activity);
        }
    }

    /**
     * 结束所有Activity
     */
    public synchronized void finishAllActivity() {
        // The loop runs over a copy, so the stack can be emptied before any finish call is made.
        List<Activity> all = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : all) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用程序：关闭所有Activity后结束本进程
     */
    public synchronized void AppExit(Context context) {
        try {
            finishAllActivity();
            // The finish calls above are only requests. The process is killed right after them.
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
