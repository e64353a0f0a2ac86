/*
 * Fragment base that builds its view from a subclass layout, using a data-binding object when the
 * layout supports one and plain inflation otherwise. It then creates a Gson instance and runs
 * initData before returning the view, so initData runs inside onCreateView, before the view is
 * attached to the container.
 */
package com.galveno.xbtq.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

/**
 * 使用DataBinding框架的基础fragment
 */
public abstract class BindingBaseFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * Null when the layout is not a data-binding layout; in that case the plain-inflated view is
     * returned instead.
     */
    protected T binding;
    protected Gson gson;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        View mainView;
        if (binding != null) {
            mainView = binding.getRoot();
        } else {
            // The fallback inflates with no parent, so the root's layout params from XML are not
            // applied; it also requires the fragment to be attached to an activity.
            mainView = LayoutInflater.from(getActivity()).inflate(initContentView(), null);
        }
        gson = new Gson();
        // Subclass code here can use binding and gson, but view lifecycle callbacks such as
        // onViewCreated have not run yet.
        initData();
        return mainView;
    }

    /**返回fragment对应的布局*/
    public abstract int initContentView();

    /**初始化fragment内逻辑，如接口，网络访问等等*/
    public abstract void initData();
}
