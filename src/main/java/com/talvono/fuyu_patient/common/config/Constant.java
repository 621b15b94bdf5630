/*
 * Holds app-wide constants: the method-channel name shared with the Flutter side, and a read-only
 * table from consult-order status code to display label.
 */
package com.talvono.fuyu_patient.common.config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 全局常量
 */
public class Constant {

    /**
     * 与Flutter页面通信的MethodChannel名称，两端必须一致
     */
    public static final String CHANNEL = "com.talvono.fuyu_patient/native";

    /**
     * 问诊订单状态码与显示名称。0 待支付时可去支付，2、3 可申请退款。
     */
    public static final Map<Integer, String> orderStatusName;

    static {
        // LinkedHashMap keeps codes 0 to 8 in insertion order for iteration. unmodifiableMap makes
        // any put throw, and a code outside 0 to 8 gets null.
        Map<Integer, String> map = new LinkedHashMap<>();
        map.put(0, "未支付");
        map.put(1, "支付中");
        map.put(2, "已支付");
        map.put(3, "已接单");
        map.put(4, "问诊中");
        map.put(5, "已结束");
        map.put(6, "已取消");
        map.put(7, "退款中");
        map.put(8, "已退款");
        orderStatusName = Collections.unmodifiableMap(map);
    }
}
