/*
 * Subclasses supply getLayoutId and may override initView. context and activity are set before the
 * layout is inflated, so initView can use them. The inflated view is not attached to the container
 * here; the fragment system attaches it. onDestroyView releases the bindings, while the fragment
 * object itself may live on.
 */
package com.drameria.chi.menu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Tab base: inflates the layout, binds its views and runs initView while the view is
 * created, before the fragment starts.
 */
public abstract class BaseFragment extends Fragment {

    protected Context context;
    protected Activity activity;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected void initView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached; onCreateView is only called while it is attached.
        context = requireContext();
        activity = requireActivity();
        View view = inflater.inflate(getLayoutId(), container, false);
        // The binding uses the view inflated above, because getView() does not yet return it
        // during onCreateView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound fields are null from here on, and initView binds them again when the view is
        // created anew.
        unbinder.unbind();
    }
}
