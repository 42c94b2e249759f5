/*
 * A Glide request listener that shows a short toast when a drawable fails to load and otherwise
 * does nothing. Both callbacks return false, so Glide still handles the failure or the loaded
 * resource in its usual way, such as setting the drawable on the target.
 */
package com.valrelia.starway.app.ui.pen.testrecord;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载失败时弹出 Toast。
 */
public class ToastOnLoadFailListener implements RequestListener<Drawable> {
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
        ToastUtils.showShort("图片加载失败");
        return false;
    }

    @Override
    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, @NonNull Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
