/*
 * Checks under Robolectric that PicUtils.deleteImage can remove an ordinary file in the app's
 * cache directory, returning true once the file is gone and false when the same path is deleted
 * again.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PicUtilsTest {

    /** A picture the media store doesn't index is deleted as a plain file; a second delete fails. */
    @Test
    public void deletesUnindexedPictureAsPlainFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picture = new File(context.getCacheDir(), "check.jpg");
        // createNewFile returns false when the file already exists, so a leftover check.jpg fails
        // here instead of hiding a broken delete.
        assertTrue(picture.createNewFile());

        assertTrue(PicUtils.deleteImage(context, picture.getPath()));
        assertFalse(picture.exists());
        assertFalse(PicUtils.deleteImage(context, picture.getPath()));
    }
}
