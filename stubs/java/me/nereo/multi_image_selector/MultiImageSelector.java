// Stand-in for multi-image-selector (me.nereo.multi_image_selector.MultiImageSelector): only the
// members the app calls, written from its callers.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Opens MultiImageSelectorActivity, where a person ticks up to count images; their paths come
 * back in onActivityResult under "select_result" with RESULT_OK.
 */
public class MultiImageSelector {

    private int count = 9;
    private ArrayList<String> origin;

    private MultiImageSelector() {
    }

    public static MultiImageSelector create(Context context) {
        return new MultiImageSelector();
    }

    /** The stand-in has no camera to offer: the screen lists only the image files. */
    public MultiImageSelector showCamera(boolean show) {
        return this;
    }

    /** At most this many images can be ticked. */
    public MultiImageSelector count(int count) {
        this.count = count;
        return this;
    }

    /** Several images may be ticked (up to count): the stand-in's only mode. */
    public MultiImageSelector multi() {
        return this;
    }

    /** Paths ticked when the screen opens. */
    public MultiImageSelector origin(ArrayList<String> images) {
        this.origin = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count);
        if (origin != null) {
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, origin);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
