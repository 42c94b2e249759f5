package com.valrelia.starway.app.global;

import com.trello.rxlifecycle2.components.support.RxFragment;

/** Fragment 基类：继承 RxFragment */
public class GlobalFragment extends RxFragment {

}
