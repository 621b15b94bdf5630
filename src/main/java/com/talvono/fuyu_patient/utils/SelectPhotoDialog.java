/*
 * Bottom sheet with album, camera and cancel choices. Each choice dismisses the dialog, then
 * starts either the multi-image selector or the camera through SelectPhotoUtils. The result
 * therefore arrives in the hosting activity's onActivityResult, never in this dialog.
 */
package com.talvono.fuyu_patient.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.databinding.DialogSelectPhotoBinding;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

/**
 * 选择图片：相册（多选，最多count张，结果以"select_result"回到activity的onActivityResult，请求码2）、
 * 拍照（SelectPhotoUtils，请求码2001）或取消。Shown at the bottom of the screen, full width.
 */
public class SelectPhotoDialog extends Dialog {

    /**
     * The activity must match this request code to read the album result.
     */
    private static final int REQUEST_ALBUM = 2;

    private final Activity activity;
    private final int count;
    private final boolean showCamera;
    private ArrayList<String> selectPath = new ArrayList<>();

    /**
     * @param count      相册最多可选张数
     * @param showCamera 相册里是否显示拍照入口
     */
    public SelectPhotoDialog(Activity activity, int count, boolean showCamera) {
        super(activity, R.style.Dialog);
        this.activity = activity;
        this.count = count;
        this.showCamera = showCamera;
    }

    /**
     * 已选图片，打开相册时预先选中
     */
    public void setSelectPath(List<String> paths) {
        // Copied so later changes to the caller's list don't alter the preselection; null becomes
        // an empty list.
        selectPath = paths == null ? new ArrayList<>() : new ArrayList<>(paths);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogSelectPhotoBinding binding = DialogSelectPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setDialogStyle();
        // The layout's fine-photo entry is hidden in this dialog.
        binding.tvSelectFinePhoto.setVisibility(View.GONE);
        binding.tvNativeAlbum.setOnClickListener(view -> {
            // Dismissed before the selector starts, so the dialog is not left over the activity
            // when the user comes back.
            dismiss();
            MultiImageSelector selector = MultiImageSelector.create(activity);
            selector.showCamera(showCamera);
            selector.count(count);
            selector.multi();
            // Paths chosen earlier start out selected, so reopening the album keeps them.
            selector.origin(selectPath);
            selector.start(activity, REQUEST_ALBUM);
        });
        binding.tvTakePhoto.setOnClickListener(view -> {
            dismiss();
            SelectPhotoUtils.getInstance(activity).PatPhoto(activity);
        });
        binding.tvSelectPhotoCancle.setOnClickListener(view -> dismiss());
    }

    private void setDialogStyle() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full screen width with content height, anchored by the bottom gravity set above.
        layoutParams.width = ScreenUtils.getScreenWidth(activity);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }
}
