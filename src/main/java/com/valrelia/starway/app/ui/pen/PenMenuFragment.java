/*
 * Shows the smart-pen menu layout and routes taps on its learning-report entry. onCreateView
 * inflates the layout and registers the fragment itself as the click listener. onClick matches the
 * tapped view's id and hands off to onLearningReportClick. That method checks the account's
 * current login status and either opens the learning report or calls the not-logged-in handler.
 */
package com.valrelia.starway.app.ui.pen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrelia.starway.R;
import com.valrelia.starway.app.global.GlobalFragment;

import smartpen.LearningReportNavigator;

import account.AccountHolder;

public class PenMenuFragment extends GlobalFragment implements View.OnClickListener {
    /**
     * Stores the item id in the fragment arguments under "MainChildItem_ID", which Android keeps
     * when it re-creates the fragment.
     */
    public static PenMenuFragment newInstance(String itemID){
        PenMenuFragment fragment = new PenMenuFragment();
        Bundle bundle = new Bundle();
        bundle.putString("MainChildItem_ID", itemID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pen_menu, container, false);
        bindClickListeners(root);
        return root;
    }

    private void bindClickListeners(View root) {
        // 学习报告：根据登录状态分流
        root.findViewById(R.id.cl_learning_report).setOnClickListener(this);
    }

    public final void onLearningReportClick() {
        // requireContext throws if the fragment is detached, which cannot happen here because the
        // only caller is a click on this fragment's own view.
        if (AccountHolder.getInstance().getLoginStatus().isCurrentLoginStatus()){
            LearningReportNavigator.openLearningReport(requireContext());
        }else{
            LearningReportNavigator.onNotLoggedIn();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_learning_report) {
            onLearningReportClick();
        }
    }
}
