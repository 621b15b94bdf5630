/*
 * Shows a "text" entry: the title goes to one TextView, and all content items are joined into the
 * body text, one item per line.
 */
package com.talvono.fuyu_patient.ui.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talvono.fuyu_patient.R;
import com.talvono.fuyu_patient.bean.ContentBeanXX;
import com.talvono.fuyu_patient.bean.NondoctorsBean;

/**
 * "text"条目：标题与正文，正文为各段内容按行拼接（段有标题时为“标题：内容”）
 */
public class ViewHolder2 extends IViewHolder {

    /**
     * Left without initializers, since initView assigns both during the superclass constructor.
     */
    private TextView tvTitle;
    private TextView tvContent;

    public ViewHolder2(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void initView(View rootView) {
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvContent = rootView.findViewById(R.id.tv_content);
    }

    @Override
    public void onBindData(NondoctorsBean data) {
        tvTitle.setText(data.getData().getTitle());
        StringBuilder sb = new StringBuilder();
        // A null content list leaves the body empty, which also clears text left over from an
        // earlier bind of this recycled holder.
        if (data.getData().getContent() != null) {
            for (ContentBeanXX item : data.getData().getContent()) {
                // The newline goes only between items. For example, items (用法, 每日一次) and (no
                // title, 饭后) give "用法：每日一次\n饭后".
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                if (!TextUtils.isEmpty(item.getTitle())) {
                    sb.append(item.getTitle()).append('：');
                }
                // A null content appends nothing, so an item with a title still shows "title：".
                if (item.getContent() != null) {
                    sb.append(item.getContent());
                }
            }
        }
        tvContent.setText(sb);
    }
}
