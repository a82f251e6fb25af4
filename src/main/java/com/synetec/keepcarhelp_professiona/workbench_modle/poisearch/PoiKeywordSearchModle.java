/*
 * Holds the chosen place's city, name, latitude and longitude as strings, passed back through an
 * Intent.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.poisearch;

import java.io.Serializable;

public class PoiKeywordSearchModle implements Serializable {
    public String city;
    public String latitude;
    public String longitude;
    public String poiName;
}
