// Stand-in for SwipeRecyclerView's SwipeMenuItem (AAR only): one menu button (background colour,
// text, text colour, width and height in px or a LayoutParams size).
package com.yanzhenjie.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

public class SwipeMenuItem {
    int backgroundColor = Color.LTGRAY, textColor = Color.BLACK;
    int width = ViewGroup.LayoutParams.WRAP_CONTENT, height = ViewGroup.LayoutParams.MATCH_PARENT;
    String text;

    public SwipeMenuItem(Context context) { }
    public SwipeMenuItem setBackgroundColor(int color) { backgroundColor = color; return this; }
    public SwipeMenuItem setText(String text) { this.text = text; return this; }
    public SwipeMenuItem setTextColor(int color) { textColor = color; return this; }
    public SwipeMenuItem setWidth(int width) { this.width = width; return this; }
    public SwipeMenuItem setHeight(int height) { this.height = height; return this; }
}
