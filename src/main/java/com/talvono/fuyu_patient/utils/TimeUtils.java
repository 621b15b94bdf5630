/*
 * Wall-clock milliseconds since the Unix epoch, via System.currentTimeMillis.
 */
package com.talvono.fuyu_patient.utils;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 当前时间，毫秒
     */
    public static long getTime() {
        return System.currentTimeMillis();
    }
}
