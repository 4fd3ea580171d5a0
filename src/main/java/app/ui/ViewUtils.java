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
   * th2 must be non-null.
   */
  public static final void addSuppressed(Throwable th, Throwable th2)
      throws IllegalAccessException, InvocationTargetException {
    Checks.checkNotNullParameter(th2, "exception");
    if (th != th2) {
      SuppressionBridge.INSTANCE.addSuppressed(th, th2);
    }
  }

  public static final void setTintColor(ImageView setTintColor, int i) {
    Checks.checkNotNullParameter(setTintColor, "<this>");
    setTintColor.setColorFilter(i, PorterDuff.Mode.SRC_IN);
  }

  /**
   * With no primary error, a close failure propagates as is. With one, a close failure is attached
   * to it and swallowed.
   */
  public static final void closeWithSuppression(Closeable closeable, Throwable th) {
    try {
      if (th == null) {
        closeable.close();
        return;
      }
      try {
        closeable.close();
      } catch (Throwable th2) {
        addSuppressed(th, th2);
      }
    } catch (Throwable thrown) {
      // Anything thrown, including the reflection errors from addSuppressed, is rethrown
      // unchecked.
      throw sneakyThrow(thrown);
    }
  }

  public static float distance(float f, float f2, float f3, float f4) {
    float f5 = f3 - f;
    float f6 = f4 - f2;
    // hypot avoids overflow in the intermediate squares; example (0,0)-(3,4) gives 5.
    return (float) Math.hypot(f5, f6);
  }

  /**
   * Equal chars always match. When z is false, only exact equality counts.
   */
  public static final boolean charsMatch(char ch, char ch2, boolean z) {
    if (ch == ch2) {
      return true;
    }
    if (!z) {
      return false;
    }
    char upperCase = Character.toUpperCase(ch);
    char upperCase2 = Character.toUpperCase(ch2);
    // Comparing the lowercase forms too catches chars whose uppercase forms differ but lowercase
    // forms agree.
    return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
  }

  public static final String resolveStoragePath(String str, Context context) {
    // Internal storage is checked first, so it wins when several roots match.
    if (TextUtil.contains(str, StoragePaths.internalPath(context), false, 2)) {
      return StoragePaths.internalPath(context);
    }
    ArrayList<String> roots = StorageRoots.ROOTS;
    // Empty sd card or external paths are skipped; with no match the root "/" is returned.
    return StoragePaths.sdCardPath(context).length() > 0 && TextUtil.contains(str, StoragePaths.sdCardPath(context), false, 2)
        ? StoragePaths.sdCardPath(context)
        : StoragePaths.externalPath(context).length() > 0 && TextUtil.contains(str, StoragePaths.externalPath(context), false, 2)
            ? StoragePaths.externalPath(context)
            : "/";
  }

  public static float lerp(float f, float f2, float f3) {
    // f3 of 0 gives f, 1 gives f2; lerp(10, 20, 0.25) is 12.5.
    return (f2 * f3) + ((1.0f - f3) * f);
  }

  public static final void setCircleBackground(ImageView imageView, int i, int i2) {
    Checks.checkNotNullParameter(imageView, "<this>");
    GradientDrawable gradientDrawable = new GradientDrawable();
    // An oval gives a circle on a square view.
    gradientDrawable.setShape(GradientDrawable.OVAL);
    gradientDrawable.setColor(i);
    imageView.setBackground(gradientDrawable);
    // A 2 px stroke at half alpha of the resolved i2 is added only in these two cases.
    if (i2 == i || (i == -2 && i2 == -1)) {
      gradientDrawable.setStroke(2, AppSettings.withAlpha(AppSettings.resolveColor(i2), 0.5f));
    }
  }

  public static final String getSystemProperty(String str) {
    try {
      // Returns null when the property is unset or access is denied.
      return System.getProperty(str);
    } catch (SecurityException unused) {
      return null;
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
