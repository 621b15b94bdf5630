// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectListener):
// written from its callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Gets the index picked at each of the three levels when the person confirms. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
