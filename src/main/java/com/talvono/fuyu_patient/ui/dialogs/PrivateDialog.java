/*
 * Shows a privacy consent dialog at 80% of screen width and height. Its body text is built from
 * seven styled segments, and two of them, the agreement titles, are blue and one size larger. The
 * body goes to TextViewUtils with this dialog as its ClickListener, so taps on the text come back
 * through click(int), which turns them into codes for the caller's ClickCallback. The agree and
 * decline buttons skip that step and send their own codes straight to the callback. All views and
 * lists are set up in onCreate, so nothing here works before the dialog is shown.
 */
package com.talvono.fuyu_patient.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.utils.ClickListener;
import com.talvono.fuyu_patient.utils.ScreenUtils;
import com.talvono.fuyu_patient.utils.TextViewUtils;

import java.util.ArrayList;

public class PrivateDialog extends Dialog implements ClickListener {
    private Context mContext;
    private TextView tvcontent;
    private TextView tvNO;
    private TextView tvYes;
    private ArrayList<String> str_list;
    private ArrayList<Integer> color_list;
    private ArrayList<Float> text_size_list;

    /**
     * Receives every outcome: 3 for agree, 2 for decline, and 0 or 1 for forwarded text taps. When
     * it is null, the buttons neither dismiss the dialog nor report anything.
     */
    private ClickCallback callback;

    public PrivateDialog(Context context, ClickCallback callback) {
        super(context, R.style.Dialog);
        mContext = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_private);
        setDialogStyle(mContext);
        tvcontent = (TextView) findViewById(R.id.tv_content);
        tvYes = (TextView) findViewById(R.id.tv_yes);
        tvNO = (TextView) findViewById(R.id.tv_no);
        tvYes.setOnClickListener(view -> {
            if (callback != null) {
                dismiss();
                callback.click(3);
            }
        });
        tvNO.setOnClickListener(view -> {
            if (callback != null) {
                dismiss();
                callback.click(2);
            }
        });

        // The three lists are parallel: entry i of each gives the text, color and size of one
        // segment. All three must keep the same length (seven here) and the same order.
        str_list = new ArrayList<>();
        color_list = new ArrayList<>();
        text_size_list = new ArrayList<>();
        str_list.add("欢迎您使用示例健康！示例健康非常重视您的隐私和个人信息保护，在您使用示例健康前，请认真阅读");
        str_list.add("《用户协议》");
        str_list.add("及");
        str_list.add("《隐私政策》");
        str_list.add("，帮助你了解我们为你提供的服务，及收集、处理、个人信息的方式。");
        str_list.add("\n点击'同意并接受'代表你已同意前述协议及以下约定。");
        str_list.add("\n1.基于位置信息的推荐服务：我们会在您开启位置权限后访问获取您的位置信息，根据您的位置信息为您提供更契合您需求的页面展示、产品及/或服务，比如向您推荐附近的医院、药店商品信息。\n" +
                "2.基于相机/摄像头的附加服务：您可在开启相机/摄像头权限后使用该功能进行拍摄照片或用于评价、意见反馈、特定场景下经您授权的人脸识别以及视频问诊等功能。当您使用该附加功能进行视频问诊时我们会对问诊过程进行录音录像，以保证医生专家按照规定提供医疗服务，且严格在经您授权同意的范围内使用，保护您的隐私安全。请您知晓，即使您已同意开启相机/摄像头权限，我们也仅会在您主动拍摄、录制、扫码等使用相机/摄像头时获取信息。\n" +
                "3.基于相册（图片库/视频库）的图片/视频访问及上传的附加服务：您可在开启相册权限后使用该功能上传您的照片/图片/视频，以实现上传处方及病例照片、更换头像、意见反馈等功能。我们可能会通过您所上传的照片/图片来识别您的处方信息、病例信息、您需要购买的商品或服务。\n" +
                "4.基于麦克风的语音技术相关附加服务：您可在与医生专家进行语音或者视频问诊时开启麦克风权限。请您知晓，即使您已同意开启麦克风权限，我们也仅会在您主动点击客户端内麦克风图标或录制视频时通过麦克风获取语音信息。\n" +
                "5.基于存储权限的附加服务：我们向您申请获取此权限，目的是为了保障客户端的稳定运行。在您开启我们可读取/写入您设备存储的权限后，我们将自您设备存储空间内读取或向其中写入图片、文件等必要信息。\n" +
                "6.基于挂载文件系统的附加服务：为提供保存文件（包括图片）服务，你需要授权我们读取SD卡信息。\n" +
                "您理解并同意，1至6项的附加服务可能需要您在您的设备中开启您的位置信息 （地理位置）、摄像头（相机）、相册（图片库）、麦克风（语音）、电话状态的访问权限，以实现这些权限所涉及信息的收集和使用。您可在您的设备设置中逐项查看上述权限的状态，并可自行决定这些权限随时地开启或关闭。"
        );

        color_list.add(Color.BLACK);
        color_list.add(Color.BLUE);
        color_list.add(Color.BLACK);
        color_list.add(Color.BLUE);
        color_list.add(Color.BLACK);
        color_list.add(Color.BLACK);
        color_list.add(Color.BLACK);

        text_size_list.add(18f);
        text_size_list.add(19f);
        text_size_list.add(18f);
        text_size_list.add(19f);
        text_size_list.add(18f);
        text_size_list.add(18f);
        text_size_list.add(18f);

        TextViewUtils.setText(mContext, tvcontent, str_list, color_list, text_size_list, this);
    }

    /**
     * Maps codes from the text spans to caller codes: 1 becomes 0 and 3 becomes 1, and any other
     * code is dropped. This path is separate from the button codes 2 and 3 sent in onCreate.
     */
    @Override
    public void click(int code) {
        if (code == 1) {
            if (callback != null) {
                callback.click(0);
            }
        } else if (code == 3) {
            if (callback != null) {
                callback.click(1);
            }
        }
    }

    /**
     * 设置Dialog风格
     *
     * @param context context
     */
    private void setDialogStyle(Context context) {
        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenHeight(context);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Example: a 1080x2340 screen gives an 864x1872 window, and the cast truncates any
        // fraction.
        layoutParams.width = (int) (width * 0.8);
        layoutParams.height = (int) (height * 0.8);
        getWindow().setAttributes(layoutParams);
    }

    public interface ClickCallback {
        void click(int code);
    }
}
