// Stand-in for the zxing scanner module's CaptureActivity (zxing.activity.CaptureActivity), which
// reads a QR code through the camera. The camera is a device that isn't here: a plain stand-in in
// which a person enters the code's text. Written from its caller (HomeFragment).
package zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A person types the scanned text; "确定" returns it under "qr_scan_result" with result code 136,
 * "取消" (or back) returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity {

    /** The result code of a scan that read a code. */
    public static final int RESULT_SCAN = 136;
    public static final String EXTRA_SCAN_RESULT = "qr_scan_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView hint = new TextView(this);
        hint.setText("扫码内容");
        root.addView(hint);

        EditText input = new EditText(this);
        input.setHint("请输入二维码内容");
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(EXTRA_SCAN_RESULT, input.getText().toString());
            setResult(RESULT_SCAN, data);
            finish();
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);

        setContentView(root);
    }
}
