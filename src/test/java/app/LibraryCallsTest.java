/*
 * Robolectric tests for helpers across the app. They cover the settings and biometric tab
 * listeners, CAM16 colour conversion, storage path resolution, circle backgrounds and tints,
 * close-with-suppression, small math and text helpers, a sine tab indicator, value classes
 * compared through their base types, and entry factories.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.simplemobiletools.commons.views.BiometricIdTab;
import com.simplemobiletools.commons.views.BiometricPromptHost;
import com.simplemobiletools.commons.views.FingerprintTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

import app.color.Cam16;
import app.color.ViewingConditions;
import app.factory.AltEntry;
import app.factory.AltEntryFactory;
import app.factory.DefaultEntry;
import app.factory.DefaultEntryFactory;
import app.listeners.ActionClickListener;
import app.model.LogMessage;
import app.model.OperatingSystemInfo;
import app.model.OsData;
import app.model.Report;
import app.model.UserIdentity;
import app.tabs.SineTabIndicatorInterpolator;
import app.ui.ViewUtils;
import kotlin.UninitializedPropertyAccessException;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own set-up Activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void fingerprintTabOpensSystemSettings() {
        // A null view is accepted here; the click must start the system settings screen.
        new ActionClickListener(new FingerprintTab(activity)).onClick(null);
        assertEquals("android.settings.SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void biometricTabShowsThePromptOnlyOnceItsHostIsSet() {
        BiometricIdTab tab = new BiometricIdTab(activity);
        ActionClickListener listener = new ActionClickListener(tab);
        // Before biometricPromptHost is assigned, the click fails with
        // UninitializedPropertyAccessException, Kotlin's error for reading a lateinit property
        // before it is set.
        assertThrows(UninitializedPropertyAccessException.class, () -> listener.onClick(tab));
        tab.biometricPromptHost = new BiometricPromptHost(activity);
        listener.onClick(tab);
        // Once the host is set, the same click shows a dialog.
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cam16MatchesKnownValuesAndRoundTrips() {
        // Pure red 0xFFFF0000 is pinned at hue 27.41, chroma 113.36 and lightness 46.45, each
        // within 0.01.
        Cam16 red = Cam16.fromInt(0xFFFF0000);
        assertEquals(27.41, red.hue, 0.01);
        assertEquals(113.36, red.chroma, 0.01);
        assertEquals(46.45, red.lightness, 0.01);
        // Each colour must come back within 1 per channel, both from its own Cam16 and from a
        // Cam16 rebuilt from its lightness, chroma and hue.
        for (int color : new int[]{0xFFFF0000, 0xFF0000FF, 0xFF33AA55, 0xFFFFFFFF, 0xFF808080, 0xFFE0C020}) {
            Cam16 cam = Cam16.fromInt(color);
            assertColorClose(color, cam.toInt(ViewingConditions.DEFAULT));
            assertColorClose(color, Cam16.fromJch(cam.lightness, cam.chroma, cam.hue).toInt(ViewingConditions.DEFAULT));
        }
    }

    private static void assertColorClose(int expected, int actual) {
        // Checks all four bytes, alpha included, at shifts 0, 8, 16 and 24, each within 1; the
        // actual colour in hex is the failure message.
        for (int shift = 0; shift <= 24; shift += 8) {
            assertEquals(Integer.toHexString(actual), (expected >> shift) & 0xFF, (actual >> shift) & 0xFF, 1);
        }
    }

    @Test
    public void resolveStoragePathGivesTheRootOfTheVolumeHoldingThePath() {
        // Fakes two volumes, each with the app folder under Android/data.
        Context twoVolumes = new ContextWrapper(activity) {
            @Override
            public File[] getExternalFilesDirs(String type) {
                return new File[]{new File("/storage/emulated/0/Android/data/app/files"), new File("/storage/1A2B-3C4D/Android/data/app/files")};
            }
        };
        // A path under a volume's root resolves to that root.
        assertEquals("/storage/emulated/0", ViewUtils.resolveStoragePath("/storage/emulated/0/DCIM/a.jpg", twoVolumes));
        assertEquals("/storage/1A2B-3C4D", ViewUtils.resolveStoragePath("/storage/1A2B-3C4D/Music/b.mp3", twoVolumes));
        // A path under neither volume gives "/".
        assertEquals("/", ViewUtils.resolveStoragePath("/system/etc/hosts", twoVolumes));
    }

    @Test
    public void circleBackgroundAndTintPaintTheImage() {
        ImageView image = new ImageView(activity);
        // With different colours, the result is an oval filled red with no stroke.
        ViewUtils.setCircleBackground(image, Color.RED, Color.BLUE);
        GradientDrawable plain = (GradientDrawable) image.getBackground();
        assertEquals(GradientDrawable.OVAL, plain.getShape());
        assertEquals(Color.RED, shadowOf(plain).getLastSetColor());
        assertEquals(0, shadowOf(plain).getStrokeWidth());
        ViewUtils.setCircleBackground(image, Color.BLACK, Color.BLACK);
        // Black with black gets a white ring at half alpha, 0x80FFFFFF.
        assertEquals(0x80FFFFFF, shadowOf((GradientDrawable) image.getBackground()).getStrokeColor());
        ViewUtils.setCircleBackground(image, -2, -1);
        // -2 (0xFFFFFFFE) with -1 (0xFFFFFFFF) gets a black ring at half alpha, 0x80000000.
        assertEquals(0x80000000, shadowOf((GradientDrawable) image.getBackground()).getStrokeColor());

        ViewUtils.setTintColor(image, Color.GREEN);
        // The assertion relies on PorterDuffColorFilter comparing by colour and mode.
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_IN), image.getColorFilter());
    }

    @Test
    public void closeWithSuppressionAttachesACloseFailureToTheGivenError() {
        IOException closeFailure = new IOException("close");
        Closeable failing = () -> {
            throw closeFailure;
        };
        RuntimeException primary = new RuntimeException("primary");
        // With a primary error given, the close failure is attached to it as suppressed and is not
        // thrown.
        ViewUtils.closeWithSuppression(failing, primary);
        assertSame(closeFailure, primary.getSuppressed()[0]);
        // With null, the close failure itself is thrown.
        assertSame(closeFailure, assertThrows(IOException.class, () -> ViewUtils.closeWithSuppression(failing, null)));
        ViewUtils.closeWithSuppression(() -> {
            throw primary;
        }, primary);
        // When close throws the primary error itself, nothing is added, since an exception cannot
        // suppress itself, so the count stays 1.
        assertEquals(1, primary.getSuppressed().length);
    }

    @Test
    public void smallHelpersDoWhatTheirCommentsSay() {
        // charsMatch ignores case only when its third argument is true.
        assertTrue(ViewUtils.charsMatch('a', 'A', true));
        assertFalse(ViewUtils.charsMatch('a', 'A', false));
        assertFalse(ViewUtils.charsMatch('a', 'b', true));
        // A 3-4-5 triangle: the distance from (0, 0) to (3, 4) is 5.
        assertEquals(5f, ViewUtils.distance(0, 0, 3, 4), 0f);
        // A quarter of the way from 10 to 20 is 12.5.
        assertEquals(12.5f, ViewUtils.lerp(10, 20, 0.25f), 0f);
        System.setProperty("flash.test", "on");
        // getSystemProperty reads Java system properties; an unset key gives null.
        assertEquals("on", ViewUtils.getSystemProperty("flash.test"));
        assertNull(ViewUtils.getSystemProperty("flash.unset"));
    }

    @Test
    public void sineInterpolatorMovesOnlyTheIndicatorsSides() {
        TabLayout tabs = new TabLayout(activity);
        View first = new View(activity);
        // The first tab spans x 0 to 100 and the second 200 to 350; the indicator starts at x 5 to
        // 50, y 40 to 44.
        first.layout(0, 0, 100, 48);
        View second = new View(activity);
        second.layout(200, 0, 350, 48);
        ColorDrawable indicator = new ColorDrawable();
        indicator.setBounds(5, 40, 50, 44);
        SineTabIndicatorInterpolator interpolator = new SineTabIndicatorInterpolator();
        interpolator.updateIndicatorForOffset(tabs, first, second, 0f, indicator);
        // At offset 0 the indicator takes the first tab's sides, while its top and bottom stay at
        // 40 and 44.
        assertEquals(new android.graphics.Rect(0, 40, 100, 44), indicator.getBounds());
        interpolator.updateIndicatorForOffset(tabs, first, second, 0.5f, indicator);
        // Halfway, the left side has moved 59 of its 200 px and the right side 177 of its 250, so
        // the two travel at different rates; linear movement would give 100 and 225.
        assertEquals(new android.graphics.Rect(59, 40, 277, 44), indicator.getBounds());
        interpolator.updateIndicatorForOffset(tabs, first, second, 1f, indicator);
        // At offset 1 it matches the second tab.
        assertEquals(new android.graphics.Rect(200, 40, 350, 44), indicator.getBounds());
    }

    @Test
    public void valueClassesCompareByValueThroughTheirBaseTypes() {
        Report.Session.Event.Log otherLog = new Report.Session.Event.Log() {
            @Override
            public String getContent() {
                return "boot";
            }
        };
        // A LogMessage equals any Log with the same content, even an anonymous subclass, so
        // equality reads through the base getter.
        assertTrue(new LogMessage("boot").equals(otherLog));
        assertFalse(new LogMessage("boot").equals(new LogMessage("halt")));
        assertEquals(new LogMessage("boot").hashCode(), new LogMessage("boot").hashCode());
        // toString names the base type and its fields.
        assertEquals("Log{content=boot}", new LogMessage("boot").toString());

        assertEquals(new UserIdentity("u1"), new UserIdentity("u1"));
        assertEquals(new UserIdentity("u1").hashCode(), new UserIdentity("u1").hashCode());
        assertEquals("User{identifier=u1}", new UserIdentity("u1").toString());

        OperatingSystemInfo os = new OperatingSystemInfo(3, "14", "UP1A", false);
        assertEquals(os, new OperatingSystemInfo(3, "14", "UP1A", false));
        // The jailbroken flag alone is enough to make two systems unequal.
        assertNotEquals(os, new OperatingSystemInfo(3, "14", "UP1A", true));
        assertEquals(os.hashCode(), new OperatingSystemInfo(3, "14", "UP1A", false).hashCode());
        assertEquals("OperatingSystem{platform=3, version=14, buildVersion=UP1A, jailbroken=false}", os.toString());

        OsData data = new OsData("14", "U", true);
        assertEquals(data, new OsData("14", "U", true));
        assertNotEquals(data, new OsData("14", "V", true));
        assertEquals(data.hashCode(), new OsData("14", "U", true).hashCode());
        assertEquals("OsData{osRelease=14, osCodeName=U, isRooted=true}", data.toString());
        // OsData rejects a null release or code name with NullPointerException.
        assertThrows(NullPointerException.class, () -> new OsData(null, "U", true));
        assertThrows(NullPointerException.class, () -> new OsData("14", null, true));
    }

    @Test
    public void entryFactoriesGiveANewEntryEachTime() {
        // Each get() on a holder's INSTANCE must build a new entry of that factory's type.
        Object entry = DefaultEntryFactory.Holder.INSTANCE.get();
        assertTrue(entry instanceof DefaultEntry);
        assertNotSame(entry, DefaultEntryFactory.Holder.INSTANCE.get());
        Object alt = AltEntryFactory.Holder.INSTANCE.get();
        assertTrue(alt instanceof AltEntry);
        assertNotSame(alt, AltEntryFactory.Holder.INSTANCE.get());
    }
}
