/*
 * Binds one of the user's own card messages. It first resets the content text and image, then
 * loads the sender's avatar with Glide. The entity's type then decides the text. For three
 * done-types, the text comes from the "message" field of the JSON in params. For
 * check_patient_data, it comes from the path. Any other type leaves the content hidden.
 */
package com.talvono.fuyu_patient.widget.viewholder_private_letter;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.LetterEntity;
import com.talvono.fuyu_patient.ui.chat.ChatImageView;
import com.talvono.fuyu_patient.ui.chat.MessageQueueAdapter;
import com.talvono.fuyu_patient.widget.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewHolder_My_Html extends IViewHolderLetter {


    public TextView tv_time,tv_name;
    public ChatImageView chativ_pic;
    private CircleImageView civ_photo;
    private TextView tvContent;
    public ImageView img;
    private WebView webView;
    private MessageQueueAdapter.ClickHtmlListener listener;//消息列表html点击监听

    public ViewHolder_My_Html(@NonNull View view) {
        super(view);
    }

    @Override
    public void initView(View inflate) {
        tv_time = (TextView) inflate.findViewById(R.id.tv_time);
        chativ_pic=(ChatImageView) inflate.findViewById(R.id.chativ_pic);
        civ_photo = (CircleImageView) inflate.findViewById(R.id.civ_photo);
        tv_name = (TextView) inflate.findViewById(R.id.tv_name);
        img=(ImageView)inflate.findViewById(R.id.img);
        tvContent=(TextView)inflate.findViewById(R.id.tv_content);
    }
    public void setClickHtmlListener(MessageQueueAdapter.ClickHtmlListener listener) {
        this.listener=listener;
    }

    @Override
    public void onBindData(LetterEntity data) {
        // Holders are recycled, so the content is hidden and cleared first; otherwise text from a
        // previously bound row could remain for a type that sets none.
        tvContent.setVisibility(View.GONE);
        tvContent.setText("");
        img.setVisibility(View.GONE);
        // An empty or null photo URL skips the load and leaves whatever image the avatar view
        // already holds.
        if (!TextUtils.isEmpty(data.getSenderUserPhoto())) {
            // sizeMultiplier(0.4f) decodes at 40% of the target size, e.g. a 100 px avatar loads
            // at 40 px; error falls back to the patient placeholder.
            Glide.with(context).load(data.getSenderUserPhoto())
                    .sizeMultiplier(0.4f)
                    .centerCrop()
                    .error(R.mipmap.patient_photo)
                    .into(civ_photo);
        }

        // A null type throws NullPointerException from equals, which this method does not catch.
        if(data.getType().equals("records_upload_done")){
            // The content is shown even when params is empty, in which case it stays blank from
            // the reset above.
            tvContent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getParams())) {//json 字符串
                JSONObject jsonObject = null;//把json字符串转换成json对象
                String btnTitle;
                try {
                    jsonObject = new JSONObject(data.getParams());
                    // get returns Object and the cast expects a string. Malformed params or a
                    // missing "message" key throws JSONException. That exception is caught below
                    // and leaves the content visible but blank. Example: params {"message":"Done"}
                    // shows Done.
                    btnTitle=(String)jsonObject.get("message");
                    if (jsonObject != null) {
                        tvContent.setText(btnTitle);
                        tvContent.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        else if(data.getType().equals("certification_done")){
            tvContent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getParams())) {//json 字符串
                JSONObject jsonObject = null;//把json字符串转换成json对象
                try {
                    String btnTitle;
                    jsonObject = new JSONObject(data.getParams());
                    btnTitle=(String)jsonObject.get("message");
                    if (jsonObject != null) {
                        tvContent.setText(btnTitle);
                        tvContent.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if(data.getType().equals("first_visit_done")){
            tvContent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getParams())) {//json 字符串
                JSONObject jsonObject = null;//把json字符串转换成json对象
                try {
                    String btnTitle;
                    jsonObject = new JSONObject(data.getParams());
                    btnTitle=(String)jsonObject.get("message");
                    if (jsonObject != null) {
                        tvContent.setText(btnTitle);
                        tvContent.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else if(data.getType().equals("check_patient_data")){
            // This type shows the path string itself instead of parsing params; an empty path
            // keeps the cleared text.
            tvContent.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getPath())) {
                tvContent.setText(data.getPath());
            }
        }

    }



}
