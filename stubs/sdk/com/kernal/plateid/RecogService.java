/*
 * Stand-in for com.kernal.plateid.RecogService, the recogniser of the kernal plate/VIN/licence
 * recognition SDK (not served). The real service reads characters from camera frames; here the
 * camera screens hand it the text the camera would have read, and it reads that text as the
 * recogniser does: plate and VIN characters only, upper case, and only when the format fits.
 */
package com.kernal.plateid;

import java.util.regex.Pattern;

public class RecogService {

    /** true: recognise from the camera preview (the app always sets it before opening the camera) */
    public static boolean recogModel;

    /** province, then a letter (or WJ for the armed police), then 5 or 6 letters/digits */
    private static final Pattern PLATE = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼](WJ|[A-Z])[A-Z0-9]{4,5}[A-Z0-9挂学警港澳]$");
    /** 17 characters; I, O and Q never occur in a VIN */
    private static final Pattern VIN = Pattern.compile("^[A-HJ-NPR-Z0-9]{17}$");

    /** The plate read from the text, or null when it is no plate (e.g. "粤b 12345" → "粤B12345"). */
    public static String recogPlate(String text) {
        String plate = clean(text);
        return PLATE.matcher(plate).matches() ? plate : null;
    }

    /** The VIN read from the text, or null when it is no VIN. */
    public static String recogVin(String text) {
        String vin = clean(text);
        return VIN.matcher(vin).matches() ? vin : null;
    }

    /** Drops what a camera never reads as a character (blanks, the plate's middle dot, dashes). */
    static String clean(String text) {
        return text == null ? "" : text.replaceAll("[\\s·.\\-]", "").toUpperCase();
    }
}
