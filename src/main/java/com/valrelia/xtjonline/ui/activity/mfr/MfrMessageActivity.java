/*
 * Handles a push notification click delivered through the Umeng click activity. It first shows a
 * layout. In onMessage it reads the "body" extra and parses it with Gson into a PushMessageBean.
 * It then routes on the after_open value to PushNavigator and closes itself.
 */
package com.valrelia.xtjonline.ui.activity.mfr;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.library.common.base.bean.PushMessageBean;
import com.umeng.message.UmengNotifyClickActivity;
import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.utils.PushNavigator;

import java.lang.reflect.Type;

public class MfrMessageActivity extends UmengNotifyClickActivity {

    public static final String LOG_TAG = "--kty--";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            Log.d(LOG_TAG, "bundle: " + bundle);
        }
        String body = intent.getStringExtra("body");
        Log.d(LOG_TAG, "body: " + body);
        PushMessageBean pushMessageBean = (PushMessageBean) new Gson().fromJson(body, (Type) PushMessageBean.class);
        Log.d(LOG_TAG, "pushMessageBean: " + pushMessageBean);
        String afterOpen = pushMessageBean.getBody().getAfter_open();
        Log.d(LOG_TAG, "after_open: " + afterOpen);
        // Any value other than the three listed matches no case, so nothing is opened before
        // finish.
        switch (afterOpen) {
            case "go_app":
                PushNavigator.openApp(getApplicationContext());
                break;
            // go_custom and go_activity both pass the whole bean to handleMessage; go_custom only
            // adds an error-level log first.
            case "go_custom":
                Log.e(LOG_TAG, "--1--" + pushMessageBean);
                PushNavigator.handleMessage(getApplicationContext(), pushMessageBean);
                break;
            case "go_activity":
                PushNavigator.handleMessage(getApplicationContext(), pushMessageBean);
                break;
        }

        // Finishing after the switch closes this activity whether or not a case matched.
        finish();
    }
}
