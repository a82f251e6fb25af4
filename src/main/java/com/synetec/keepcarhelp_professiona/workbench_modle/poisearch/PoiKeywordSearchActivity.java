/*
 * Lets the user pick a place from a city and an address or keyword, and returns its coordinates to
 * the caller. Each edit of the keyword field requests input tips, which fill listTemp, the list
 * shared with the adapter, and the user can tap one to copy it into the field. The search button
 * runs a paged keyword place search whose results are drawn as markers, and nextButton reuses the
 * same query and search objects to fetch later pages. The confirm button sets isCilicSure and
 * geocodes the address. If the geocode has no match, it falls back to the keyword search, and
 * onPoiSearched then returns the first place found instead of only drawing it.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.poisearch;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AnimationSet;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.NaviPara;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.basis_modle.adapter.SelectPicPopup9Adapter;
import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for picking a place by city and keyword. A chosen place goes back to the caller as a
 * PoiKeywordSearchModle under the extra "poiKeywordSearchModle", with RESULT_OK.
 */
public class PoiKeywordSearchActivity extends BaseActivity implements AMap.OnMarkerClickListener, AMap.InfoWindowAdapter, TextWatcher, PoiSearch.OnPoiSearchListener, View.OnClickListener, Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener {
    private AMap aMap;
    AnimationSet animationSet;
    String city;
    private EditText editCity;
    private GeocodeSearch geocoderSearch;
    /**
     * Set to true by the confirm button and false by the search button. onPoiSearched reads it to
     * choose between returning the first place and finishing, or only drawing the results.
     */
    boolean isCilicSure;
    ListView lv_search;

