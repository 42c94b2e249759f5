package com.telrarix.module_bean.upload;

import java.io.Serializable;

/**
 * 文件上传结果。
 */
public class FileUploadData implements Serializable {
}
