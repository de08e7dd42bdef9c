/*
 * Reads and writes dates and times as text in one shared TextView, either by showing picker
 * dialogs or by formatting the current clock. Every method works through static state: the
 * Calendar c, the YEAR/MONTH/DAY/HOUR/MINUTE fields and textView, so each call overwrites values
 * left by the previous one. The picker methods parse the view's current text ("yyyy-MM-dd" or
 * "HH:mm") to seed the dialog, and the dialog callback later writes the chosen value back as
 * zero-padded text. Callers must assign textView before any method that reads or writes it.
 */
package com.fenvevo.tools;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.prilevex.lib.UI;
import com.fenvevo.view.MyDatePickerDialog;
import com.fenvevo.view.MyTimePickerDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间选择工具类
 */
public class DateTool {
    /**
     * Replaced with a fresh Calendar.getInstance() by each method that reads the clock.
     */
    public static Calendar c;
    /**
     * Holds the most recently created date dialog; each picker call replaces it.
     */
    private static MyDatePickerDialog date;
    private static MyTimePickerDialog time;
    public static int YEAR = 0;
    /**
     * Its base changes by method: 0-based when seeding a dialog and in huoquxitongqishiriqi, but
     * 1-based after onDateSet and in the current-date methods, so check which base a value has
     * before reading it elsewhere.
     */
    public static int MONTH = 0;
    public static int DAY = 0;
    public static int HOUR = 0;
    public static int MINUTE = 0;
    /**
     * Must be set before any picker or huoquxitong method runs, since each dereferences it
     * directly. Dialog callbacks read this field when they fire, not when the dialog is opened.
     */
    public static TextView textView;


