// Stand-in for SpinKit (com.github.ybq.android.spinkit.SpinKitView), an animated loading
// indicator: a plain ProgressBar, with the constructor that layouts use.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A spinning indicator while something loads. */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
