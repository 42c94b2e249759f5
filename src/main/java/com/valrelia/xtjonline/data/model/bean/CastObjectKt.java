/*
 * Holds three constant media address strings, named for casting: a JPEG image, an MP4 video and an
 * M3U8 playlist.
 */
package com.valrelia.xtjonline.data.model.bean;

import org.jetbrains.annotations.NotNull;

public final class CastObjectKt {

    @NotNull
    public static final String CAST_IMAGE_JPG = "https://seopic.699pic.com/photo/40011/2135.jpg_wh1200.jpg";

    @NotNull
    public static final String CAST_VIDEO_MP4 = "https://video.example/sample/v.mp4";

    @NotNull
    public static final String CAST_VIDEO_M3U8 = "https://devstreaming-cdn.apple.com/videos/streaming/examples/img_bipbop_adv_example_ts/master.m3u8";
}
