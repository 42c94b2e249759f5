// Stands in for AndroidPicker's LinkageWheelLayout (com.github.gzuliyujiang.wheelpicker, JitPack
// only): three wheels side by side, linked through a LinkageProvider: a pick in the first wheel
// refills the second, a pick in the second refills the third.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class LinkageWheelLayout extends LinearLayout implements OnWheelChangedListener {

    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstWheelView = new WheelView(context);
        secondWheelView = new WheelView(context);
        thirdWheelView = new WheelView(context);
        for (WheelView wheel : new WheelView[]{firstWheelView, secondWheelView, thirdWheelView}) {
            addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheel.setOnWheelChangedListener(this);
        }
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheelView.setVisibility(provider.firstLevelVisible() ? View.VISIBLE : View.GONE);
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        firstWheelView.setData(provider.provideFirstData());
        // Every wheel is reset to its first item, and the provider's find*Index methods are never
        // called here. AndroidPicker's LinkageWheelLayout uses them to preselect default values.
        firstWheelView.setDefaultPosition(0);
        fillSecond();
    }

    private void fillSecond() {
        secondWheelView.setData(provider.linkageSecondData(firstWheelView.getCurrentPosition()));
        secondWheelView.setDefaultPosition(0);
        fillThird();
    }

    private void fillThird() {
        thirdWheelView.setData(provider.linkageThirdData(firstWheelView.getCurrentPosition(), secondWheelView.getCurrentPosition()));
        thirdWheelView.setDefaultPosition(0);
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        if (provider == null) {
            return;
        }
        if (view == firstWheelView) {
            fillSecond();
        } else if (view == secondWheelView) {
            fillThird();
        }
    }

    @Override
    public void onWheelScrolled(WheelView view, int offset) {
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }

    @Override
    public void onWheelLoopFinished(WheelView view) {
    }
}
