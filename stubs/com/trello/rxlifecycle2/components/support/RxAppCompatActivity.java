// Stands in for RxLifecycle2's RxAppCompatActivity (com.trello.rxlifecycle2:rxlifecycle-components):
// the served 2.2.2 AAR is built on the old support library, the app on androidx. No caller binds a
// stream to the activity's lifecycle, so it is a plain androidx AppCompatActivity.
package com.trello.rxlifecycle2.components.support;

import androidx.appcompat.app.AppCompatActivity;

public class RxAppCompatActivity extends AppCompatActivity {
}
