/*
 * Subclass of JPush's JCommonService adding nothing but a private TAG string.
 */
package com.talvono.fuyu_patient.common.services;

import cn.jpush.android.service.JCommonService;

public class MyJCommonService extends JCommonService {
    private static String TAG = "JPush";
}
