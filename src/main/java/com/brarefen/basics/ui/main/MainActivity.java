/*
 * Main screen with two tabs shown in fl_content. After the layout binds, initView selects the
 * first tab. Every tab click replaces the shown fragment with a new instance and marks only the
 * clicked label as selected.
 */
package com.brarefen.basics.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarefen.basics.databinding.ActivityMainBinding;
import com.brarefen.basics.ui.main.fragment.TabFiveFragment;
import com.brarefen.basics.ui.main.fragment.TabThreeFragment;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;

import csjing.xiao.fashionsh.R;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        // Goes through the click path so the first tab is both shown and highlighted.
        onClickCallback(binding.tvTabThree);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Any other id picks the second tab; here that is tv_tab_five, since only the two tabs are
        // wired to this callback.
        boolean three = view.getId() == R.id.tv_tab_three;
        Fragment tab = three ? TabThreeFragment.newInstance() : TabFiveFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, tab).commit();
        binding.tvTabThree.setSelected(three);
        binding.tvTabFive.setSelected(!three);
    }
}
