/*
 * Shows one poster image: initData loads the address passed in the "data" argument into ivPoster,
 * and does nothing when no arguments are set.
 */
package com.galveno.xbtq.ui.fragment;

import com.galveno.xbtq.R;
import com.galveno.xbtq.base.BindingBaseFragment;
import com.galveno.xbtq.databinding.FragmentPosterBinding;
import com.galveno.xbtq.uitls.ImageLoader;

public class PosterFragment extends BindingBaseFragment<FragmentPosterBinding> {
    @Override
    public int initContentView() {
        return R.layout.fragment_poster;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            ImageLoader.load(binding.ivPoster, getArguments().getString("data"));
        }
    }
}
