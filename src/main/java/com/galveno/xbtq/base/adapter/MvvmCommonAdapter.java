/*
 * RecyclerView adapter that inflates one data-binding layout for every row and binds each item to
 * a configured variable id, plus its position to variable id 2. Each row root is tagged with its
 * position and shares this adapter as click listener, and onClick passes the view and tag on to
 * the registered OnItemClickListener. The data list is the caller's own reference, so clear() and
 * outside changes affect the same list. Each bound row root is also collected in a list that
 * callers can read.
 */
package com.galveno.xbtq.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galveno.xbtq.base.CommonHolder;

import java.util.ArrayList;
import java.util.List;

public class MvvmCommonAdapter<T> extends RecyclerView.Adapter<CommonHolder> implements
        View.OnClickListener {

    /**
     * Stored only; row views are inflated from the parent's context in onCreateViewHolder.
     */
    protected Context mContext;
    /**
     * Raw list shared with the caller; a null list shows no rows because getItemCount returns 0.
     */
    protected List mDatas;
    /**
     * Created by the layout constructors but not used by onCreateViewHolder, which builds its own
     * inflater.
     */
    protected LayoutInflater mInflater;
    protected int mLayoutId;
    protected int mVariableId;

    /**
     * Grows on every bind and is never cleared here, so a recycled root that is bound again
     * appears more than once.
     */
    private List<View> itemViewList = new ArrayList<>();
    /**
     * Set only by the five-argument constructor; otherwise 0.
     */
    protected int index;

    /**
     * Leaves the layout and variable ids at 0, so a subclass must set them before any row is
     * created.
     */
    public MvvmCommonAdapter(Context context, List datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public MvvmCommonAdapter(List datas, int variableId, Context context, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
        this.mInflater = LayoutInflater.from(mContext);
        this.mVariableId = variableId;
    }

    public MvvmCommonAdapter(List datas, int variableId, Context context, int layoutId, int index) {
        this.mContext = context;
        this.mDatas = datas;
        this.mLayoutId = layoutId;
        this.mInflater = LayoutInflater.from(mContext);
        this.mVariableId = variableId;
        this.index = index;
    }

    public interface OnItemClickListener {

        /**
         * position is the adapter position recorded when the row was last bound.
         */
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    protected OnItemClickListener mOnItemClickListener;


    public List getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the list reference and redraws all rows; passing null makes the adapter empty.
     */
    public void setmDatas(List datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }


    public void clear() {
        // Empties the caller's own list, and throws if no list was given.
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public CommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        CommonHolder holder = new CommonHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        // setVariable returns false and ignores the value when the layout declares no variable
        // with that id.
        holder.getBinding().setVariable(mVariableId, mDatas.get(position));
        // 绑定条目位置
        holder.getBinding().setVariable(2, position);

        // onClick reads this tag as the position, so it must be refreshed on every bind because
        // holders are reused.
        holder.getBinding().getRoot().setTag(position);
        itemViewList.add(holder.getBinding().getRoot());
        // One listener serves all rows; the tag set above tells the rows apart.
        holder.getBinding().getRoot().setOnClickListener(this);

        // Applies the new variables at once instead of on the next frame, so the row is correct
        // before it is measured.
        holder.getBinding().executePendingBindings();
    }

    public List<View> getItemViewList() {
        return itemViewList;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, although other methods here still expect a non-null
        // list.
        return mDatas == null ? 0 : mDatas.size();
    }


    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Unboxes the Integer tag set in onBindViewHolder; for example, a tap on the row bound
            // at position 3 reports 3.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
