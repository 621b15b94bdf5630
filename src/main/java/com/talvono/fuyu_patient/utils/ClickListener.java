package com.talvono.fuyu_patient.utils;

/**
 * Click on a text segment set by TextViewUtils; code is the segment's index.
 */
public interface ClickListener {
    void click(int code);
}
