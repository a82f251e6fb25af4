/*
 * Deletes an image by its file path. It first looks for a matching media store row by the DATA
 * column and deletes through the content resolver. When no row is found, it falls back to deleting
 * the file directly.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class PicUtils {


    public static boolean deleteImage(Context context, String path) {
        boolean result = true;
        ContentResolver cr = context.getContentResolver();
        String[] projection = {MediaStore.Images.ImageColumns._ID};
        String selection = MediaStore.Images.ImageColumns.DATA + "=?";
        String[] selArgs = {path};
        Cursor cursor = MediaStore.Images.Media.query(cr, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selArgs, null);
        // Only the first matching row is used, and success requires the resolver to report exactly
        // one deleted row.
        if (null != cursor && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            int count = context.getContentResolver().delete(deleteUri, null, null);

            if (count != 1) {
                result = false;
            }
        } else {

            // With no media store match, the result is whatever File.delete returns, for example
            // false when the file does not exist.
            File file = new File(path);
            result = file.delete();
        }

        // The cursor is closed on both branches, after the deletion has finished.
        if (null != cursor) {
            cursor.close();
        }
        return result;
    }
}
