/*
 * Drives an on-screen plate keyboard. setTextPosition binds eight place TextViews and a GridView
 * whose key list is swapped for each place. showKeyboard picks the keys for the selected place,
 * and input writes a key, moves on and reports the joined plate. setCarPlatenumber fills the
 * places from a whole plate string instead. The singleton holds the views and listener of the last
 * bound screen, so setTextPosition must run on a new screen before the other calls.
 */
package com.synetec.keepcarhelp.util;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.synetec.keepcarhelp.interface_result.CarKeyboardResult;
import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 车牌键盘（布局 view_car_plate）：点车牌某一位（tv_1…tv_8），在下方键盘 my_gridView 输入，
 * 第1位为省份简称，第2位为字母或 WJ（武警），其余为字母、数字，末位可为挂、学、警。
 * 每次输入后把当前车牌（各位连在一起）交给 CarKeyboardResult.sucess；键盘打开时回调 failue。
 */
public class CarkeyboardUtil {

    private static CarkeyboardUtil carkeyboardUtil;

    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    private static final String[] CHARS = "0 1 2 3 4 5 6 7 8 9 A B C D E F G H J K L M N P Q R S T U V W X Y Z".split(" ");
    private static final String DELETE = "删除";
    /** 国内车牌：省份、字母或 WJ、4到5位字母数字、末位字母数字或挂学警港澳 */
    static final Pattern PLATE = Pattern.compile("^[" + PROVINCES + "](WJ|[A-Z])[A-Z0-9]{4,5}[A-Z0-9挂学警港澳]$");
    private static final int[] PLACES = {R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8};

    public GridView my_gridView;
    private TextView[] places = new TextView[PLACES.length];
    /**
     * Index into places of the place being edited; input writes there.
     */
    private int position;
    /**
     * Backing list of the grid's ArrayAdapter. showKeyboard edits it in place and then notifies,
     * so it must remain the same list object.
     */
    private List<String> keys = new ArrayList<>();
    private CarKeyboardResult carKeyboardResult;

    public static CarkeyboardUtil getInstance() {
        if (carkeyboardUtil == null) {
            carkeyboardUtil = new CarkeyboardUtil();
        }
        return carkeyboardUtil;
    }

    /**
     * 绑定页面上的车牌键盘；view 为包含 view_car_plate 的根布局
     */
    public void setTextPosition(Activity activity, View view, CarKeyboardResult carKeyboardResult) {
        this.carKeyboardResult = carKeyboardResult;
        for (int i = 0; i < PLACES.length; i++) {
            final int index = i;
            places[i] = (TextView) view.findViewById(PLACES[i]);
            places[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showKeyboard(index);
                    if (CarkeyboardUtil.this.carKeyboardResult != null) {
                        CarkeyboardUtil.this.carKeyboardResult.failue();
                    }
                }
            });
        }
        my_gridView = (GridView) view.findViewById(R.id.my_gridView);
        my_gridView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, keys));
        my_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int i, long id) {
                input(keys.get(i));
            }
        });
    }

    /**
     * 把车牌填进各位：是国内车牌时回调 sucess，否则清空各位并回调 failue
     *
     * @param isNotify       填好后是否把车牌交给 CarKeyboardResult
     * @param isShowKeyboard 填好后是否打开键盘
     */
    public void setCarPlatenumber(String plate, boolean isNotify, boolean isShowKeyboard, ICarPlatenumberIsCode iCarPlatenumberIsCode) {
        // A null plate counts as no match; all places are cleared in either case.
        boolean isCode = plate != null && PLATE.matcher(plate).matches();
        for (TextView place : places) {
            if (place != null) {
                place.setText("");
            }
        }
        if (isCode && places[0] != null) {
            places[0].setText(plate.substring(0, 1));
            // WJ takes a single place. For 京WJ1234A, start is 3, places[1] gets WJ and characters
            // 3 to 7 go to places 2 to 6. For 京A12345, start is 2 and places 2 to 6 get 12345.
            int start = plate.startsWith("WJ", 1) ? 3 : 2;
            places[1].setText(plate.substring(1, start));
            for (int i = start; i < plate.length(); i++) {
                places[i - start + 2].setText(plate.substring(i, i + 1));
            }
        }
        // Runs whether or not the plate matched, so a non-matching plate is reported as an empty
        // string.
        if (isNotify && carKeyboardResult != null && places[0] != null) {
            carKeyboardResult.sucess(getPlate());
        }
        if (isShowKeyboard && my_gridView != null) {
            showKeyboard(0);
        }
        if (iCarPlatenumberIsCode != null) {
            if (isCode) {
                iCarPlatenumberIsCode.sucess();
            } else {
                iCarPlatenumberIsCode.failue();
            }
        }
    }

    private void showKeyboard(int index) {
        position = index;
        keys.clear();
        // Place 0 lists province characters, place 1 adds WJ, and places 6 and 7 add the three
        // suffix characters; every list ends with the delete key.
        if (index == 0) {
            for (char province : PROVINCES.toCharArray()) {
                keys.add(String.valueOf(province));
            }
        } else {
            keys.addAll(Arrays.asList(CHARS));
            if (index == 1) {
                keys.add("WJ");
            } else if (index >= 6) {
                keys.addAll(Arrays.asList("挂", "学", "警"));
            }
        }
        keys.add(DELETE);
        ((ArrayAdapter) my_gridView.getAdapter()).notifyDataSetChanged();
        my_gridView.setVisibility(View.VISIBLE);
        for (int i = 0; i < places.length; i++) {
            // Only the place being edited is shown as selected.
            places[i].setSelected(i == index);
        }
    }

    /**
     * 输入当前位后跳到下一位；删除清空当前位（当前位已空时清空并退回上一位）
     */
    private void input(String key) {
        if (DELETE.equals(key)) {
            // Deleting on an empty place steps back first. At position 3 with places[3] empty,
            // places[2] is cleared and becomes the edited place. At position 0 it only clears
            // place 0.
            if (places[position].length() == 0 && position > 0) {
                position--;
            }
            places[position].setText("");
            showKeyboard(position);
        } else {
            places[position].setText(key);
            if (position < places.length - 1) {
                showKeyboard(position + 1);
            } else {
                // After the last place the grid is hidden and position stays at 7.
                my_gridView.setVisibility(View.GONE);
            }
        }
        if (carKeyboardResult != null) {
            carKeyboardResult.sucess(getPlate());
        }
    }

    private String getPlate() {
        StringBuilder plate = new StringBuilder();
        for (TextView place : places) {
            // Empty places add nothing, so a partly typed plate such as 京A comes out short rather
            // than padded.
            plate.append(place.getText());
        }
        return plate.toString();
    }

    /**
     * Callback for setCarPlatenumber that says whether the given string matched PLATE.
     */
    public interface ICarPlatenumberIsCode {
        void sucess();

        void failue();
    }
}
