/*
 * Extends the platform Chronometer with the three standard view constructors, so it can be created
 * in code or inflated from XML. Its only change is how it handles window visibility.
 */
package com.talvono.fuyu_patient.ui.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Chronometer;

public class MyChronometer extends Chronometer {

	public MyChronometer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyChronometer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyChronometer(Context context) {
		super(context);
	}

	// 始终按可见处理，窗口不可见时计时器也继续更新
	@Override
	protected void onWindowVisibilityChanged(int visibility) {
		super.onWindowVisibilityChanged(View.VISIBLE);
	}
}
