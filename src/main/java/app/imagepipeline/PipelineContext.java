/*
 * Holds the shared dependencies an image pipeline works from: file and memory caches, a chunk
 * pool, a decoder, a bitmap factory, transcoder settings and configuration. The constructor sets
 * all of them once, and they are read later through final fields. createProducer draws on this
 * state: it pairs the transcoder type's background executor with the main file cache to build a
 * W_2 around a producer the caller supplies.
 */
package app.imagepipeline;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.facebook.imagepipeline.producers.Q_2;
import com.facebook.imagepipeline.producers.W_2;

import java.util.concurrent.ExecutorService;

import bitmaps.BitmapCreator;
import caching.ImageCache;
import config.ConfigSource;
import decoding.ImageDecoder;
import filecache.MainFileCache;
import listeners.ProducerListener;
import memory.MemoryCache;
import pools.MemoryChunkPool;
import records.RecordHolder;
import storage.FileCache;
import thumbnails.SmallImageCache;
import tracking.EntryTracker;

public final class PipelineContext {
    /**
     * The content resolver, resources and assets come from the application context rather than
     * from the context passed in, so this object keeps no reference to a shorter-lived context.
     */
    public final ContentResolver contentResolver;
    public final Resources resources;
    public final AssetManager assets;
    public final FileCache fileCache;
    public final ImageCache smallImageFileCache;
    public final RecordHolder recordHolder;
    public final ProducerFactory imageTranscoderFactory;
    public final boolean downsampleEnabled;
    public final SessionTask imageTranscoderType;
    public final MainFileCache mainFileCache;
    public final MemoryCache bitmapMemoryCache;
    public final MemoryCache encodedMemoryCacheRef;
    public final BitmapCreator androidPlatformBitmapFactory;
    public final ImageDecoder imageDecoder;
    public final MemoryChunkPool memoryChunkPool;
    /**
     * Set to 2048 by the constructor; no constructor argument changes it.
     */
    public final int maxBitmapSize;
    public final ConfigSource pipelineConfig;

    public PipelineContext(
            Context context,
            FileCache fileCache,
            SmallImageCache smallImageFileCache,
            RecordHolder recordHolder,
            ProducerFactory imageTranscoderFactory,
            boolean downsampleEnabled,
            SessionTask imageTranscoderType,
            MainFileCache mainFileCache,
            MemoryCache bitmapMemoryCache,
            MemoryCache encodedMemoryCacheRef,
            BitmapCreator androidPlatformBitmapFactory,
            ImageDecoder imageDecoder,
            MemoryChunkPool memoryChunkPool,
            ConfigSource pipelineConfig) {

        this.contentResolver = context.getApplicationContext().getContentResolver();
        this.resources = context.getApplicationContext().getResources();
        this.assets = context.getApplicationContext().getAssets();

        this.fileCache = fileCache;
        this.smallImageFileCache = smallImageFileCache;
        this.recordHolder = recordHolder;
        this.imageTranscoderFactory = imageTranscoderFactory;
        this.downsampleEnabled = downsampleEnabled;
        this.imageTranscoderType = imageTranscoderType;
        this.mainFileCache = mainFileCache;
        this.bitmapMemoryCache = bitmapMemoryCache;
        this.encodedMemoryCacheRef = encodedMemoryCacheRef;
        this.androidPlatformBitmapFactory = androidPlatformBitmapFactory;
        this.imageDecoder = imageDecoder;
        this.memoryChunkPool = memoryChunkPool;

        new EntryTracker();
        new EntryTracker();
        this.maxBitmapSize = 2048;
        this.pipelineConfig = pipelineConfig;
    }

    /**
     * imageTranscoderType must be a SessionTaskExecutors, or the cast throws ClassCastException.
     * Its background executor goes to the new W_2 together with the main file cache and the
     * caller's producer, flag and listener. Nothing is cached here, so each call builds a new
     * instance.
     */
    public final W_2 createProducer(Q_2 inputProducer, boolean productId, ProducerListener producerListener) {
        return new W_2(
                (ExecutorService) ((SessionTaskExecutors) this.imageTranscoderType).backgroundExecutor,
                this.mainFileCache,
                inputProducer,
                productId,
                producerListener);
    }
}
