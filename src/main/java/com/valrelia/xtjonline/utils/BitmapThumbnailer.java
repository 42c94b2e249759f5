/*
 * Turns bitmaps into square thumbnails, watermarked copies, size-capped JPEG bytes and
 * down-sampled decodes from a file. The two square croppers scale the picture so its short edge
 * matches the target, then cut out the centre; one of them also paints a play icon from resources
 * on top. Each method is static and shares no state with the others. Bitmaps passed in are not
 * recycled here; only intermediate bitmaps created inside a method are, and several methods return
 * null rather than throwing when a bitmap call fails.
 */
package com.valrelia.xtjonline.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

import com.library.common.base.BaseApplication;
import com.valrelia.xtjonline.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Bitmap 缩略图
 */
public class BitmapThumbnailer {

    /**
     * 生成宽高相等(短边对齐)并覆盖裁剪的图片，并在其上绘制视频图标
     */
    public static Bitmap cropToSquareWithPlayIcon(Context context, Bitmap bitmap, int length) {
        // A bitmap whose width or height is already at most length skips all work and comes back
        // as the same object, without the icon.
        if (null == bitmap || length <= 0) {
            return null;
        }
        int rawWidth = bitmap.getWidth();
        int rawHeight = bitmap.getHeight();
        if (rawWidth > length && rawHeight > length) {
            //raw
            int maxEdge = Math.max(rawWidth, rawHeight);
            int minEdge = Math.min(rawWidth, rawHeight);

            //scale
            int edge = (maxEdge * length) / minEdge;
            // The short edge becomes length and the long edge keeps the ratio: 400x200 with length
            // 100 gives edge 400*100/200 = 200, so the scaled size is 200x100.
            int width = rawWidth > rawHeight ? edge : length;
            int height = rawWidth > rawHeight ? length : edge;

            Bitmap scaledBitmap;
            try {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            } catch (Exception e) {
                return null;
            }
            // Half the overshoot on each axis centres the crop: for 200x100 and length 100 the
            // offsets are 50 and 0, keeping the middle 100x100 square.
            int cropWidth = (width - length) / 2;
            int cropHeight = (height - length) / 2;

            //crop
            try {
                Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, cropWidth, cropHeight, length, length);
                // The scaled copy is only the crop source, so it is recycled once the crop exists.
                scaledBitmap.recycle();
                bitmap = croppedBitmap;
            } catch (Exception e) {
                return null;
            }
            //添加视频播放icon
            Canvas canvas = new Canvas(bitmap);
            Bitmap playBitmap = BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.video_pause_icon);
            // The offsets subtract a fixed 108 pixels rather than the decoded icon's own size: for
            // length 300 the icon is drawn at x = 96, y = 42.
            canvas.drawBitmap(playBitmap, (length - 108) / 2, length / 2 - 108, null);
        }
        return bitmap;
    }

    /**
     * 生成宽高相等(短边对齐)并覆盖裁剪的图片
     */
    public static Bitmap cropToSquareScaled(Context context, Bitmap bitmap, int length) {
        if (null == bitmap || length <= 0) {
            return null;
        }
        int rawWidth = bitmap.getWidth();
        int rawHeight = bitmap.getHeight();
        // Same guard, scaling and centre crop as the icon variant, but the square is returned with
        // nothing drawn on it.
        if (rawWidth > length && rawHeight > length) {
            //raw
            int maxEdge = Math.max(rawWidth, rawHeight);
            int minEdge = Math.min(rawWidth, rawHeight);

            //scale
            int edge = (maxEdge * length) / minEdge;
            int width = rawWidth > rawHeight ? edge : length;
            int height = rawWidth > rawHeight ? length : edge;

            Bitmap scaledBitmap;
            try {
                scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
            } catch (Exception e) {
                return null;
            }
            int cropWidth = (width - length) / 2;
            int cropHeight = (height - length) / 2;

            //crop
            try {
                Bitmap croppedBitmap = Bitmap.createBitmap(scaledBitmap, cropWidth, cropHeight, length, length);
                scaledBitmap.recycle();
                bitmap = croppedBitmap;
            } catch (Exception e) {
                return null;
            }
        }
        return bitmap;
    }

    /**
     * 短边对齐并覆盖裁剪的方形图片， 主要针对长宽比 > 5 超出范围的图片
     */
    public static Bitmap cropExtremeAspectRatio(Bitmap originalBitmap) {
        Bitmap resizedBitmap = null;
        if (null != originalBitmap) {
            int width = originalBitmap.getWidth();
            int height = originalBitmap.getHeight();

            // The ratio is always long edge over short edge, so it is at least 1 whatever the
            // orientation.
            float aspectRatio = 1.0F;
            int maxEdge;
            int miniEdge;
            if (width > height) {
                maxEdge = width;
                miniEdge = height;
                aspectRatio = maxEdge * 1.0F / miniEdge;
            } else {
                maxEdge = height;
                miniEdge = width;
                aspectRatio = maxEdge * 1.0F / miniEdge;
            }
            // Only ratios above 5 are cut, to a square whose side is the short edge. Landscape
            // images keep their leftmost square; portrait ones keep the square that starts at half
            // the height, e.g. 100x800 has ratio 8 and gives a 100x100 crop from y = 400. Any
            // other ratio returns the original object.
            if (aspectRatio > 5.0F) {
                maxEdge = Math.min(width, height);
                miniEdge = Math.min(width, height);
                resizedBitmap = Bitmap.createBitmap(originalBitmap, 0, width > height ? 0 : (int) (height / 2.0F), maxEdge, miniEdge);
            } else {
                resizedBitmap = originalBitmap;
            }
        }

        return resizedBitmap;
    }


    /**
     * Draws the source onto a new ARGB_8888 bitmap of the same size, then overlays the watermark
     * flush with the top-right corner and the title as white text in the lower part of the image.
     * A null source returns null; a null watermark or title skips that layer.
     */
    public static Bitmap addWatermark(Bitmap bitmap, Bitmap watermark, String title) {
        Bitmap targetBitmap = null;
        if (bitmap == null) {
            return targetBitmap;
        }
        targetBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
        Paint paint = new Paint();
        int x;
        int y;
        if (watermark != null) {
            x = bitmap.getWidth() - watermark.getWidth();
            canvas.drawBitmap(watermark, x, 0.0F, paint);
        }
        if (title != null) {
            // Flags 5 combine anti-aliasing (1) and dithering (4) for smoother text.
            paint = new Paint(5);
            paint.setColor(Color.WHITE);
            float textSize = 20.0F;
            // x is reused here to hold the 20sp text size converted to pixels with the
            // application's display metrics.
            x = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, BaseApplication.instance.getResources().getDisplayMetrics());
            paint.setTextSize(x);
            paint.setTextAlign(Paint.Align.LEFT);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            y = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);
            // baseLine is the text height minus its descent, about the ascent, and the draw
            // baseline is four-fifths of the height minus it. Example: height 500 and a 30-pixel
            // offset put the baseline at y = 370, 20 pixels from the left.
            int baseLine = (int) (y - fontMetrics.descent);
            canvas.drawText(title, 20, bitmap.getHeight() * 4 / 5 - baseLine, paint);
        }
        canvas.save();
        canvas.restore();
        return targetBitmap;
    }

    /**
     * Re-encodes as JPEG until the output, counted in whole kilobytes, falls below maxSize.
     * Qualities run 100, 100, 90, 80 and so on down to 10, then 1; after the quality-1 pass the
     * loop stops even if the output is still too large, and those bytes are returned. Any
     * exception, including one from a null bitmap, yields null.
     */
    public static byte[] compressToMaxSize(Bitmap bmp, float maxSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] bys;
        try {
            int options = 100;
            Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
            int quality = 100;
            bmp.compress(format, options, baos);
            // The division truncates: 1536 bytes counts as 1 KB, so with maxSize 1 that output
            // still triggers another pass.
            while (baos.toByteArray().length / 1024 >= maxSize) {
                baos.reset();
                // 质量压缩，把压缩后的数据存放到 baos 中
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                if (quality == 1) {
                    break;
                }
                quality -= 10;
                if (quality <= 0) {
                    quality = 1;
                }
            }
            bys = baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            bys = null;
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bys;
    }
    /**
     * 根据路径加载缩放后的 Bitmap
     *
     * @param filePath  Bitmap路径
     * @param height    高
     * @param width     宽
     * @param isCropped 是否裁剪
     * @return 缩放后的Bitmap
     */
    public static Bitmap decodeSampledBitmap(final String filePath, final int height,
                                             final int width, final boolean isCropped) {
        Bitmap bitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        try {
            // 让其在源数据中获取宽高而不加载图片到内存中
            opts.inJustDecodeBounds = true;
            Bitmap boundsBitmap = BitmapFactory.decodeFile(filePath, opts);
            if (boundsBitmap != null) {
                boundsBitmap.recycle();
            }
            // A ratio above 1 means the file is larger than the requested box on that axis.
            double heightRatio = (opts.outHeight * 1.0) / height;
            double widthRatio = (opts.outWidth * 1.0) / width;
            // 裁剪时取较小的比例，否则取较大的比例
            opts.inSampleSize = (int) ((isCropped ? heightRatio > widthRatio : heightRatio < widthRatio)
                    ? widthRatio : heightRatio);
            // The cast truncates, e.g. 7.5 becomes 7, and any value below 1 (a file smaller than
            // the box) is raised to 1.
            if (opts.inSampleSize <= 1) {
                opts.inSampleSize = 1;
            }
            // A picture larger than about a 1920 x 1440 photo gets a higher sample size, so its
            // decode stays within memory; smaller ones keep the size computed from the ratios.
            while (opts.outHeight * opts.outWidth / opts.inSampleSize > 1920 * 1440) {
                ++opts.inSampleSize;
            }
            int bitmapWidth;
            int bitmapHeight;
            // The scaled size keeps the source aspect. Cropped mode matches the axis with the
            // smaller ratio and overshoots on the other, so the centre crop below can cut exactly
            // width x height. Example: 4000x3000 into 400x400 gives ratios 7.5 and 10, sample size
            // 7, a 533x400 scale and a crop from x = 66; uncropped, it scales to 400x300.
            if (isCropped) {
                if (heightRatio > widthRatio) {
                    bitmapWidth = width;
                    bitmapHeight = (int) ((width * 1.0 * opts.outHeight) / opts.outWidth);
                } else {
                    bitmapHeight = height;
                    bitmapWidth = (int) ((height * 1.0 * opts.outWidth) / opts.outHeight);
                }
            } else {
                if (heightRatio < widthRatio) {
                    bitmapWidth = width;
                    bitmapHeight = (int) ((width * 1.0 * opts.outHeight) / opts.outWidth);
                } else {
                    bitmapHeight = height;
                    bitmapWidth = (int) ((height * 1.0 * opts.outWidth) / opts.outHeight);
                }
            }
            // This second pass decodes pixels with the sample size just computed; an unreadable
            // file gives null, which is returned.
            opts.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeFile(filePath, opts);
            if (bitmap == null) return null;
            Bitmap bm = Bitmap.createScaledBitmap(bitmap, bitmapWidth, bitmapHeight, true);
            // The sampled decode is recycled only once its scaled copy exists.
            if (bm != null) {
                bitmap.recycle();
                bitmap = bm;
            }
            if (isCropped) {
                // Shifting by one halves the overshoot, which centres the crop window.
                Bitmap ret = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) >> 1,
                        (bitmap.getHeight() - height) >> 1, width, height);
                if (ret == null) return bitmap;
                bitmap.recycle();
                bitmap = ret;
            }
        } catch (OutOfMemoryError e) {
            // Running out of memory at any step yields null; other exceptions propagate to the
            // caller.
            bitmap = null;
        }
        return bitmap;
    }

}
