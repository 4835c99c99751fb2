/*
 * Immutable holder for upload connection settings: context, endpoint, key pair and bucket name,
 * all fixed at construction.
 */
package com.evlavik.common.utils.oss;

import android.content.Context;

/**
 * 阿里云 OSS 上传配置 (只保存参数)
 */
public class OSSUploadFile {
    private final Context context;
    private final String endpoint;
    private final String keyId;
    private final String keySecret;
    private final String bucket;

    public OSSUploadFile(Context context, String endpoint, String keyId, String keySecret, String bucket) {
        this.context = context;
        this.endpoint = endpoint;
        this.keyId = keyId;
        this.keySecret = keySecret;
        this.bucket = bucket;
    }
}
