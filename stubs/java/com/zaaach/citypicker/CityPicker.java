// Stand-in for CityPicker (com.zaaach.citypicker, a customised fork; not served here), written from
// CityListActivity: a full-screen dialog with a search box and the hot cities. Tapping a city
// dismisses and calls onPick(index in the hot list, city); 取消 or back calls onCancel. The app
// turns animation off and gives no located city.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    private final FragmentActivity activity;
    private List<HotCity> hotCities = new ArrayList<>();
    private OnPickListener listener;
    private Dialog dialog;
    private LinearLayout list;

    private CityPicker(FragmentActivity activity) { this.activity = activity; }
    public static CityPicker from(FragmentActivity activity) { return new CityPicker(activity); }
    /**
     * These three setters are ignored here and return the picker unchanged; the library uses them
     * to animate the dialog and to show a located-city entry.
     */
    public CityPicker enableAnimation(boolean enable) { return this; }
    public CityPicker setAnimationStyle(int style) { return this; }
    public CityPicker setLocatedCity(LocatedCity city) { return this; }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities != null ? cities : new ArrayList<>();
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) { this.listener = listener; return this; }

    public void show() {
        // Shows a plain full-screen Dialog holding only a search box and the hot cities; the
        // library shows its picker as a DialogFragment with a full city list and a letter index.
        dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        EditText search = new EditText(activity);
        search.setHint("输入城市名查询");
        search.setSingleLine(true);
        bar.addView(search, new LinearLayout.LayoutParams(0, -2, 1));
        TextView cancel = text("取消", 16, 0xFF333333);
        cancel.setOnClickListener(v -> dialog.cancel());
        bar.addView(cancel);
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        ScrollView scroll = new ScrollView(activity);
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(-1, 0, 1));
        search.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            public void onTextChanged(CharSequence s, int a, int b, int c) { }
            public void afterTextChanged(Editable s) { fill(s.toString().trim()); }
        });
        fill("");
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        dialog.show();
    }

    /**
     * Searches only the hot cities given, by plain substring of name, district or province; the
     * library searches its own city database.
     */
    private void fill(String query) {
        list.removeAllViews();
        if (query.isEmpty()) list.addView(text("热门城市", 13, 0xFF999999));
        int shown = 0;
        for (int i = 0; i < hotCities.size(); i++) {
            HotCity c = hotCities.get(i);
            if (query.isEmpty() || contains(c.getName(), query) || contains(c.getDistrict(), query)
                    || contains(c.getProvince(), query)) {
                list.addView(row(c, i));
                shown++;
            }
        }
        if (shown == 0 && !query.isEmpty()) list.addView(text("没有找到该城市", 14, 0xFF999999));
    }

    private static boolean contains(String s, String query) { return s != null && s.contains(query); }

    private View row(HotCity city, int position) {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView name = text(city.getName(), 16, 0xFF333333);
        row.addView(name);
        String where = city.getProvince() == null || city.getProvince().equals(city.getName()) ? ""
                : city.getProvince();
        row.addView(text(where, 13, 0xFF999999));
        View.OnClickListener pick = v -> {
            dialog.setOnCancelListener(null);
            dialog.dismiss();
            if (listener != null) listener.onPick(position, city);
        };
        row.setOnClickListener(pick);
        name.setOnClickListener(pick);
        return row;
    }

    private TextView text(String s, int sp, int color) {
        TextView t = new TextView(activity);
        t.setText(s);
        t.setTextSize(sp);
        t.setTextColor(color);
        int p = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        t.setPadding(p, p, p, p);
        return t;
    }
}
