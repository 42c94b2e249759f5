/*
 * Gives an RxJava transformer that callers apply to a request Observable. The request is
 * subscribed on an IO thread and results come back on the main thread. A loading dialog opens when
 * subscribed and closes in doFinally.
 */
package app.api;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.library.common.ext.LoadingDialogKtKt;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求在 IO 线程执行、结果回到主线程；context 是页面时，请求期间显示加载弹窗。
 */
public final class LoadingTransformer {
    private LoadingTransformer() {
    }

    public static <T> ObservableTransformer<T, T> create(Context context) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> {
                    // Only an AppCompatActivity can host the dialog; any other context runs the
                    // request without one.
                    if (context instanceof AppCompatActivity) {
                        LoadingDialogKtKt.showLoading((AppCompatActivity) context, "请求网络中...", false);
                    }
                })
                .doFinally(() -> {
                    // doFinally runs on completion, error and disposal, so the dialog closes
                    // however the request ends.
                    if (context instanceof AppCompatActivity) {
                        LoadingDialogKtKt.dismissLoading((AppCompatActivity) context);
                    }
                });
    }
}
