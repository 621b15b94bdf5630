// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): only the members
// the app calls, written from its callers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A dialog with three columns: the first level's items, the second-level items of the item picked
 * in the first, and the third-level items of the one picked in the second. Each item shows as its
 * toString(). Picking in a column starts the columns to its right again at their first item.
 * "确定" hands the three indexes to the listener; "取消" closes the dialog.
 */
public class OptionsPickerView {

    private final Context context;
    private final OnOptionsSelectListener listener;

    private List<?> options1Items = Collections.emptyList();
    private List<? extends List<?>> options2Items = Collections.emptyList();
    private List<? extends List<? extends List<?>>> options3Items = Collections.emptyList();
    private int option1;
    private int option2;
    private int option3;

    private Dialog dialog;
    private ListView column1;
    private ListView column2;
    private ListView column3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The items of the three levels: options2Items.get(i) belong to options1Items.get(i), and so on. */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.emptyList() : options1Items;
        this.options2Items = options2Items == null ? Collections.emptyList() : options2Items;
        this.options3Items = options3Items == null ? Collections.emptyList() : options3Items;
        option1 = 0;
        option2 = 0;
        option3 = 0;
        if (dialog != null) {
            fillColumns();
        }
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        fillColumns();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The dialog is built in code from three list views where a pick is a tap on a row, while the
     * library's picker scrolls wheel views.
     */
    private Dialog createDialog() {
        Dialog d = new Dialog(context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        View space = new View(context);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onOptionsSelect(option1, option2, option3, v);
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        column1 = newColumn(columns);
        column2 = newColumn(columns);
        column3 = newColumn(columns);
        column1.setOnItemClickListener((parent, view, position, id) -> {
            option1 = position;
            option2 = 0;
            option3 = 0;
            fillColumns();
        });
        column2.setOnItemClickListener((parent, view, position, id) -> {
            option2 = position;
            option3 = 0;
            fillColumns();
        });
        column3.setOnItemClickListener((parent, view, position, id) -> option3 = position);
        int height = Math.round(240 * context.getResources().getDisplayMetrics().density);
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        d.setContentView(root);
        return d;
    }

    private ListView newColumn(LinearLayout columns) {
        ListView column = new ListView(context);
        column.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        columns.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        return column;
    }

    /** Shows each column's items for the current picks, with the pick checked. */
    private void fillColumns() {
        List<?> level2 = option1 < options2Items.size() ? options2Items.get(option1) : null;
        List<? extends List<?>> level3Groups = option1 < options3Items.size() ? options3Items.get(option1) : null;
        List<?> level3 = level3Groups != null && option2 < level3Groups.size() ? level3Groups.get(option2) : null;
        fill(column1, options1Items, option1);
        fill(column2, level2, option2);
        fill(column3, level3, option3);
    }

    private void fill(ListView column, List<?> items, int checked) {
        List<Object> shown = items == null ? new ArrayList<>() : new ArrayList<>(items);
        column.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, shown));
        if (checked < shown.size()) {
            column.setItemChecked(checked, true);
            column.setSelection(checked);
        }
    }
}
