// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AndroidX ConstraintLayout), not
// served here; written from this app's callers (TitleBarView extends it, layouts and binding
// classes use it as a container).
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

/**
 * Lays out children by the constraints the layouts use: start, end, top and bottom tied to an edge
 * of the parent or a sibling, plus margins. Tied on both sides of an axis a child is centred between
 * the anchors, or with size 0dp fills the space; tied on one side it sits against that anchor;
 * unconstrained, at the top-left. Left-to-right only; no chains, bias, ratios or guidelines.
 */
public class ConstraintLayout extends ViewGroup {

    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    /** Constraint kinds, read by name; the index into {@link LayoutParams#targets}. */
    private static final String[] ATTRS = {
            "layout_constraintStart_toStartOf", "layout_constraintStart_toEndOf",
            "layout_constraintEnd_toEndOf", "layout_constraintEnd_toStartOf",
            "layout_constraintTop_toTopOf", "layout_constraintTop_toBottomOf",
            "layout_constraintBottom_toBottomOf"};
    /**
     * [axis][side]: the kinds that anchor that side, in order of precedence, each coded as
     * kind * 2 + 1 when it ties to the target's far (end/bottom) edge, kind * 2 when to its near one.
     */
    private static final int[][][] SIDES = {{{0, 3}, {5, 6}}, {{8, 11}, {13}}};

