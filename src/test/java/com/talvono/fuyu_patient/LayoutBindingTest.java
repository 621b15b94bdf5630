/*
 * Robolectric checks on the app's layouts, run with a plain Application and the AppTheme and no
 * API server. One test lists the generated binding classes in the compiled output and calls each
 * one's static inflate by reflection. It gathers every failure into one message. The other
 * inflates a fixed set of layouts on a 360dp by 640dp xhdpi screen and checks that chosen views
 * received a height.
 */
package com.talvono.fuyu_patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every binding class in the build inflates its layout and finds each view it needs, of its type.
 * A plain Application: the layouts need none of the app's start-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutBindingTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The path is relative to the working directory, so the test has to run from the module
        // root where the build writes target/classes.
        File dir = new File("target/classes/com/talvono/fuyu_patient/databinding");
        String[] names = dir.list((d, n) -> n.endsWith("Binding.class"));
        // An absent or empty directory fails here, rather than letting the loop pass with nothing
        // checked.
        assertTrue("no binding classes in " + dir, names != null && names.length > 0);
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        for (String name : names) {
            // The file name minus ".class" gives the simple class name; for example, a file named
            // ActivityMainBinding.class loads
            // com.talvono.fuyu_patient.databinding.ActivityMainBinding.
            Class<?> c = Class.forName("com.talvono.fuyu_patient.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding;
                try {
                    // Ordinary bindings expose inflate(inflater, parent, attach); they are called
                    // with no parent and without attaching.
                    Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = (ViewBinding) inflate.invoke(null, inflater, null, false);
                } catch (NoSuchMethodException mergeLayout) {
                    // A <merge> layout's binding inflates into the parent it is given.
                    Method inflate = c.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                    // A fresh FrameLayout serves as the parent the <merge> form needs.
                    binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                assertTrue(binding.getRoot() != null);
            } catch (java.lang.reflect.InvocationTargetException e) {
                failures.add(c.getSimpleName() + ": " + e.getCause());
            }
        }
        // The failures, one per line, become the assertion message.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    /** On a 360dp x 640dp phone, the tab bar and the rows and tab strips a person reads or taps are laid out above 0 px. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void keyViewsAreLaidOutOnAPhone() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Each row lists a layout first, then the ids of the views whose height is checked in it.
        int[][] screens = {
                {R.layout.activity_main, R.id.rg_main, R.id.rb_home, R.id.rb_mine, R.id.img_shangchuan},
                {R.layout.fragment_order, R.id.message_magic_indicator, R.id.vp_message_data},
                {R.layout.activity_patiten_info_fill2, R.id.layout_up_casebook, R.id.layout_null_casebook, R.id.btn_next},
                {R.layout.activity_jian_yi_shu, R.id.tv_doctor_name, R.id.tv_jianyishu_next},
                {R.layout.activity_up_case_start, R.id.layout_upImg, R.id.layout_upDicom},
                {R.layout.activity_put_counter_check, R.id.layoutLine1, R.id.tvText1, R.id.tvSave},
        };
        for (int[] screen : screens) {
            FrameLayout parent = new FrameLayout(inflater.getContext());
            inflater.inflate(screen[0], parent, true);
            // 720 by 1280 px is the 360 by 640 dp screen at xhdpi's factor of 2.
            parent.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            parent.layout(0, 0, 720, 1280);
            for (int i = 1; i < screen.length; i++) {
                String name = parent.getResources().getResourceEntryName(screen[i]);
                // A zero height means the view was measured away; an id missing from the layout
                // makes findViewById return null, and the test throws there.
                assertTrue(name + " has no height", parent.findViewById(screen[i]).getHeight() > 0);
            }
        }
    }
}