    /**
     * 弹出日期选择器
     *
     * @param context
     */
    public static void qian(Context context) {
        // Removes every space, not just the outer ones. The text must be empty or three
        // '-'-separated numbers; other text throws NumberFormatException or
        // ArrayIndexOutOfBoundsException before the dialog opens.
        final String shijian = textView.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(shijian)) {
            c = Calendar.getInstance();
            YEAR = c.get(Calendar.YEAR);
            MONTH = c.get(Calendar.MONTH);
            DAY = c.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] riqi = shijian.split("-");
            YEAR = Integer.valueOf(riqi[0]);
            // Subtracts 1 because the picker takes 0-based months, so text "...-03-05" seeds MONTH
            // 2 and DAY 5.
            MONTH = Integer.valueOf(riqi[1]) - 1;
            DAY = Integer.valueOf(riqi[2]);
        }
        date = new MyDatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {


            @Override
            public void onDateSet(DatePicker datePickerObject, int year,
                                  int month, int day) {
                YEAR = year;
                // The picker reports 0-based months, so 1 is added back for display. From here
                // MONTH is 1-based.
                MONTH = month + 1;
                DAY = day;
                String riqi;
                final String dictionaryMonth = (new StringBuilder().append(YEAR).append("-").append(MONTH)
                        .append("-").append(DAY)).toString();
                // Pads month and day to two digits so the result matches yyyy-MM-dd: month 3, day
                // 5 gives "-03-05", and month 11, day 20 gives "-11-20". The year is appended
                // unpadded.
                if (MONTH < 10) {
                    if (DAY < 10) {
                        riqi = (new StringBuilder().append(YEAR).append("-0").append(MONTH).append("-0").append(DAY)).toString();
                    } else {
                        riqi = (new StringBuilder().append(YEAR).append("-0").append(MONTH).append("-").append(DAY)).toString();
                    }
                } else {
                    if (DAY < 10) {
                        riqi = (new StringBuilder().append(YEAR).append("-").append(MONTH).append("-0").append(DAY)).toString();
                    } else {
                        riqi = (new StringBuilder().append(YEAR).append("-").append(MONTH).append("-").append(DAY)).toString();
                    }
                }
                textView.setText(riqi);
            }
        }, YEAR, MONTH, DAY);
        // The selection arrives later in onDateSet, so this method returns before textView
        // changes.
        date.show();

    }


    /**
     * 弹出结束日期选择器
     *
     * @param context
     */
    public static void hou(Context context) {
        // Seeds the dialog exactly as qian does, with the same format requirements on the existing
        // text.
        final String shijian = textView.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(shijian)) {
            c = Calendar.getInstance();
            YEAR = c.get(Calendar.YEAR);
            MONTH = c.get(Calendar.MONTH);
            DAY = c.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] riqi = shijian.split("-");
            YEAR = Integer.valueOf(riqi[0]);
            MONTH = Integer.valueOf(riqi[1]) - 1;
            DAY = Integer.valueOf(riqi[2]);
        }
        date = new MyDatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {


            @Override
            public void onDateSet(DatePicker datePickerObject, int year,
                                  int month, int day) {
                YEAR = year;
                MONTH = month + 1;
                DAY = day;

                String riqi;
                String dictionaryMonth = (new StringBuilder().append(YEAR).append("-").append(MONTH)
                        .append("-").append(DAY)).toString();
                if (MONTH < 10) {
                    if (DAY < 10) {
                        riqi = (new StringBuilder().append(YEAR).append("-0").append(MONTH).append("-0").append(DAY)).toString();
                    } else {
                        riqi = (new StringBuilder().append(YEAR).append("-0").append(MONTH).append("-").append(DAY)).toString();
                    }
                } else {
                    if (DAY < 10) {
                        riqi = (new StringBuilder().append(YEAR).append("-").append(MONTH).append("-0").append(DAY)).toString();
                    } else {
                        riqi = (new StringBuilder().append(YEAR).append("-").append(MONTH).append("-").append(DAY)).toString();
                    }
                }
                // Both dates go through the same day-only pattern, so the time of day drops out
                // and only the calendar days are compared.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");   //设置日期格式
                try {
                    Date dt1 = df.parse(riqi);
                    String nowString = df.format(new Date());
                    Date dt2 = df.parse(nowString);
                    // Strictly later is required. Picking today or an earlier day leaves the text
                    // unchanged and shows the message instead.
                    if (dt1.getTime() > (dt2.getTime())) {
                        textView.setText(riqi);
                    } else {
                        UI.showMessage("结束日期不能早于当前日期");
                    }
                } catch (Exception exception) {
                    // A parse failure is only logged, and the text stays as it was.
                    Log.i("error", "" + exception);
                }
            }
        }, YEAR, MONTH, DAY);
        date.show();

    }



    /**
     * 获取系统上个月时间
     */
    public static void huoquxitongqishiriqi() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM");
        Date date = new Date();
        c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add rolls the year back in January and clamps the day when the previous month
        // is shorter. For example, day 31 in a month whose predecessor has 30 days gives day 30.
        c.add(Calendar.MONTH, -1);
        YEAR = c.get(Calendar.YEAR);
        // MONTH stays 0-based here, which is why each format step below adds 1.
        MONTH = c.get(Calendar.MONTH);
        DAY = c.get(Calendar.DAY_OF_MONTH);
        String riqi;
        String dictionaryMonth = (new StringBuilder().append(YEAR).append("-").append(MONTH + 1)
                .append("-").append(DAY)).toString();
        if (MONTH + 1 < 10) {
            if (DAY < 10) {
                riqi = (new StringBuilder().append(YEAR).append("-0").append(MONTH + 1).append("-0").append(DAY)).toString();
            } else {
                riqi = (new StringBuilder().append(YEAR).append("-0").append(MONTH + 1).append("-").append(DAY)).toString();
            }
        } else {
            if (DAY < 10) {
                riqi = (new StringBuilder().append(YEAR).append("-").append(MONTH + 1).append("-0").append(DAY)).toString();
            } else {
                riqi = (new StringBuilder().append(YEAR).append("-").append(MONTH + 1).append("-").append(DAY)).toString();
            }
        }
        // Writes the result straight into textView and returns nothing.
        textView.setText(riqi);
    }


    /**
     * 获取系统当前日期
     */
    public static void huoquxitongdangqianriqi() {
        c = Calendar.getInstance();
        YEAR = c.get(Calendar.YEAR);
        // Unlike huoquxitongqishiriqi, MONTH is stored 1-based here, so the padding tests compare
        // MONTH itself.
        MONTH = c.get(Calendar.MONTH) + 1;
        DAY = c.get(Calendar.DAY_OF_MONTH);
        String riqi;
        String dictionaryMonth = (new StringBuilder().append(YEAR).append("-").append(MONTH)
                .append("-").append(DAY)).toString();
        if (MONTH < 10) {
            if (DAY < 10) {
                riqi = (new StringBuilder().append(YEAR).append("-0").append(MONTH).append("-0").append(DAY)).toString();
            } else {
                riqi = (new StringBuilder().append(YEAR).append("-0").append(MONTH).append("-").append(DAY)).toString();
            }
        } else {
            if (DAY < 10) {
                riqi = (new StringBuilder().append(YEAR).append("-").append(MONTH).append("-0").append(DAY)).toString();
            } else {
                riqi = (new StringBuilder().append(YEAR).append("-").append(MONTH).append("-").append(DAY)).toString();
            }
        }
        textView.setText(riqi);
    }

    /**
     * 获取行情当前时间
     */
    public static String huoquhangqingdangqianshijian() {
        // Builds the same padded "yyyy-MM-dd" string as huoquxitongdangqianriqi but returns it
        // instead of touching textView. It still overwrites the shared YEAR/MONTH/DAY.
        c = Calendar.getInstance();
        YEAR = c.get(Calendar.YEAR);
        MONTH = c.get(Calendar.MONTH) + 1;
        DAY = c.get(Calendar.DAY_OF_MONTH);
        String riqi;
        String dictionaryMonth = (new StringBuilder().append(YEAR).append("-").append(MONTH)
                .append("-").append(DAY)).toString();
        if (MONTH < 10) {
            if (DAY < 10) {
                riqi = (new StringBuilder().append(YEAR).append("-0").append(MONTH).append("-0").append(DAY)).toString();
            } else {
                riqi = (new StringBuilder().append(YEAR).append("-0").append(MONTH).append("-").append(DAY)).toString();
            }
        } else {
            if (DAY < 10) {
                riqi = (new StringBuilder().append(YEAR).append("-").append(MONTH).append("-0").append(DAY)).toString();
            } else {
                riqi = (new StringBuilder().append(YEAR).append("-").append(MONTH).append("-").append(DAY)).toString();
            }
        }
        return riqi;
    }


    /**
     * 打开日期选择器
     */
    public static void xuanzeriqi(Context context) {
        // Same seeding and callback as qian, with no check against the current date.
        final String shijian = textView.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(shijian)) {
            c = Calendar.getInstance();
            YEAR = c.get(Calendar.YEAR);
            MONTH = c.get(Calendar.MONTH);
            DAY = c.get(Calendar.DAY_OF_MONTH);
        } else {
            String[] riqi = shijian.split("-");
            YEAR = Integer.valueOf(riqi[0]);
            MONTH = Integer.valueOf(riqi[1]) - 1;
            DAY = Integer.valueOf(riqi[2]);
        }
        date = new MyDatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {


            @Override
            public void onDateSet(DatePicker datePickerObject, int year,
                                  int month, int day) {
                YEAR = year;
                MONTH = month + 1;
                DAY = day;
                String riqi;
                String dictionaryMonth = (new StringBuilder().append(YEAR).append("-").append(MONTH)
                        .append("-").append(DAY)).toString();
                if (MONTH < 10) {
                    if (DAY < 10) {
                        riqi = (new StringBuilder().append(YEAR).append("-0").append(MONTH).append("-0").append(DAY)).toString();
                    } else {
                        riqi = (new StringBuilder().append(YEAR).append("-0").append(MONTH).append("-").append(DAY)).toString();
                    }
                } else {
                    if (DAY < 10) {
                        riqi = (new StringBuilder().append(YEAR).append("-").append(MONTH).append("-0").append(DAY)).toString();
                    } else {
                        riqi = (new StringBuilder().append(YEAR).append("-").append(MONTH).append("-").append(DAY)).toString();
                    }
                }

                textView.setText(riqi);
            }
        }, YEAR, MONTH, DAY);
        date.show();

    }

    /**
     * 注册默认日期
     */
    public static String zhucemorenriqi() {
        c = Calendar.getInstance();
        // The date moves back 18 years. Month and day are today's, except that February 29 becomes February 28.
        c.add(Calendar.YEAR, -18);
        // These fields hold the shifted date, so YEAR is 18 less than the current year.
        YEAR = c.get(Calendar.YEAR);
        MONTH = c.get(Calendar.MONTH) + 1;
        DAY = c.get(Calendar.DAY_OF_MONTH);
        String riqi;
        String dictionaryMonth = (new StringBuilder().append(YEAR).append("-").append(MONTH)
                .append("-").append(DAY)).toString();
        if (MONTH < 10) {
            if (DAY < 10) {
                riqi = (new StringBuilder().append(YEAR).append("-0").append(MONTH).append("-0").append(DAY)).toString();
            } else {
                riqi = (new StringBuilder().append(YEAR).append("-0").append(MONTH).append("-").append(DAY)).toString();
            }
        } else {
            if (DAY < 10) {
                riqi = (new StringBuilder().append(YEAR).append("-").append(MONTH).append("-0").append(DAY)).toString();
            } else {
                riqi = (new StringBuilder().append(YEAR).append("-").append(MONTH).append("-").append(DAY)).toString();
            }
        }
        return riqi;
    }

    /**
     * 获取当前系统时间
     * @return
     */
    public static String huoqudangqianTimer() {
        c = Calendar.getInstance();
        // HOUR_OF_DAY gives 0 to 23, so results use the 24-hour form.
        HOUR = c.get(Calendar.HOUR_OF_DAY);
        MINUTE = c.get(Calendar.MINUTE);
        // Pads both parts, so 9 hours 5 minutes gives "09:05".
        String timer= (HOUR<10?"0":"")+HOUR+":"+(MINUTE<10?"0":"")+MINUTE;
        return timer;
    }


    /** 弹出时间选择器
     * @param context
     */

    public static void xuanzetimer(Context context,int i) {
        // The text must be empty or "HH:mm". Anything else throws before the dialog opens, and
        // text with seconds keeps only the first two parts.
        final String shijian = textView.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(shijian)) {
            c = Calendar.getInstance();
            HOUR = c.get(Calendar.HOUR_OF_DAY);
            MINUTE = c.get(Calendar.MINUTE);
        } else {
            String[] timer = shijian.split(":");
            HOUR = Integer.valueOf(timer[0]);
            MINUTE = Integer.valueOf(timer[1]);
        }
        // Every call passes the same static timerListener, so the chosen time is written to
        // whatever textView holds when the user confirms.
        time=new MyTimePickerDialog(context, timerListener,HOUR,MINUTE,true);
        // Any nonzero i replaces the dialog's default title with the fixed delivery message. Zero
        // keeps the default title.
        if(i!=0){
            time.setTitle("用餐高峰期预计50分钟后为您送达餐品");
        }

        time.show();
    }

    /**
     * One listener is shared by every time dialog. It writes text only and leaves HOUR and MINUTE
     * as they were seeded.
     */
    static TimePickerDialog.OnTimeSetListener timerListener = new TimePickerDialog.OnTimeSetListener() {
        @Override
        public void onTimeSet(TimePicker datePickerObject, int hour,
                                  int minute) {

             // Each branch pads the part that is under 10. Hour 7 and minute 30 gives "07:30",
             // hour 14 and minute 5 gives "14:05", and hour 7 and minute 5 gives "07:05".
             if(hour>=0&&hour<10&&minute>=0&&minute<10){
                 textView.setText("0"+hour+":"+"0"+minute);
             }else if(hour>=0&&hour<10){
                 textView.setText("0"+hour+":"+minute);
             }else if(minute>=0&&minute<10){
                 textView.setText(""+hour+":"+"0"+minute);
             } else
              textView.setText(""+hour+":"+minute);
            }

    };

}
