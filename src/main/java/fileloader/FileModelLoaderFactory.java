package fileloader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

import loading.DataLoader;
import loading.LoadOptions;

/**
 * File 到 File 的加载处理。
 * <p>
 * 直接将传入的 File 包装为 {@link FileDataFetcher} 返回，并接受所有 File。
 * </p>
 */
public class FileModelLoaderFactory implements DataLoader<File, File> {
    @Override
    public Resource<File> buildLoadData(@NonNull File model, int width, int height, @NonNull LoadOptions options) {
        // width, height and options are ignored, and the File is passed on unchanged.
        return new FileDataFetcher(model);
    }

    @Override
    public boolean handles(@NonNull File model, @NonNull LoadOptions options) {
        // Every File is accepted, whatever the options say.
        return true;
    }
}
