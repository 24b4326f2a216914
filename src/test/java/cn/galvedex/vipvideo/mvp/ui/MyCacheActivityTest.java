/*
 * Checks the local video list read from a fixed folder under external storage. With no folder the
 * list is empty. Once the folder holds two .mp4 files in different case, a .txt file and a
 * directory named d.mp4, only the two files are listed. A tap starts nothing here, and a long
 * press deletes the file and removes its row.
 */
package cn.galvedex.vipvideo.mvp.ui;

import static cn.galvedex.vipvideo.TestViews.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyCacheActivityTest {
    /** Only .mp4 files (any case, no folders) are listed; no folder gives an empty list. */
    @Test
    public void listsMp4FilesTapDoesNothingLongPressDeletes() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(0, adapterData(startActivity(MyCacheActivity.class, new Intent()).cacheRecyclerView).size());
        File d = new File(Environment.getExternalStorageDirectory(), "QQBrowser/视频");
        // mkdirs creates the parent folder and also a directory named d.mp4, which must not be
        // listed despite its name.
        new File(d, "d.mp4").mkdirs();
        for (String n : new String[] {"a.mp4", "B.MP4", "c.txt"}) {
            new File(d, n).createNewFile();
        }
        MyCacheActivity a = startActivity(MyCacheActivity.class, new Intent());
        List<?> rows = adapterData(a.cacheRecyclerView);
        // Compared as sets, so the order of the listing is not part of the check.
        assertEquals(new HashSet<>(Arrays.asList(d + "/a.mp4", d + "/B.MP4")), new HashSet<>(rows));
        tapRow(a.cacheRecyclerView, 0);
        assertNull(shadowOf(a).getNextStartedActivity()); // canUseTbsPlayer is false here: no player
        // The path is saved before the long press; rows is the adapter's own list and drops to one
        // entry afterwards.
        Object gone = rows.get(0);
        longPressRow(a.cacheRecyclerView, 0);
        assertFalse(new File((String) gone).exists());
        assertEquals(1, rows.size());
        assertFalse(rows.contains(gone));
        assertEquals(1, a.cacheRecyclerView.getAdapter().getItemCount());
    }
}
