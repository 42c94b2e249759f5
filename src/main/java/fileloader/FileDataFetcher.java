/*
 * Holds a single File as a Glide resource, so a decoder can return it unchanged.
 */
package fileloader;

import java.io.File;

import com.bumptech.glide.load.resource.SimpleResource;

/**
 * 包装单个 File 的资源。
 */
public class FileDataFetcher extends SimpleResource<File> {
    public FileDataFetcher(File file) {
        super(file);
    }
}
