/*
 * Wraps Fresco for three jobs: binding an address to a SimpleDraweeView, normalising addresses,
 * and fetching a decoded bitmap for a listener. The view methods only set the hierarchy and
 * controller, and Fresco does the loading on its own threads. downloadImage subscribes to the
 * image pipeline and delivers its results on the UI thread.
 */
package com.selvirel.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Image loading through Fresco, which App initialises at start.
 */
public class LoadImageUtil {

    /**
     * Told on the main thread how an image download ended. The bitmap handed to downloadSuccess
     * is only valid during the call; it is null when the image is not a plain bitmap.
     */
    public interface ImageDownloadStatusListener {

        void downloadFailed();

        void downloadSuccess(Bitmap bitmap);
    }

    /**
     * Shows the picture at url in the view; an empty url clears it.
     */
    public static void loadImage(SimpleDraweeView view, String url) {
        // This plain overload leaves the view's existing hierarchy settings as they are.
        view.setImageURI(url);
    }

    /**
     * Shows the picture at url in the view, decoded at the resize options' size and scaled by the
     * scale type, with the placeholder until it is there and corners rounded by the radius in
     * pixels (0: square). An empty url leaves the view as it is.
     */
    public static void loadImage(SimpleDraweeView view, String url, int placeholderRes, ResizeOptions resizeOptions,
                                 ScalingUtils.ScaleType scaleType, int cornerRadius) {
        // Unlike the plain overload, this one returns on an empty url before touching the view, so
        // an image shown earlier stays.
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        GenericDraweeHierarchy hierarchy = view.getHierarchy();
        // These settings stay on the view's hierarchy, so they apply to later loads into the same
        // view.
        hierarchy.setPlaceholderImage(placeholderRes);
        hierarchy.setActualImageScaleType(scaleType);
        // Passing null clears any rounding left from an earlier call, so a radius of 0 really
        // gives square corners.
        hierarchy.setRoundingParams(cornerRadius > 0 ? RoundingParams.fromCornersRadius(cornerRadius) : null);
        // Handing over the old controller lets Fresco reuse it rather than build a new one on
        // every bind.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setResizeOptions(resizeOptions).build())
                .build());
    }

    /**
     * Makes an image address loadable: null becomes "", and an address without a scheme
     * ("//host/a.png") gets "http:" in front.
     */
    public static String getFullUrl(String url) {
        if (url == null) {
            return "";
        }
        return url.startsWith("//") ? "http:" + url : url;
    }

    /**
     * The address to fetch an image from: empty for none, a protocol-relative address gets https.
     */
    public static String toImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // The address is trimmed before the check, so " //h/a.png" still gets https.
        url = url.trim();
        return url.startsWith("//") ? "https:" + url : url;
    }

    /**
     * Downloads and decodes an image, resized to the options when given. An empty address fails
     * at once.
     */
    public static void downloadImage(Context context, String url, ResizeOptions options,
                                     final ImageDownloadStatusListener listener) {
        if (TextUtils.isEmpty(url)) {
            // This failure is reported synchronously on the caller's thread, not through the UI
            // executor that the pipeline results use.
            listener.downloadFailed();
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(options)
                .build();
        DataSource<CloseableReference<CloseableImage>> dataSource =
                Fresco.getImagePipeline().fetchDecodedImage(request, context);
        // BaseBitmapDataSubscriber passes the bitmap of the result and releases that result once
        // onNewResultImpl returns. A listener that wants the bitmap later must copy it.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                listener.downloadSuccess(bitmap);
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> source) {
                listener.downloadFailed();
            }
        }, UiThreadImmediateExecutorService.getInstance());
    }
}
