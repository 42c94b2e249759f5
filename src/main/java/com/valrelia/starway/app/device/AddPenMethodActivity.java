/*
 * Offers two ways to add a pen: one card opens SearchPenActivity and the other opens
 * ScanConnectActivity. The screen closes itself once a device connects. It registers on the
 * default EventBus in onCreate and stays registered until onDestroy. Because of that, an
 * Events.DeviceConnected posted while a screen it started is on top still finishes this one.
 * initView wires up the title bar and both cards, then colours keywords in the instruction text.
 */
package com.valrelia.starway.app.device;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valrelia.starway.R;
import com.valrelia.starway.app.global.GlobalActivity;
import com.valrelia.starway.bean.Events;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddPenMethodActivity extends GlobalActivity implements View.OnClickListener {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pen_method);
        setLightStatusBar();
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onDestroy() {
        // Checked first so onDestroy only unregisters a subscriber that is actually registered.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceConnected(Events.DeviceConnected event) {
        // Avoids a second finish when more connect events arrive while the screen is already
        // closing.
        if (isFinishing()) return;
        finish();
    }

    private void initView() {
        View titleBar = findViewById(R.id.titleBar);
        if (titleBar != null) {
            TextView tvTitle = titleBar.findViewById(R.id.tvTitle);
            // The title is cleared to an empty string, not hidden.
            if (tvTitle != null) tvTitle.setText("");
            ImageView ivBack = titleBar.findViewById(R.id.ivBack);
            if (ivBack != null) ivBack.setOnClickListener(this::onBackClick);
        }

        findViewById(R.id.cv_ble_connect).setOnClickListener(this);
        findViewById(R.id.cv_qr_connect).setOnClickListener(this);

        TextView tvInstruction2 = findViewById(R.id.tv_instruction_2);
        if (tvInstruction2 != null) {
            highlightKeywords(tvInstruction2);
        }
    }

    /**
     * Colours the first occurrence of each of three keywords. The spans are built on a copy of the
     * current text, so the view's text must already be set before this runs.
     */
    public final void highlightKeywords(TextView textView) {
        String fullText = textView.getText().toString();
        SpannableString spannableString = new SpannableString(fullText);
        applyColorSpan(spannableString, fullText, "绿灯", Color.parseColor("#36D176"));
        applyColorSpan(spannableString, fullText, "蓝灯", Color.parseColor("#3366FF"));
        applyColorSpan(spannableString, fullText, "红灯", Color.parseColor("#D54941"));
        textView.setText(spannableString);
    }

    public final void applyColorSpan(SpannableString spannable, String fullText, String keyword, int color) {
        // Only the first match gets a span, and a keyword missing from the text leaves the text
        // unchanged. Example: in "按绿灯", start is 1 and the span covers indexes 1 to 3.
        int start = fullText.indexOf(keyword);
        if (start < 0) return;
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the keyword does not take the
        // colour.
        spannable.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void onBackClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {
        // A click on any other view id does nothing.
        if (v.getId() == R.id.cv_ble_connect) {
            Intent intent = new Intent(this, SearchPenActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.cv_qr_connect) {
            Intent intent = new Intent(this, ScanConnectActivity.class);
            startActivity(intent);
        }
    }
}
