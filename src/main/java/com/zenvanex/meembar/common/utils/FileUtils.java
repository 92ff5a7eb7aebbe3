/*
 * Shrinks, caches and Base64-encodes images for upload. The file variant of decreaseImageSize
 * downsamples on decode, applies the EXIF rotation and writes a JPEG into cacheUpload under the
 * app's external files directory. The Bitmap variants scale to at most 1024 px and write into
 * DIR_CACHE_PHOTO, optionally inside a profile subfolder. getImageToUpload and the Rx wrappers
 * turn shrunk files into Base64 strings. deleteCacheDir and convertCacheFileToBase64 act on the
 * same cacheUpload folder, and saveImageFromServer downloads URLs into suggestionUpload, which
 * deleteSuggestionImageDir empties.
 */
package com.zenvanex.meembar.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import com.zenvanex.meembar.App;
import com.esafirm.imagepicker.model.Image;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {

  /**
   * This field is public and not final, so reassigning it changes where the Bitmap variants write
   * later files.
   */
  public static String DIR_CACHE_PHOTO = "/cachePhotos/";

  public static File decreaseImageSize(File filePath) {

    try {
      BitmapFactory.Options o = new BitmapFactory.Options();
      // The first pass reads only the dimensions into o.outWidth and o.outHeight, without
      // allocating pixels.
      o.inJustDecodeBounds = true;
      o.inSampleSize = 1;

      InputStream inputStream = new FileInputStream(filePath);
      BitmapFactory.decodeStream(inputStream, null, o);
      inputStream.close();

      // The larger side decides the scale; for example, 4000x3000 gives max(3.906, 2.93) = 3.906.
      float scale = Math.max((float) o.outWidth / 1024f, (float) o.outHeight / 1024f);

      if (scale < 1) {
        scale = 1;
      }

      // Adding .4 rounds up from a fraction of .6: 3.906 becomes 4, and 2.5 becomes 2. The decoder
      // then reduces the value to a power of two, so 3 decodes at half size.
      int inSampleSize = (int) (scale + .4f);

      BitmapFactory.Options o2 = new BitmapFactory.Options();
      o2.inSampleSize = inSampleSize;
      inputStream = new FileInputStream(filePath);

      // A file that cannot be decoded yields null, which makes compress below throw, and the catch
      // then returns null.
      Bitmap selectedBitmap = BitmapFactory.decodeStream(inputStream, null, o2);
      inputStream.close();

      // The orientation is read from the original file because the decoded bitmap carries no EXIF
      // data.
      int rotate = getCameraPhotoOrientation(filePath.getAbsolutePath());
      if (rotate > 0) {
        selectedBitmap = rotate(selectedBitmap, rotate);
      }

      // If the external directory is unavailable, dirPath stays empty and the file name below is a
      // relative path.
      String dirPath = "";
      File externalFilesDir = App.get().getExternalFilesDir(null);
      if (externalFilesDir != null) {
        dirPath = externalFilesDir.getAbsolutePath() + "/cacheUpload/";
        File dirs = new File(dirPath);
        if (!dirs.exists()) {
          if (!dirs.mkdirs()) {
            // When the folder cannot be created, the original file is returned unshrunk rather
            // than null.
            return filePath;
          }
        }
      }

      // The name comes from the millisecond clock. If a file with that name already exists,
      // createNewFile fails and the original file is returned.
      File f = new File(dirPath + "cache_" + System.currentTimeMillis() + ".jpg");
      if (!f.createNewFile()) {
        return filePath;
      }
      FileOutputStream fos;
      fos = new FileOutputStream(f);
      try {
        selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
      } finally {
        fos.close();
      }

      return f;
    } catch (Exception e) {
      // Any failure yields null, which getImageToUpload passes on as null.
      return null;
    }
  }

  public static File decreaseImageSize(Bitmap bitmap) {
    return decreaseImageSize(bitmap, "");
  }

  public static File decreaseImageSize(Bitmap bitmap, String profileEmail) {
    try {
      // For example, 2048x1024 gives scale 2 and a 1024x512 result. The clamp to 1 below means
      // images are never enlarged.
      float scale = Math.max((float) bitmap.getWidth() / 1024f, (float) bitmap.getHeight() / 1024f);

      if (scale < 1) {
        scale = 1;
      }

      Bitmap selectedBitmap = Bitmap.createScaledBitmap(
          bitmap,
          (int) (bitmap.getWidth() / scale),
          (int) (bitmap.getHeight() / scale),
          true
      );

      String dirPath = "";
      File externalFilesDir = App.get().getExternalFilesDir(null);
      if (externalFilesDir != null) {
        // A null or empty profileEmail puts the file directly in DIR_CACHE_PHOTO.
        dirPath = externalFilesDir.getAbsolutePath() + DIR_CACHE_PHOTO
            + (profileEmail != null && !profileEmail.isEmpty() ? profileEmail + "/" : "");
        File dirs = new File(dirPath);
        if (!dirs.exists()) {
          if (!dirs.mkdirs()) {
            // Unlike the File variant, a folder failure here returns null.
            return null;
          }
        }
      }

      File f = new File(dirPath + "cache_" + System.currentTimeMillis() + ".jpg");
      if (!f.createNewFile()) {
        return null;
      }
      FileOutputStream fos;
      fos = new FileOutputStream(f);
      try {
        // The bytes are PNG even though the name ends in .jpg, and the quality value 50 has no
        // effect on PNG output.
        selectedBitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
      } finally {
        fos.close();
      }
      return f;
    } catch (Exception e) {
      return null;
    }
  }

  public static String decreaseImageSizeGetFilePath(Bitmap bitmap) {
    return decreaseImageSizeGetFilePath(bitmap, "");
  }

  public static String decreaseImageSizeGetFilePath(Bitmap bitmap, String profileEmail) {
    try {
      // Any failure inside decreaseImageSize comes back as null and is turned into an empty path.
      File f = decreaseImageSize(bitmap, profileEmail);
      if (f == null) {
        return "";
      }
      return f.getAbsolutePath();
    } catch (Exception e) {
      App.handleError(e);
    }

    return "";
  }

  /**
   * Returns null when shrinking failed and "" when encoding threw, so callers see two different
   * failure values.
   */
  public static String getImageToUpload(File filePath) {
    Log.d("Start scale", "" + System.currentTimeMillis());
    // The shrunk copy stays in cacheUpload until deleteCacheDir runs.
    File f = decreaseImageSize(filePath);
    if (f == null) {
      return null;
    }
    try {
      return ImageUtils.encodeBase64ImageFile(f);
    } catch (Exception e) {
      App.handleError(e);
    }
    return "";
  }

  public static void deleteCacheDir() {
    try {
      File externalFilesDir = App.get().getExternalFilesDir(null);
      if (externalFilesDir != null) {
        String dirPath = externalFilesDir.getAbsolutePath() + "/cacheUpload/";
        File photoDir = new File(dirPath);
        // Only plain files are deleted; subfolders and their contents remain.
        if (photoDir.exists() && photoDir.listFiles() != null) {
          for (File f : photoDir.listFiles()) {
            if (f.isFile()) {
              //noinspection ResultOfMethodCallIgnored
              f.delete();
            }
          }
        }
      }
    } catch (Exception e) {
      App.handleError(e);
    }
  }

  public static void deleteSuggestionImageDir() {
    try {
      File externalFilesDir = App.get().getExternalFilesDir(null);
      if (externalFilesDir != null) {
        String dirPath = externalFilesDir.getAbsolutePath() + "/suggestionUpload/";
        File photoDir = new File(dirPath);
        if (photoDir.exists() && photoDir.listFiles() != null) {
          for (File f : photoDir.listFiles()) {
            if (f.isFile()) {
              //noinspection ResultOfMethodCallIgnored
              f.delete();
            }
          }
        }
      }
    } catch (Exception e) {
      App.handleError(e);
    }
  }

  /**
   * Encodes every file in cacheUpload, including copies left from earlier uploads. A file that
   * fails to encode is skipped, so the list can be shorter than the folder.
   */
  public static ArrayList<String> convertCacheFileToBase64() {
    ArrayList<String> images = new ArrayList<>();
    File externalFilesDir = App.get().getExternalFilesDir(null);
    if (externalFilesDir != null) {
      String dirPath = externalFilesDir.getAbsolutePath() + "/cacheUpload/";
      File photoDir = new File(dirPath);
      File[] files = photoDir.listFiles();
      if (files == null) {
        return images;
      }
      for (File f : files) {
        if (f.isFile()) {
          try {
            images.add(ImageUtils.encodeFileTOBase(f.getPath()));
          } catch (IOException e) {
            App.handleError(e);
          }
        }
      }
    }
    return images;
  }

  public static Observable<String> getImageToUploadRx(File file) {
    // Deferring moves the decoding and encoding work to subscription time, on the subscriber's
    // scheduler.
    return Observable.defer(() -> {
      String image = FileUtils.getImageToUpload(file);
      // Completing without an item drops a failed image from any list built with flatMap.
      return image == null ? Observable.<String>empty() : Observable.just(image);
    });
  }

  public static Observable<List<String>> getListImageToUpload(List<Image> images) {
    try {
      if (images == null || images.size() == 0) {
        // Null or empty input emits one empty list rather than completing empty.
        return Observable.defer(() -> Observable.just(new ArrayList<>()));
      }
      // Because failed images emit nothing, the resulting list can hold fewer strings than there
      // are images.
      return Observable.defer(() -> Observable.just(images)
          .flatMap(Observable::fromIterable)
          .flatMap(image -> getImageToUploadRx(new File(image.getPath())))
          .toList()
          .toObservable()
      );
    } catch (Exception e) {
      App.handleError(e);
    }
    // Reached only if building the Observable throws, so callers must handle a null return.
    return null;
  }

  public static Observable<List<Image>> saveImageFromServer(Context context, List<String> images) {
    // The work runs on subscription. Picasso's get() blocks and refuses the main thread, so this
    // must be subscribed on a background scheduler.
    return Observable.<List<Image>>create(e -> {
      List<Image> imageList = new ArrayList<>();
      for (String path : images) {
        try {
          Bitmap bitmap = Picasso.with(context)
              .load(path)
              .get();
          // If getExternalFilesDir returns null, the resulting exception is caught per image and
          // that path is skipped.
          String dirPath = context.getExternalFilesDir(null).getAbsolutePath() + "/suggestionUpload/";
          File dirs = new File(dirPath);
          if (!dirs.exists()) {
            dirs.mkdirs();
          }
          File f = new File(dirPath + "cache_" + System.currentTimeMillis() + ".jpg");
          FileOutputStream fos;
          fos = new FileOutputStream(f);
          bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
          fos.flush();
          fos.close();
          // Both the id and the name are taken from the current time, and the path points at the
          // saved copy.
          imageList.add(new Image(System.currentTimeMillis(), String.valueOf(System.currentTimeMillis()), f.getPath()));
        } catch (Exception ignored) { }
      }
      // Emits exactly one list, then completes.
      e.onNext(imageList);
      e.onComplete();
    });

  }

  public static int getCameraPhotoOrientation(String imagePath) {
    int rotate = 0;
    try {
      ExifInterface exif = new ExifInterface(imagePath);
      int orientation = exif.getAttributeInt(
          ExifInterface.TAG_ORIENTATION,
          ExifInterface.ORIENTATION_NORMAL);

      // Only the three pure rotations are mapped; mirrored or transposed orientations leave rotate
      // at 0.
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_270:
          rotate = 270;
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          rotate = 180;
          break;
        case ExifInterface.ORIENTATION_ROTATE_90:
          rotate = 90;
          break;
        default:
          break;
      }
      Log.i("RotateImage", "Exif orientation: " + orientation);
      Log.i("RotateImage", "Rotate value: " + rotate);
    } catch (Exception e) {
      //ignore
    }
    // Returns 0 when the EXIF data cannot be read, so callers skip the rotation.
    return rotate;
  }

  public static Bitmap rotate(Bitmap bitmap, float degree) {
    Matrix matrix = new Matrix();
    matrix.postRotate(degree);
    // Builds a new bitmap whose bounds fit the rotated image, so width and height swap at 90 and
    // 270; filtering smooths the resampling.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }
}
