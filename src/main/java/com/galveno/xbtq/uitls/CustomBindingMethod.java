/*
 * Data-binding adapters that pick an air-quality icon (`airImg`) or background (`airBg`) from an
 * integer value. Both go through the shared `level` mapping, so an icon and a background bound to
 * the same value always show the same band.
 */
package com.galveno.xbtq.uitls;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;

import com.galveno.xbtq.R;

/**
 * 布局里用的自定义绑定：按空气质量等级换图标和背景。
 * 等级按 AQI 分段：0-50 优，51-100 良，101-150 轻度，151-200 中度，201-300 重度，300 以上严重。
 */
public class CustomBindingMethod {

    /**
     * 污染物数值旁的等级图标。
     */
    @BindingAdapter("airImg")
    public static void setAirImg(ImageView view, int value) {
        int res;
        // Example: value 120 gives level 2, which picks `icon_air_quality_status_150`.
        switch (level(value)) {
            case 0:
                res = R.mipmap.icon_air_quality_status_50;
                break;
            case 1:
                res = R.mipmap.icon_air_quality_status_100;
                break;
            case 2:
                res = R.mipmap.icon_air_quality_status_150;
                break;
            case 3:
                res = R.mipmap.icon_air_quality_status_200;
                break;
            case 4:
                res = R.mipmap.icon_air_quality_status_300;
                break;
            // Level 5, for values above 300, lands here.
            default:
                res = R.mipmap.icon_air_quality_status_500;
                break;
        }
        view.setImageResource(res);
    }

    /**
     * 空气质量状态块的背景。
     */
    @BindingAdapter("airBg")
    public static void setAirBg(LinearLayout view, int value) {
        int res;
        // Example: value 50 is level 0 and uses the plain `bg_air_quality_status`, while 51 is
        // level 1 and uses the `_100` variant.
        switch (level(value)) {
            case 0:
                res = R.mipmap.bg_air_quality_status;
                break;
            case 1:
                res = R.mipmap.bg_air_quality_status_100;
                break;
            case 2:
                res = R.mipmap.bg_air_quality_status_150;
                break;
            case 3:
                res = R.mipmap.bg_air_quality_status_200;
                break;
            case 4:
                res = R.mipmap.bg_air_quality_status_300;
                break;
            default:
                res = R.mipmap.bg_air_quality_status_500;
                break;
        }
        view.setBackgroundResource(res);
    }

    /**
     * 0 优 … 5 严重；0 及负数算作优。
     */
    private static int level(int value) {
        // The bounds are inclusive: 100 maps to 1 and 101 maps to 2. Every int gets a level from 0
        // to 5.
        if (value <= 50) return 0;
        if (value <= 100) return 1;
        if (value <= 150) return 2;
        if (value <= 200) return 3;
        if (value <= 300) return 4;
        return 5;
    }
}
