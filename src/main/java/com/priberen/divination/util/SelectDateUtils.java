/*
 * Builds the input dialogs used by forms: a birth-date picker with a lunar switch, a twelve-period
 * list, a plain list and a three-step province, city and district chooser. Each getInstance call
 * makes a new object bound to its context, while the province data is static, so initJsonData must
 * have run once before showCityPickerView. Selections reach the caller only through the listener
 * interfaces at the end; cancelling a dialog calls nothing.
 */
package com.priberen.divination.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Switch;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nlf.calendar.Solar;
import com.priberen.divination.R;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import java.util.Locale;

/**
 * 日期、时辰、列表和省市区的选择对话框
 */
public class SelectDateUtils {

    /**
     * 十二时辰，选中后回调 "时辰正中的小时&名称"，如 "0&子时 23:00-01:00"
     */
    private static final String[] SHICHEN = {"子时 23:00-01:00", "丑时 01:00-03:00", "寅时 03:00-05:00",
            "卯时 05:00-07:00", "辰时 07:00-09:00", "巳时 09:00-11:00", "午时 11:00-13:00", "未时 13:00-15:00",
            "申时 15:00-17:00", "酉时 17:00-19:00", "戌时 19:00-21:00", "亥时 21:00-23:00"};

    /**
     * assets/province.json 中的省市区数据，由 initJsonData 读入
     */
    private static List<Province> provinces;

    /**
     * Used by the date, period and list dialogs; the city chooser and initJsonData take their own
     * context instead.
     */
    private Context context;

    private SelectDateUtils(Context context) {
        this.context = context;
    }

    public static SelectDateUtils getInstance(Context context) {
        return new SelectDateUtils(context);
    }

    /**
     * 出生日期选择，isLunar 为“农历”开关的初始状态
     */
    public AlertDialog initLunarPicker(final OnDateSelectListener listener, boolean isLunar) {
        View view = View.inflate(context, R.layout.picker_lunar, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.picker_date);
        final Switch swLunar = (Switch) view.findViewById(R.id.picker_lunar);
        datePicker.updateDate(1990, 0, 1);
        swLunar.setChecked(isLunar);
        return new AlertDialog.Builder(context)
                .setTitle("选择出生日期")
                .setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int year = datePicker.getYear();
                        // DatePicker months run from 0 to 11, hence the + 1.
                        int month = datePicker.getMonth() + 1;
                        int day = datePicker.getDayOfMonth();
                        // The date is zero-padded; for example, year 1990, month 3, day 5 becomes
                        // "1990-03-05".
                        String date = String.format(Locale.CHINA, "%d-%02d-%02d", year, month, day);
                        // The picked date is always read as a solar date and converted to lunar
                        // text. The switch state is only passed on as a flag and as the label 农历
                        // or 公历.
                        String dateNong = Solar.fromYmd(year, month, day).getLunar().toString();
                        boolean isChecked = swLunar.isChecked();
                        listener.onSelect(date, dateNong, isChecked, isChecked ? "农历" : "公历");
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public AlertDialog initCustomOptionPicker(final OnShiChenSelectListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle("选择出生时辰")
                .setItems(SHICHEN, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which * 2 is the middle hour of the period; for example, which 6 gives
                        // "12&午时 11:00-13:00". 子时 spans midnight, so 0 fits it too.
                        listener.onSelect(which, which * 2 + "&" + SHICHEN[which]);
                    }
                })
                .create();
    }

    /**
     * Unlike the other builders, this one shows the dialog itself and returns nothing. Items
     * appear in list order, and the tapped index picks the text.
     */
    public void getAgeDialog(final OnAgeSelectListener listener, final List<String> list) {
        new AlertDialog.Builder(context)
                .setItems(list.toArray(new String[list.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onSelect(which, list.get(which));
                    }
                })
                .show();
    }

    public void initJsonData(Context context) {
        try {
            // Only IOException is caught. It is printed, and provinces keeps its old value, which
            // is null on the first call.
            Reader reader = new InputStreamReader(context.getAssets().open("province.json"), "UTF-8");
            provinces = new Gson().fromJson(reader, new TypeToken<List<Province>>() {
            }.getType());
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 依次选择省、市、区
     */
    public void showCityPickerView(final Context context, final OnCitySelectListener listener) {
        // Fails if initJsonData has not loaded provinces yet.
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).name;
        }
        showList(context, "选择省份", names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Each tap opens the next step, so the listener fires only after a district is
                // picked; closing any step ends the chain.
                showCityList(context, provinces.get(which), listener);
            }
        });
    }

    private void showCityList(final Context context, final Province province, final OnCitySelectListener listener) {
        String[] names = new String[province.city.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = province.city.get(i).name;
        }
        showList(context, "选择城市", names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                final City city = province.city.get(which);
                // Districts are plain strings, so the list is shown as it is.
                showList(context, "选择区县", city.area.toArray(new String[city.area.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onSelect(province.name, city.name, city.area.get(which));
                    }
                });
            }
        });
    }

    /**
     * Each list dialog is shown at once and closes after a tap.
     */
    private void showList(Context context, String title, String[] items, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(context).setTitle(title).setItems(items, onClickListener).show();
    }

    /**
     * Field names mirror the keys of province.json because Gson matches them by name: name and
     * city for each province, and name and area for each city.
     */
    private static class Province {
        String name;
        List<City> city;
    }

    private static class City {
        String name;
        List<String> area;
    }

    public interface OnDateSelectListener {
        /**
         * date is the solar yyyy-MM-dd text, dateNong its lunar form, isChecked the switch state
         * and rili the switch's label.
         */
        void onSelect(String date, String dateNong, boolean isChecked, String rili);
    }

    public interface OnShiChenSelectListener {
        void onSelect(int position, String text);
    }

    public interface OnAgeSelectListener {
        void onSelect(int position, String text);
    }

    public interface OnCitySelectListener {
        void onSelect(String prov, String city, String district);
    }
}
