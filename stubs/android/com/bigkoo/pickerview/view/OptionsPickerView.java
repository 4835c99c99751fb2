/** Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 三列联动选择器：对话框中三个 NumberPicker，点“确定”回调选中下标。
 */
public class OptionsPickerView {

    private final Dialog mDialog;
    private final NumberPicker[] mPickers = new NumberPicker[3];
    private List mOptions2, mOptions3;

    public OptionsPickerView(Context context, String title, final OnOptionsSelectListener listener) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            // The library draws each column with its own wheel view; this stub uses NumberPickers
            // instead. Blocking their focus keeps their editable text from taking input.
            mPickers[i] = new NumberPicker(context);
            mPickers[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            columns.addView(mPickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(columns);
        final Button confirm = new Button(context);
        confirm.setText("确定");
        root.addView(confirm);
        // The library's picker has a cancel button beside the confirm button; this stub's dialog
        // has only the confirm button.
        mDialog = new Dialog(context);
        mDialog.setContentView(root);
        // 前一列变化时刷新后面的列
        mPickers[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
            fill(mPickers[1], item(mOptions2, newVal));
            fill(mPickers[2], item(item(mOptions3, newVal), 0));
        });
        mPickers[1].setOnValueChangedListener((picker, oldVal, newVal) ->
                fill(mPickers[2], item(item(mOptions3, mPickers[0].getValue()), newVal)));
        confirm.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onOptionsSelect(mPickers[0].getValue(), mPickers[1].getValue(), mPickers[2].getValue(), confirm);
        });
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        mOptions2 = options2;
        mOptions3 = options3;
        fill(mPickers[0], options1);
        fill(mPickers[1], item(mOptions2, 0));
        fill(mPickers[2], item(item(mOptions3, 0), 0));
    }

    public void show() {
        mDialog.show();
    }

    /** 下一列的数据，越界或缺失时为 null */
    private static List item(List list, int index) {
        return list != null && index < list.size() ? (List) list.get(index) : null;
    }

    /** 空列显示一个空白项，选中下标为 0 */
    private static void fill(NumberPicker picker, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(0);
    }
}