    private String keyWord = "";
    private ProgressDialog progDialog = null;
    /**
     * Zero-based page of the current query. doSearchQuery resets it to 0 and nextButton advances
     * it.
     */
    private int currentPage = 0;
    /**
     * One instance is reused. Either the geocode path or the place-search path fills all four
     * fields just before it is put into the result Intent.
     */
    PoiKeywordSearchModle poiKeywordSearchModle = new PoiKeywordSearchModle();
    /**
     * Backing list shared with selectPicPopup9Adapter. showPopupDown replaces its contents in
     * place and then notifies the adapter, so the adapter must keep this same list object.
     */
    List<Object> listTemp = new ArrayList();
    String poiName;
    /**
     * Last accepted search result. Its page count sets the limit for nextButton, and while it is
     * null nextButton does nothing.
     */
    private PoiResult poiResult;
    private PoiSearch poiSearch;
    /**
     * onPoiSearched compares each result's query against this one, so responses to a query that a
     * newer search has replaced are dropped.
     */
    private PoiSearch.Query query;
    private AutoCompleteTextView searchText;
    SelectPicPopup9Adapter selectPicPopup9Adapter;
    View v_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poikeywordsearch_activity);
        this.city = getIntent().getStringExtra("city");
        this.poiName = getIntent().getStringExtra("poiName");
        init();
    }

    private void init() {
        // The map is looked up and the listeners are wired only once, while aMap is still null.
        if (this.aMap == null) {
            this.aMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
            setUpMap();
        }
    }

    private void setUpMap() {
        ((TextView) findViewById(R.id.tv_title)).setText("搜索");
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        ((Button) findViewById(R.id.searchButton)).setOnClickListener(this);
        ((Button) findViewById(R.id.nextButton)).setOnClickListener(this);
        this.searchText = (AutoCompleteTextView) findViewById(R.id.keyWord);
        this.searchText.addTextChangedListener(this);
        this.editCity = (EditText) findViewById(R.id.city);
        this.lv_search = (ListView) findViewById(R.id.lv_search);
        this.v_search = findViewById(R.id.v_search);
        this.v_search.setOnClickListener(this);
        this.selectPicPopup9Adapter = new SelectPicPopup9Adapter(this, this.listTemp);
        this.lv_search.setAdapter(this.selectPicPopup9Adapter);
        this.aMap.setOnMarkerClickListener(this);
        this.aMap.setInfoWindowAdapter(this);
        this.geocoderSearch = new GeocodeSearch(this);
        this.geocoderSearch.setOnGeocodeSearchListener(this);
        // The city field is filled before the keyword field, so the tip request that the keyword
        // setText triggers is already scoped to this city.
        this.editCity.setText(this.city);
        this.searchText.setText(this.poiName);
    }

    public void searchButton() {
        this.keyWord = AMapUtil.checkEditText(this.searchText);
        // With an empty keyword the user sees a toast and no query is sent, so the previous query
        // and results stay in place.
        if ("".equals(this.keyWord)) {
            ToastUtil.show(this, "请输入搜索关键字");
        } else {
            doSearchQuery();
        }
    }

    public void nextButton() {
        if (this.query == null || this.poiSearch == null || this.poiResult == null) {
            return;
        }
        // Pages are zero-based. With a page count of 3 and currentPage 1, 2 > 1, so page 2 is
        // requested. At currentPage 2, 2 > 2 is false and the no-result toast is shown. Because
        // the same query object is changed in place, its result still passes the equality check in
        // onPoiSearched.
        if (this.poiResult.getPageCount() - 1 > this.currentPage) {
            this.currentPage++;
            this.query.setPageNum(this.currentPage);
            this.poiSearch.searchPOIAsyn();
            return;
        }
        ToastUtil.show(this, R.string.no_result);
    }

    private void showProgressDialog() {
        // The dialog is created once and then reused. Its message is set again on every call, so
        // it shows the current keyword.
        if (this.progDialog == null) {
            this.progDialog = new ProgressDialog(this);
        }
        this.progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progDialog.setIndeterminate(false);
        this.progDialog.setCancelable(false);
        this.progDialog.setMessage("正在搜索:\n" + this.keyWord);
        this.progDialog.show();
    }

    private void dissmissProgressDialog() {
        if (this.progDialog != null) {
            this.progDialog.dismiss();
        }
    }

    protected void doSearchQuery() {
        showProgressDialog();
        this.currentPage = 0;
        // The place type is left empty. The city is read from the edit field at search time, not
        // from the city extra.
        this.query = new PoiSearch.Query(this.keyWord, "", this.editCity.getText().toString());
        // Each page holds 10 places, and nextButton walks the pages.
        this.query.setPageSize(10);
        this.query.setPageNum(this.currentPage);
        // A new search object is built for each new keyword search. Its result arrives
        // asynchronously in onPoiSearched.
        this.poiSearch = new PoiSearch(this, this.query);
        this.poiSearch.setOnPoiSearchListener(this);
        this.poiSearch.searchPOIAsyn();
    }

    @Override
    public View getInfoWindow(final Marker marker) {
        // Builds the whole info window for a marker from its title and snippet. The button in the
        // window starts driving navigation to that marker.
        View view = getLayoutInflater().inflate(R.layout.poikeywordsearch_uri, null);
        ((TextView) view.findViewById(R.id.title)).setText(marker.getTitle());
        ((TextView) view.findViewById(R.id.snippet)).setText(marker.getSnippet());
        ((ImageButton) view.findViewById(R.id.start_amap_app)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PoiKeywordSearchActivity.this.startAMapNavi(marker);
            }
        });
        return view;
    }

    public void startAMapNavi(Marker maker) {
        NaviPara naviPara = new NaviPara();
        naviPara.setTargetPoint(maker.getPosition());
        naviPara.setNaviStyle(NaviPara.DRIVING_AVOID_CONGESTION);
        try {
            // If opening navigation throws AMapException, getLatestAMapApp is called instead of
            // letting the exception escape.
            AMapUtils.openAMapNavi(naviPara, getApplicationContext());
        } catch (AMapException e) {
            AMapUtils.getLatestAMapApp(getApplicationContext());
        }
    }

    public boolean getAppIn() {
        PackageInfo packageInfo;
        try {
            // Returns true only when the package manager finds this package name.
            // NameNotFoundException leads to false.
            packageInfo = getPackageManager().getPackageInfo("com.autonavi.minimap", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    public String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    private void showSuggestCity(List<SuggestionCity> cities) {
        // Builds one toast text with a line for each suggested city, giving its name, city code
        // and ad code.
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation = infomation + "城市名称:" + cities.get(i).getCityName() + "城市区号:" + cities.get(i).getCityCode() + "城市编码:" + cities.get(i).getAdCode() + "\n";
        }
        ToastUtil.show(this, infomation);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change, including the setText in setUpMap, sends a new async tip request
        // for the trimmed text. Blank text hides the list instead.
        String newText = s.toString().trim();
        if (!AMapUtil.IsEmptyOrNullString(newText)) {
            // Tips are scoped to the current text of the city field.
            InputtipsQuery inputquery = new InputtipsQuery(newText, this.editCity.getText().toString());
            Inputtips inputTips = new Inputtips(this, inputquery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
            return;
        }
        setVisible(0);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // The dialog is dismissed before any checks, so it also closes on errors and on stale
        // results.
        dissmissProgressDialog();
        if (rcode == com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                // A result for an older query is ignored without any toast.
                if (result.getQuery().equals(this.query)) {
                    this.poiResult = result;
                    List<PoiItem> poiItems = this.poiResult.getPois();
                    List<SuggestionCity> suggestionCities = this.poiResult.getSearchSuggestionCitys();
                    if (poiItems != null && poiItems.size() > 0) {
                        // This is reached from confirm when the geocode fallback ran. The first
                        // place's coordinates are returned. finish() does not stop this method, so
                        // the overlay code below still runs.
                        if (this.isCilicSure) {
                            this.poiKeywordSearchModle.latitude = poiItems.get(0).getLatLonPoint().getLatitude() + "";
                            this.poiKeywordSearchModle.longitude = poiItems.get(0).getLatLonPoint().getLongitude() + "";
                            this.poiKeywordSearchModle.city = this.editCity.getText().toString();
                            this.poiKeywordSearchModle.poiName = this.searchText.getText().toString();
                            Intent intent = new Intent();
                            intent.putExtra("poiKeywordSearchModle", this.poiKeywordSearchModle);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        // Clears the earlier markers before the current page's places are drawn
                        // and the camera fits around them.
                        this.aMap.clear();
                        PoiOverlay poiOverlay = new PoiOverlay(this.aMap, poiItems);
                        poiOverlay.removeFromMap();
                        poiOverlay.addToMap();
                        poiOverlay.zoomToSpan();
                    } else if (suggestionCities != null && suggestionCities.size() > 0) {
                        if (this.isCilicSure) {
                            ToastUtil.show(this, "抱歉，没有查找到对应经纬度地址，请重新确认地址检索");
                            return;
                        } else {
                            showSuggestCity(suggestionCities);
                            return;
                        }
                    } else {
                        ToastUtil.show(this, R.string.no_result);
                    }
                }
                return;
            }
            // A success code with a null result or a null query still counts as no result.
            ToastUtil.show(this, R.string.no_result);
            return;
        }
        // Any code other than success is handed to showerror with the raw code.
        ToastUtil.showerror(this, rcode);
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rcode) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nextButton:
                nextButton();
                return;
            case R.id.rl_back:
                finish();
                return;
            case R.id.searchButton:
                // A manual search only draws results. Clearing the flag keeps a later result from
                // closing the screen.
                this.isCilicSure = false;
                searchButton();
                return;
            case R.id.tv_sure:
                // Confirm needs both the city and the address. Each empty field gets its own
                // toast, and no geocode is sent.
                if (StringUtil.isEmpty(this.editCity.getText().toString())) {
                    ToastUtil.show(this, "城市不能为空");
                    return;
                } else if (StringUtil.isEmpty(this.searchText.getText().toString())) {
                    ToastUtil.show(this, "地址不能为空");
                    return;
                } else {
                    this.isCilicSure = true;
                    getLatlon();
                    return;
                }
            case R.id.v_search:
                // Tapping the overlay view closes the suggestion list.
                setVisible(0);
                return;
            default:
                return;
        }
    }

    @Override
    public void onGetInputtips(final List<Tip> tipList, int rCode) {
        // A failed tip request shows an error toast and leaves the current list as it is.
        if (rCode == com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS) {
            showPopupDown(tipList);
        } else {
            ToastUtil.showerror(this, rCode);
        }
    }

    public void showPopupDown(final List<Tip> tipList) {
        this.listTemp.clear();
        this.listTemp.addAll(tipList);
        // The click listener is replaced on every tip update and captures that tipList. The bounds
        // check covers a position that falls outside it.
        this.lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (tipList == null || tipList.size() <= position) {
                    ToastUtil.show(PoiKeywordSearchActivity.this, "数据出错！");
                    return;
                }
                // The watcher is detached while the chosen tip is written into the field, so
                // picking a tip does not start a new tip request and reopen the list. It is
                // attached again right after.
                PoiKeywordSearchActivity.this.searchText.removeTextChangedListener(PoiKeywordSearchActivity.this);
                PoiKeywordSearchActivity.this.searchText.setText(tipList.get(position).getName());
                PoiKeywordSearchActivity.this.searchText.addTextChangedListener(PoiKeywordSearchActivity.this);
                PoiKeywordSearchActivity.this.setVisible(0);
            }
        });
        // An empty tip list hides the list and the overlay view instead of showing an empty list.
        if (this.listTemp.size() > 0) {
            setVisible(1);
        } else {
            setVisible(0);
        }
        this.selectPicPopup9Adapter.notifyDataSetChanged();
    }

    // 0 hides the suggestion list and its overlay, any other value shows them
    public void setVisible(int tag) {
        if (tag == 0) {
            this.lv_search.setVisibility(View.GONE);
            this.v_search.setVisibility(View.GONE);
            return;
        }
        this.lv_search.setVisibility(View.VISIBLE);
        this.v_search.setVisibility(View.VISIBLE);
    }

    public void getLatlon() {
        showLoadDialog("正在搜索...");
        // Geocodes the address text within the city from the field. The result arrives in
        // onGeocodeSearched.
        GeocodeQuery query = new GeocodeQuery(this.searchText.getText().toString(), this.editCity.getText().toString());
        this.geocoderSearch.getFromLocationNameAsyn(query);
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        if (rCode == com.amap.api.services.core.AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
                // Only the first geocode match is used.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                if (address != null) {
                    dismissLoadDialog();
                    // Moves the camera to the match at zoom level 15 before the result is returned
                    // and the screen closes.
                    this.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(AMapUtil.convertToLatLng(address.getLatLonPoint()), 15.0f));
                    StringBuffer addressName = new StringBuffer();
                    addressName.append("经纬度值:").append(address.getLatLonPoint()).append("\n位置描述:").append(address.getFormatAddress());
                    // Coordinates are stored as strings by appending them to an empty string.
                    this.poiKeywordSearchModle.latitude = address.getLatLonPoint().getLatitude() + "";
                    this.poiKeywordSearchModle.longitude = address.getLatLonPoint().getLongitude() + "";
                    this.poiKeywordSearchModle.city = this.editCity.getText().toString();
                    this.poiKeywordSearchModle.poiName = this.searchText.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("poiKeywordSearchModle", this.poiKeywordSearchModle);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
            } else {
                // No geocode match: the same text is sent as a keyword search. isCilicSure is
                // still true, so onPoiSearched returns the first place found, or reports that none
                // was found.
                dismissLoadDialog();
                searchButton();
                return;
            }
            return;
        }
        // A failed geocode closes the loading dialog and shows the error for the code.
        dismissLoadDialog();
        ToastUtil.showerror(this, rCode);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return false;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // The map uses this only when getInfoWindow returns null, and here getInfoWindow always
        // returns a view.
        return null;
    }
}
