/*
 * Static helpers for views, exceptions, characters and storage paths. closeWithSuppression closes
 * a resource and, when a cause is given, attaches any close failure to that cause through
 * addSuppressed, rethrowing whatever else escapes via sneakyThrow so checked exceptions leave
 * undeclared. resolveStoragePath tests a path against the internal, SD card and external roots in
 * that order. The ImageView helpers set a color filter or an oval background with an optional
 * stroke.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import app.settings.AppSettings;
import app.storage.StoragePaths;
import app.storage.StorageRoots;
import app.text.TextUtil;
import app.util.Checks;
import app.util.SuppressionBridge;

import java.io.Closeable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public class ViewUtils {
  /**
   * Skips self-suppression, which Throwable.addSuppressed rejects with IllegalArgumentException;
   * exception must be non-null.
   */
  public static final void addSuppressed(Throwable throwable, Throwable exception)
      throws IllegalAccessException, InvocationTargetException {
    Checks.checkNotNullParameter(exception, "exception");
    if (throwable != exception) {
      SuppressionBridge.INSTANCE.addSuppressed(throwable, exception);
    }
  }

  /**
   * SRC_IN keeps the image's alpha and replaces its colors with color.
   */
  public static final void setTintColor(ImageView imageView, int color) {
    Checks.checkNotNullParameter(imageView, "<this>");
    imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
  }

  /**
   * With no cause, a close failure propagates unchanged; with a cause, it is added to the cause as
   * suppressed and the method returns normally, and any failure of addSuppressed itself goes out
   * through the outer catch.
   */
  public static final void closeWithSuppression(Closeable closeable, Throwable cause) {
    try {
      if (cause == null) {
        closeable.close();
        return;
      }
      try {
        closeable.close();
      } catch (Throwable closeException) {
        addSuppressed(cause, closeException);
      }
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so this throw never runs; it only lets the compiler see that
      // the method ends here.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Math.hypot avoids overflow when squaring large dx or dy; distance(0, 0, 3, 4) is 5.
   */
  public static float distance(float x1, float y1, float x2, float y2) {
    float dx = x2 - x1;
    float dy = y2 - y1;
    return (float) Math.hypot(dx, dy);
  }

  /**
   * Equal chars always match. When ignoreCase is false, only exact equality counts.
   */
  public static final boolean charsMatch(char ch, char ch2, boolean ignoreCase) {
    if (ch == ch2) {
      return true;
    }
    if (!ignoreCase) {
      return false;
    }
    // Both upper-case and lower-case forms are compared, since some characters match under one
    // case mapping but not the other.
    char upperCase = Character.toUpperCase(ch);
    char upperCase2 = Character.toUpperCase(ch2);
    return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
  }

  public static final String resolveStoragePath(String path, Context context) {
    // The internal path is tested with no length check, unlike the SD card and external roots; "/"
    // is returned when none match.
    if (TextUtil.contains(path, StoragePaths.internalPath(context), false, 2)) {
      return StoragePaths.internalPath(context);
    }
    ArrayList<String> roots = StorageRoots.ROOTS;
    return StoragePaths.sdCardPath(context).length() > 0 && TextUtil.contains(path, StoragePaths.sdCardPath(context), false, 2)
        ? StoragePaths.sdCardPath(context)
        : StoragePaths.externalPath(context).length() > 0 && TextUtil.contains(path, StoragePaths.externalPath(context), false, 2)
            ? StoragePaths.externalPath(context)
            : "/";
  }

  public static float lerp(float start, float stop, float fraction) {
    // fraction 0 gives start, 1 gives stop; lerp(10, 20, 0.25) is 12.5.
    return (stop * fraction) + ((1.0f - fraction) * start);
  }

  public static final void setCircleBackground(ImageView imageView, int color, int backgroundColor) {
    Checks.checkNotNullParameter(imageView, "<this>");
    GradientDrawable gradientDrawable = new GradientDrawable();
    // An oval gives a circle on a square view.
    gradientDrawable.setShape(GradientDrawable.OVAL);
    gradientDrawable.setColor(color);
    imageView.setBackground(gradientDrawable);
    // A 2 px stroke at half alpha of the resolved backgroundColor is added only in these two cases.
    if (backgroundColor == color || (color == -2 && backgroundColor == -1)) {
      gradientDrawable.setStroke(2, AppSettings.withAlpha(AppSettings.resolveColor(backgroundColor), 0.5f));
    }
  }

  /**
   * A missing key also gives null; a null or empty key still throws, as only SecurityException is
   * caught.
   */
  public static final String getSystemProperty(String key) {
    try {
      return System.getProperty(key);
    } catch (SecurityException unused) {
      return null;
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to the type variable is unchecked, so the throwable leaves as is, checked or not,
    // and no RuntimeException is ever returned.
    throw (T) thrown;
  }
}
