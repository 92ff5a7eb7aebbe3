/*
 * Static helpers that turn images into Base64 JPEG text and load pictures into ImageViews. Each
 * encoder goes through a Bitmap: a file path, content Uri or File is decoded with BitmapFactory,
 * compressed as JPEG at quality 100, then Base64-encoded with DEFAULT flags, so the text carries
 * line breaks. The Glide loaders pick a source by prefix: a url starting with "http" is loaded as
 * a remote address and anything else as a local File. Their load errors go to App.handleError
 * instead of propagating. One loader uses Picasso instead of Glide.
 */
package com.zenvanex.meembar.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenvanex.meembar.App;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    public static Bitmap getBitmapImageFrom(Resources resource, int drawable) {
        return BitmapFactory.decodeResource(resource, drawable);
    }

    public static String encodeFileTOBase(String FilePatch) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 1 decodes at full resolution, so a 4000x3000 photo becomes a 12-megapixel
        // bitmap before compression.
        options.inSampleSize = 1;
        options.inPurgeable = true;
        System.gc();
        Bitmap bm = BitmapFactory.decodeFile(FilePatch, options);
        // decodeFile returns null for a missing or non-image path; turning that into IOException
        // keeps the compress step below from running on a null bitmap.
        if (bm == null)
            throw new IOException("Cannot decode image: " + FilePatch);


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        String encodeimg = Base64.encodeToString(b, Base64.DEFAULT);
        baos.close();
        return encodeimg;
    }

    public static String encodeBase64ImageUri(Uri uri) {
        String encodeImg = "";
        InputStream stream = null;
        try {

            stream = App.get().getApplicationContext().getContentResolver().openInputStream(uri);
            // A stream that is not an image decodes to null, the compress call then throws, and
            // the catch below turns that into the empty result.
            Bitmap originalBitmap = BitmapFactory.decodeStream(stream);

            encodeImg = ImageUtils.encodeBase64ImageBitmap(originalBitmap);
        } catch (Exception e) {
            // on failure an empty string is returned
        } finally {
            // Runs on success and failure alike so the resolver stream is released either way.
            closeQuietly(stream);
        }
        return encodeImg;
    }

    public static String encodeBase64ImageFile(File file) {
        String encodeImg = "";
        InputStream stream = null;
        try {

            stream = new FileInputStream(file);
            Bitmap originalBitmap = BitmapFactory.decodeStream(stream);

            encodeImg = ImageUtils.encodeBase64ImageBitmap(originalBitmap);
        } catch (Exception e) {
            // on failure an empty string is returned
        } finally {
            closeQuietly(stream);
        }
        // Logs the length of the Base64 text in characters, together with a timestamp.
        Log.d("End Scale", System.currentTimeMillis() + " File size " + encodeImg.length());
        return encodeImg;
    }

    /**
     * Null-safe close that swallows IOException, so a failed open or close never replaces the
     * encoder's result.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream == null)
            return;
        try {
            stream.close();
        } catch (IOException e) {
            // nothing more can be done
        }
    }


    /**
     * Expects a non-null bitmap; a null one throws inside this method, and only the Uri and File
     * callers catch that.
     */
    public static String encodeBase64ImageBitmap(Bitmap originalBitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // DEFAULT adds a line break every 76 characters and at the end, so callers that need a
        // single line must strip them.
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }

    public static void loadImageToImageView(final Context context, String url, final ImageView imageview) {
        try {
            if (TextUtils.isEmpty(url))
                return;
            RequestManager glide = Glide.with(context);
            // The "http" prefix also matches "https", while a value like "/sdcard/a.jpg" falls to
            // the File branch; skipMemoryCache makes each load bypass Glide's memory cache.
            if (url.startsWith("http"))
                glide.load(url).skipMemoryCache(true).into(imageview);
            else
                glide.load(new File(url)).fitCenter().skipMemoryCache(true).into(imageview);
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    public static void loadImageToImageView(final Context context, String url, final ImageView imageview, int drawable) {
        try {
            if (TextUtils.isEmpty(url))
                return;
            RequestManager glide = Glide.with(context);
            // The placeholder is set only for remote urls; local files load without one.
            if (url.startsWith("http"))
                glide.load(url).placeholder(drawable).into(imageview);
            else
                glide.load(new File(url)).into(imageview);
        } catch (Exception e) {
            App.handleError(e);
        }
    }

    public static void loadImageToImageViewWithCrop(final Context context, String url, final ImageView imageview) {
        try {
            if (TextUtils.isEmpty(url))
                return;
            RequestManager glide = Glide.with(context);
            if (url.startsWith("http"))

                glide.load(url).into(imageview);

            else
                glide.load(new File(url)).into(imageview);

        } catch (Exception e) {
            App.handleError(e);
        }
    }

    public static void loadImageToImageViewWithCenterCrop(final Context context, String url, final ImageView imageview) {
        try {
            if (TextUtils.isEmpty(url))
                return;
            RequestManager glide = Glide.with(context);
            // Both branches turn off memory and disk caching, so the image is fetched or read
            // again on every call.
            if (url.startsWith("http"))

                glide.load(url).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageview);

            else
                glide.load(new File(url)).centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageview);

        } catch (Exception e) {
            App.handleError(e);
        }
    }

    public static void loadImageRoundFrom(final Context context, int outputWidth, ImageView imageView) {
    }

    public static void loadImageToImageViewFit(final Context context, String url, final ImageView imageview) {
        // fit() waits until the ImageView is measured and resizes the image to its bounds, and
        // centerCrop fills those bounds by cropping the overflow.
        Picasso.with(context).load(url).fit().centerCrop().into(imageview);
    }

    public static void loadImageToImageViewFromResource(Context context, int image, ImageView imageView) {
        // Negative ids return before Glide is called; any other id is passed to Glide.load as a
        // resource id.
        if (image < 0)
            return;
        try {
            RequestManager glide = Glide.with(context);
            glide.load(image).fitCenter().skipMemoryCache(true).into(imageView);
        } catch (Exception e) {
            App.handleError(e);
        }
    }

}
