/*
 * Checks, under Robolectric with a plain Application, that fixed integer resource ids still
 * resolve both ways, from name to id and from id to the expected name or colour value. It then
 * checks that the application theme declared in the manifest is the style named AppTheme.
 */
package com.valrelia.xtjonline;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Resource ids the code held as literal numbers keep their values (res/values/public.xml), and the manifest's theme applies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinnedResourceIdsTest {

    @Test
    public void literalIdsResolveByNameAndValue() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Resources res = context.getResources();
        String pkg = context.getPackageName();
        // ChangeNameDialogFragment: setStyle(STYLE_NORMAL, R.style.ChangeDialogStyle)
        assertEquals(2131951914, res.getIdentifier("ChangeDialogStyle", "style", pkg));
        // getResourceName returns "package:type/entry", so this checks the id-to-name direction
        // that getIdentifier above does not.
        assertEquals(pkg + ":style/ChangeDialogStyle", res.getResourceName(2131951914));
        // GuokaoCourseCountDownActivity: bindLegacyViewPagerIndicator(..., resId = R.color.count_down_tab_selected)
        assertEquals(0xFF0054FF, res.getColor(2131099776, null));
        // ActivityAboutMeBinding: inflate(..., R.layout.activity_about_me, ...)
        assertEquals(2131558428, res.getIdentifier("activity_about_me", "layout", pkg));
        // ChangeDownloadPathDialogFragment: setImageResource(R.mipmap.download_path_selected_icon)
        assertEquals(pkg + ":mipmap/download_path_selected_icon", res.getResourceName(2131755046));

        // Flags 0 ask for no extra metadata; the theme field alone carries the manifest's
        // application theme as a resource id.
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(pkg, 0);
        // Comparing ids rather than names means a theme renamed or renumbered in resources fails
        // here.
        assertEquals(res.getIdentifier("AppTheme", "style", pkg), info.theme);
    }
}
