package com.galveno.xbtq.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.CommonHolder;
import com.galveno.xbtq.base.adapter.MvvmCommonAdapter;
import com.galveno.xbtq.callback.OnClickAdapterView;

import java.util.List;

/**
 * City list adapter with an edit mode. Besides the item (mVariableId) and the row position (id 2)
 * that MvvmCommonAdapter binds, each row gets the edit mode (id 3, 1 = editing) and its own root
 * view (id 4). In edit mode the row's delete and remind views report their row through
 * OnClickAdapterView.
 */
public class EditorCityAdapter<T> extends MvvmCommonAdapter<T> {

    private OnClickAdapterView onClickAdapterView;

    /**
     * isEditor is kept in MvvmCommonAdapter's index field. It is fixed for the adapter's life, so
     * switching mode means building a new adapter.
     */
    public EditorCityAdapter(List<T> datas, int variableId, Context context, int layoutId, int isEditor) {
        super(datas, variableId, context, layoutId, isEditor);
    }

    public void setOnClickAdapterView(OnClickAdapterView onClickAdapterView) {
        this.onClickAdapterView = onClickAdapterView;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // 绑定编辑状态和条目视图，须在父类 executePendingBindings 之前设置
        binding.setVariable(3, index);
        binding.setVariable(4, binding.getRoot());
        super.onBindViewHolder(holder, position);

        // The row layout must hold view_del and view_remind. They are visible only in edit mode,
        // so outside it they cannot be tapped.
        View delView = binding.getRoot().findViewById(R.id.view_del);
        View remindView = binding.getRoot().findViewById(R.id.view_remind);
        delView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onClickAdapterView != null && pos != RecyclerView.NO_POSITION) {
                onClickAdapterView.onDel(pos);
            }
        });
        remindView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (onClickAdapterView != null && pos != RecyclerView.NO_POSITION) {
                onClickAdapterView.onRemind(pos);
            }
        });
    }
}
