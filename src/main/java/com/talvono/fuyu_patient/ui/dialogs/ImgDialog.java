/*
 * Shows a full-width pager of images built from a list of strings handed to DialogVpAdapter, plus
 * an "n/total" counter and a close icon. onCreate finds the views, then initVp attaches the
 * adapter, whose callback dismisses the dialog, as does the close icon. Each page change rewrites
 * the counter and stores the index in position. The counter views are hidden in onCreate, so the
 * counter is kept current but stays invisible unless shown elsewhere.
 */
package com.talvono.fuyu_patient.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.ui.adapter.DialogVpAdapter;

import java.util.List;

//大图弹窗
public class ImgDialog extends Dialog {

    private Context context;

    private ViewPager vpBigPhoto;

    private TextView tvBitPhontT1;
    private TextView tvBitPhontT2;
    private ImageView imgClose;

    /**
     * Must be non-null by onCreate, since initVp and the page listener call list.size() without a
     * check.
     */
    private List<String> list = null;
    /**
     * Starts at 0 and has no setter, so the pager opens on the first page; onPageSelected keeps it
     * current.
     */
    private int position = 0;

    private DialogVpAdapter adapter;

    public ImgDialog(Context context, List<String> list) {
        super(context, R.style.Dialog);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_img);
        setDialogStyle(context);
        vpBigPhoto = findViewById(R.id.vp_dialog_photo);
        tvBitPhontT1 = findViewById(R.id.tv_dialog_phont_t1);
        tvBitPhontT2 = findViewById(R.id.tv_bit_phont_t2);
        tvBitPhontT1.setVisibility(View.GONE);
        tvBitPhontT2.setVisibility(View.GONE);
        imgClose=findViewById(R.id.img_close);
        initVp();
    }

    private void initVp() {


        // The adapter gets a callback that dismisses the dialog; when it fires depends on the
        // adapter.
        adapter = new DialogVpAdapter(context, list, () -> dismiss());
        vpBigPhoto.setAdapter(adapter);
        // With position 0 and 5 images the counter reads "1" and "/5".
        tvBitPhontT1.setText("" + (position + 1));
        tvBitPhontT2.setText("/" + list.size());

        // With an empty list setCurrentItem is skipped, although the counter still reads "1/0".
        if (list.size() > position) {
            vpBigPhoto.setCurrentItem(position);
        }

        imgClose.setOnClickListener(v -> {
           dismiss();
        });

        vpBigPhoto.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvBitPhontT1.setText("" + (position + 1));
                tvBitPhontT2.setText("/" + list.size());
                // The listener parameter shadows the field, so the field is written through
                // ImgDialog.this.
                ImgDialog.this.position=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setDialogStyle(Context context) {
        // The window is centred vertically and spans the screen width, with its height following
        // the content.
        getWindow().setGravity(Gravity.CENTER_VERTICAL);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
    }
}
