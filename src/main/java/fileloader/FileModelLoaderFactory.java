package fileloader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * File 到 File 的加载处理。
 * <p>
 * 直接将传入的 File 包装为 {@link FileDataFetcher} 返回，并接受所有 File。
 * </p>
 */
public class FileModelLoaderFactory implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(@NonNull File model, int width, int height, @NonNull Options options) {
        // width, height and options are ignored, and the File is passed on unchanged.
        return new FileDataFetcher(model);
    }

    @Override
    public boolean handles(@NonNull File model, @NonNull Options options) {
        // Every File is accepted, whatever the options say.
        return true;
    }
}