    /** Last solve, per axis (0 horizontal, 1 vertical) and child: position and size. */
    private int[][] mPos = new int[2][0], mSize = new int[2][0];
    private int[] mState = new int[0]; // 0 unresolved, 1 resolving, 2 resolved
    private boolean mWrapPass; // solving against an empty parent to find a wrap_content size

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = getChildCount();
        if (mState.length != n) {
            mPos = new int[2][n];
            mSize = new int[2][n];
            mState = new int[n];
        }
        int hPad = getPaddingLeft() + getPaddingRight(), vPad = getPaddingTop() + getPaddingBottom();
        // Natural sizes first; a 0dp ("match constraint") size is measured as wrap_content.
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() != GONE) {
                child.measure(getChildMeasureSpec(widthMeasureSpec, hPad + lp.getMarginStart()
                                + lp.getMarginEnd(), lp.width == 0 ? LayoutParams.WRAP_CONTENT : lp.width),
                        heightSpec(heightMeasureSpec, vPad, lp));
            }
        }
        // Widths, then heights measured at the final widths, then exact sizes where they stretch.
        int width = ownSize(widthMeasureSpec, 0, hPad);
        solve(0, width);
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(mSize[0][i], MeasureSpec.EXACTLY),
                        heightSpec(heightMeasureSpec, vPad, (LayoutParams) child.getLayoutParams()));
            }
        }
        int height = ownSize(heightMeasureSpec, 1, vPad);
        solve(1, height);
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE && mSize[1][i] != child.getMeasuredHeight()) {
                child.measure(MeasureSpec.makeMeasureSpec(mSize[0][i], MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(mSize[1][i], MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(width, height);
    }

    private int heightSpec(int parentSpec, int vPad, LayoutParams lp) {
        return getChildMeasureSpec(parentSpec, vPad + lp.topMargin + lp.bottomMargin,
                lp.height == 0 ? LayoutParams.WRAP_CONTENT : lp.height);
    }

    /** The exact size, or the extent the children need (solved against an empty parent). */
    private int ownSize(int spec, int axis, int padding) {
        int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        mWrapPass = true;
        solve(axis, padding);
        mWrapPass = false;
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE) {
                continue;
            }
            if ((axis == 0 ? lp.width : lp.height) == LayoutParams.MATCH_PARENT && mode == MeasureSpec.AT_MOST) {
                return size;
            }
            min = Math.min(min, mPos[axis][i] - (axis == 0 ? lp.getMarginStart() : lp.topMargin));
            max = Math.max(max, mPos[axis][i] + mSize[axis][i] + (axis == 0 ? lp.getMarginEnd() : lp.bottomMargin));
        }
        int wanted = Math.max(padding + (max > min ? max - min : 0),
                axis == 0 ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
        return mode == MeasureSpec.AT_MOST ? Math.min(wanted, size) : wanted;
    }

    private void solve(int axis, int parentSize) {
        Arrays.fill(mState, 0);
        for (int i = 0; i < getChildCount(); i++) {
            resolve(i, axis, parentSize);
        }
    }

    private void resolve(int i, int axis, int parentSize) {
        if (mState[i] != 0) {
            return; // resolved, or resolving (a cycle, which anchor() then ignores)
        }
        mState[i] = 1;
        View child = getChildAt(i);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        boolean gone = child.getVisibility() == GONE;
        int nearMargin = gone ? 0 : axis == 0 ? lp.getMarginStart() : lp.topMargin;
        int farMargin = gone ? 0 : axis == 0 ? lp.getMarginEnd() : lp.bottomMargin;
        int padNear = axis == 0 ? getPaddingLeft() : getPaddingTop();
        int padFar = axis == 0 ? getPaddingRight() : getPaddingBottom();
        Integer near = anchor(lp, SIDES[axis][0], axis, parentSize, padNear, padFar);
        Integer far = anchor(lp, SIDES[axis][1], axis, parentSize, padNear, padFar);
        int spec = axis == 0 ? lp.width : lp.height;
        int size;
        if (gone) {
            size = 0;
        } else if (spec == 0 && near != null && far != null && !mWrapPass) {
            size = Math.max(0, far - farMargin - near - nearMargin);
        } else if (spec == LayoutParams.MATCH_PARENT && !mWrapPass) {
            size = Math.max(0, parentSize - padNear - padFar - nearMargin - farMargin);
        } else {
            size = axis == 0 ? child.getMeasuredWidth() : child.getMeasuredHeight();
        }
        int pos;
        if (near != null && far != null) {
            pos = near + nearMargin + (far - farMargin - near - nearMargin - size) / 2;
        } else if (far != null) {
            pos = far - farMargin - size;
        } else {
            pos = (near != null ? near : padNear) + nearMargin;
        }
        mPos[axis][i] = pos;
        mSize[axis][i] = size;
        mState[i] = 2;
    }

    /** The coordinate one side is tied to, from the first of the given constraint kinds set. */
    private Integer anchor(LayoutParams lp, int[] codes, int axis, int parentSize, int padNear, int padFar) {
        for (int code : codes) {
            int target = lp.targets[code >> 1];
            boolean targetFar = (code & 1) == 1;
            if (target == LayoutParams.PARENT_ID) {
                return targetFar ? parentSize - padFar : padNear;
            }
            int j = -1;
            for (int k = 0; target != LayoutParams.UNSET && k < getChildCount(); k++) {
                j = getChildAt(k).getId() == target ? k : j;
            }
            if (j >= 0) {
                resolve(j, axis, parentSize);
                if (mState[j] == 2) {
                    return mPos[axis][j] + (targetFar ? mSize[axis][j] : 0);
                }
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mState.length != getChildCount()) {
            return; // children changed since the last measure; a new pass is already requested
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.layout(mPos[0][i], mPos[1][i], mPos[0][i] + child.getMeasuredWidth(),
                        mPos[1][i] + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public static final int PARENT_ID = 0;
        public static final int UNSET = -1;

        /** Target view id (or PARENT_ID) per constraint kind, in ConstraintLayout's ATTRS order. */
        public final int[] targets = new int[ATTRS.length];

        public LayoutParams(int width, int height) {
            super(width, height);
            Arrays.fill(targets, UNSET);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            Arrays.fill(targets, UNSET);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
            Arrays.fill(targets, UNSET);
            if (source instanceof LayoutParams) {
                System.arraycopy(((LayoutParams) source).targets, 0, targets, 0, targets.length);
            }
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int k = 0; k < ATTRS.length; k++) {
                targets[k] = readTarget(c, attrs, ATTRS[k]);
            }
        }

        /** "parent" (or its enum value 0), a compiled reference, or "@id/name" / "@0x7f..". */
        private static int readTarget(Context c, AttributeSet attrs, String name) {
            String value = attrs.getAttributeValue(RES_AUTO, name);
            int ref = attrs.getAttributeResourceValue(RES_AUTO, name, 0);
            if (value == null || ref != 0) {
                return value == null ? UNSET : ref;
            }
            String id = value.trim().replaceFirst("^@\\+?(id/)?", "");
            if (id.equals("parent")) {
                return PARENT_ID;
            }
            try {
                return id.startsWith("0x") ? (int) Long.parseLong(id.substring(2), 16) : Integer.parseInt(id);
            } catch (NumberFormatException e) {
                int found = c.getResources().getIdentifier(id, "id", c.getPackageName());
                return found != 0 ? found : UNSET;
            }
        }
    }
}
