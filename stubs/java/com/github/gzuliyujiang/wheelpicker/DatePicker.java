// Stand-in for AndroidPicker's DatePicker (com.github.gzuliyujiang.wheelpicker, not served here),
// written from CalendarFragment and HuangLiActivity: a bottom dialog with 取消 / 确定 over a
// DateWheelLayout. 确定 (getOkView().performClick()) calls the listener with the wheels' date and
// dismisses.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends Dialog {
    private final DateWheelLayout wheelLayout;
    private final TextView okView, cancelView;
    private OnDatePickedListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        cancelView = button(activity, "取消", 0xFF999999);
        okView = button(activity, "确定", 0xFF59A1F6);
        header.addView(cancelView);
        // A blank spacer where AndroidPicker's dialog shows a title; no title view or setTitle is
        // offered here.
        header.addView(new TextView(activity), new LinearLayout.LayoutParams(0, 1, 1));
        header.addView(okView);
        root.addView(header, new LinearLayout.LayoutParams(-1, -2));
        wheelLayout = new DateWheelLayout(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(wheelLayout, lp);
        setContentView(root);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDatePicked(wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
            }
            dismiss();
        });
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Width of the wheels in dp. */
    public void setBodyWidth(int dp) {
        ViewGroup.LayoutParams lp = wheelLayout.getLayoutParams();
        lp.width = Math.round(dp * getContext().getResources().getDisplayMetrics().density);
        wheelLayout.setLayoutParams(lp);
    }

    public DateWheelLayout getWheelLayout() { return wheelLayout; }
    public TextView getOkView() { return okView; }
    public void setOnDatePickedListener(OnDatePickedListener listener) { this.listener = listener; }

    private static TextView button(Activity a, String text, int color) {
        TextView t = new TextView(a);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(16);
        int p = Math.round(14 * a.getResources().getDisplayMetrics().density);
        t.setPadding(p, p, p, p);
        return t;
    }
}
