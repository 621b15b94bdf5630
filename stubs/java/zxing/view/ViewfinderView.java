// Stand-in for the zxing scanner module's ViewfinderView (zxing.view.ViewfinderView), which draws
// the scan frame over the camera picture: there is no camera here, so it is a plain View.
package zxing.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
