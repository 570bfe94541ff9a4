package com.example.luxsmart.GW_Class;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import javax.net.SocketFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class GW_General_Class extends AppCompatActivity {


    //Memory
    public static void GW_LOG(Context context, String LOG)
    {
        String GW_FileContent="";
        // Every entry carries the Shamsi timestamp, so this method cannot be called from the date
        // helpers without recursing.
        String GW_Log_String = "@@@@@@@@@@@@@@@@ ( Event Log )"+GW_Get_Time_Now_Shamsi()+" @@@@@@@@@@@@@@@@  ----> "+LOG+" <----";
        Log.d(context.getClass().getSimpleName(), GW_Log_String);


        //Read memory
        if(GW_Memory.GW_Get_String_SharedPreferences(context,"GW_NVS_Log","GW_NVS_Log_for_FirstTime").equals(""))
        {
            GW_Create_Toast(context,"فایل لاگ اپلیکیشن ایجاد شد");
            // اولین بار فایل لاگ وجود ندارد
            GW_FileContent=GW_FileContent+GW_Log_String+"\n";
            GW_Memory.GW_Write_to_Memory(context,true,null,"App_Log.txt",GW_FileContent);
            // ذخیره وضعیت اولین بار
            GW_Memory.GW_Set_String_SharedPreferences(context,"GW_NVS_Log","GW_NVS_Log_for_FirstTime","OK");
        }
        else
        {
            //از قبل فایل لاگ برنامه وجود دارد
            GW_FileContent =  GW_Memory.GW_Raed_by_Memory(context,true,null,"App_Log.txt");
            // افزودن لاگ جدید
            GW_FileContent=GW_FileContent+GW_Log_String+"\n";

            // ✅ اگر طول فایل بیشتر از ۲۰۰ کیلوبایت (200,000 کاراکتر) بود، فقط آخرین ۲۰۰ کیلوبایت را نگه داریم
            if (GW_FileContent.length() > 200 * 1000) {
                GW_FileContent = GW_FileContent.substring(GW_FileContent.length() - (200 * 1000));
            }

            // Rewrites the whole file on every call, so each log costs a full read and a full
            // write of up to 200,000 characters.
            GW_Memory.GW_Write_to_Memory(context,true,null,"App_Log.txt",GW_FileContent);
        }
    }
    /**
     * Same as GW_LOG but at error level, with no toast on first creation, and any exception is
     * only printed so that logging never throws to the caller.
     */
    public static void GW_LOG_Error(Context context, String LOG)
    {
        try
        {
            String GW_FileContent="";
            String GW_Log_String = "@@@@@@@@@@@@@@@@ ( Error Log )"+GW_Get_Time_Now_Shamsi()+" @@@@@@@@@@@@@@@@  ----> "+LOG+" <----";
            Log.e(context.getClass().getSimpleName(), GW_Log_String);


            //Read memory
            if(GW_Memory.GW_Get_String_SharedPreferences(context,"GW_NVS_Log","GW_NVS_Log_for_FirstTime").equals(""))
            {
                // اولین بار فایل لاگ وجود ندارد
                GW_FileContent=GW_FileContent+GW_Log_String+"\n";
                GW_Memory.GW_Write_to_Memory(context,true,null,"App_Log.txt",GW_FileContent);
                // ذخیره وضعیت اولین بار
                GW_Memory.GW_Set_String_SharedPreferences(context,"GW_NVS_Log","GW_NVS_Log_for_FirstTime","OK");
            }
            else
            {
                //از قبل فایل لاگ برنامه وجود دارد
                GW_FileContent =  GW_Memory.GW_Raed_by_Memory(context,true,null,"App_Log.txt");
                // افزودن لاگ جدید
                GW_FileContent=GW_FileContent+GW_Log_String+"\n";

                // ✅ اگر طول فایل بیشتر از ۲۰۰ کیلوبایت (200,000 کاراکتر) بود، فقط آخرین ۲۰۰ کیلوبایت را نگه داریم
                if (GW_FileContent.length() > 200 * 1000) {
                    GW_FileContent = GW_FileContent.substring(GW_FileContent.length() - (200 * 1000));
                }

                // ذخیره فایل
                GW_Memory.GW_Write_to_Memory(context,true,null,"App_Log.txt",GW_FileContent);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //Create TOAST

    /** Function for create message to Toast
     * @param Text_Toast Message for Create to Toast   */
    public static void GW_Create_Toast(Context context,String Text_Toast)
    {
        // An Activity shows it on its UI thread; any other Context posts it to the main thread.
        Runnable GW_Show_Toast = new Runnable() {
            @Override
            public void run()
            {
                Toast.makeText(context, Text_Toast, Toast.LENGTH_SHORT).show();
            }
        };
        if (context instanceof Activity) ((Activity) context).runOnUiThread(GW_Show_Toast);
        else new Handler(Looper.getMainLooper()).post(GW_Show_Toast);
    }

    //App ID & Device ID
    /** Function to create App ID
     * <p>
     * Generate App ID by timestamp and a random 4-digit number
     * @return The return value  is app id. Format : yyyyMMddHHmm followed by a random number between 1000 and 9999
     */
    public static String GW_Generate_App_ID(Context GW_Context)
    {
        // Create a SimpleDateFormat object with the desired format
        SimpleDateFormat format = new  SimpleDateFormat("yyyyMMddHHmm");
        // Get the current date and time as a string
        String time =  format.format(new Date());
        Random GW_Random = new Random();
        int max=9999;int min=1000;
        // nextInt(9000) + 1000 gives 1000..9999, so the suffix is always four digits and the ID is
        // always 16 characters.
        int GW_Random_Number = GW_Random.nextInt((max - min) + 1) + min;
        GW_LOG(GW_Context,"App ID : "+time+Integer.toString(GW_Random_Number));
        return time+Integer.toString(GW_Random_Number);
    }
    /**  Function to get the saved App ID
     * <p>
     * @return The App_ID, or "Null" if none is saved
     */
    public static String GW_Get_App_ID(Context context)
    {
        // NVS APP
        SharedPreferences GW_NVS_APP= context.getSharedPreferences("GW_NVS_APP",0);
        // An empty stored value is treated the same as a missing one, and the text "Null" is
        // returned instead of a null reference.
        if(!GW_NVS_APP.getString("GW_NVS_APP_ID_Number","").equals(""))
        {
            return GW_ChangePersianNumbersToEnglish(GW_NVS_APP.getString("GW_NVS_APP_ID_Number",""));
        }
        else
        {
            return "Null";
        }
    }
    //DateTime & Time
    /**
     * Function to return date/houre now
     * <p>
     * @return Date/Houre
     */
    public static String GW_Get_Time_Now()
    {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd,HH:mm");
        return  GW_ChangePersianNumbersToEnglish(sdf.format(new Date()));

    }

    /**
     * Function to return date/houre now custom
     * <p>
     * @return Date/Houre
     */
    public static String GW_Get_Time_Now_Custom(String GW_Time_Pattern)
    {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(GW_Time_Pattern);
        return  GW_ChangePersianNumbersToEnglish(sdf.format(new Date()));

    }

    /**
     * Function to return date/houre shamsi now
     * <p>
     * @return Date/Houre
     */
    public static String GW_Get_Time_Now_Shamsi()
    {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd,HH:mm:ss");
        String Miladi_Calender=sdf.format(new Date());

        long GW_Shamsi_Year,GW_Shamsi_Month,GW_Shamsi_Day;
        // The fixed pattern puts the year at 0-4, the month at 5-7 and the day at 8-10; the time
        // fields at 11-13, 14-16 and 17-19 are read further down. Changing the pattern breaks
        // these offsets.
        long gy=Integer.parseInt(Miladi_Calender.substring(0,4));  //Miladi Calendar
        long gm=Integer.parseInt(Miladi_Calender.substring(5,7));  //Miladi Calendar
        long gd=Integer.parseInt(Miladi_Calender.substring(8,10)); //Miladi Calendar

        long gy2=(gm>2)?(gy+1):gy;
        // Counts days from a fixed epoch using the Gregorian leap rules; gy2 moves January and
        // February into the previous leap-counting year so that the leap day falls at the end of
        // the counted year.
        long days=355666+(365*gy) + ((int)((gy2+3)/4)) - ((int)((gy2+99)/100))+((int)((gy2+399)/400))+gd+(new long[]{0,31,59,90,120,151,181,212,243,273,304,334})[(int)(gm-1)];

        // Each 33-year Shamsi cycle holds 12053 days, so whole cycles are turned into years first
        // and days keeps only the remainder within the cycle.
        GW_Shamsi_Year=-1595+33*((int)(days/12053));
        days%=12053; // 33-year cycle

        // Within a cycle, 1461 days make a four-year block with one leap year; the remainder after
        // this step is below 1461.
        GW_Shamsi_Year+=4*((int)(days/1461));
        days%=1461;

        // Past day 365 the block's first year (366 days) is complete; the extra day is subtracted
        // before dividing by 365 so that day 365 stays in the first year.
        if (days>365)
        {
            GW_Shamsi_Year+=((int)((days-1)/365));
            days=(days-1)%365;
        }
        // The first six Shamsi months have 31 days (6*31 = 186), and the rest have 30; for example
        // days = 200 gives month 7 + 14/30 = 7 and day 1 + 14 = 15.
        if (days<186)
        {
            GW_Shamsi_Month=1+(int)(days/31);
            GW_Shamsi_Day = 1 + (days % 31);
        }
        else
        {
            GW_Shamsi_Month=7+(int)((days-186)/30);
            GW_Shamsi_Day=1+((days-186)%30);
        }

        // Integer.parseInt drops leading zeros, so 09:05:03 comes out as (9:5:3).
        String Time="("+GW_Shamsi_Year+"-"+GW_Shamsi_Month+"-"+GW_Shamsi_Day+")" +
                "(" +
                Integer.parseInt(Miladi_Calender.substring(11,13))+":"
                +Integer.parseInt(Miladi_Calender.substring(14,16))+":"
                +Integer.parseInt(Miladi_Calender.substring(17,19))+")";

        return GW_ChangePersianNumbersToEnglish(Time);

    }

    //Phone
    /**
     * Function to change mobile number  ~> 0919xxxxxxx  to  ~>  989xxxxxxx
     * <p>
     * @param Number ~> 0919xxxxxxx
     * @return ~>  989xxxxxxx
     */
    public static String GW_Convert_091xxxxx_to_989xxxxx(String Number)
    {
        // Expects an 11-digit number starting with 0; characters 1-10 are kept, so 09121234567
        // becomes 989121234567. Shorter input throws.
        String NumberPhone=Number.substring(1,11);
        return GW_ChangePersianNumbersToEnglish("98"+NumberPhone);
    }
    /**
     * Function to change mobile number  ~>  989xxxxxxx   to  ~> 0919xxxxxxx
     * <p>
     * @param Number By 989xxxxxxx
     * @return ~>  0919xxxxxxx
     */
    public static String GW_Convert_989xxxxx_to_091xxxxx(String Number)
    {
        // Expects a 12-digit number starting with 98; characters 2-11 are kept, so 989121234567
        // becomes 09121234567.
        String NumberPhone=Number.substring(2,12);
        return GW_ChangePersianNumbersToEnglish("0"+NumberPhone);
    }

    //Internet
    /**
     * Function to check internet active
     * <p>
     * @return <p>Result</p>( true ~> Internet Active ! / false ~> Internet Not Active ! )
     */
    public static boolean GW_Check_InternetConnected(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null)
        {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                return true;
            }
        }
        return false;
    }
    /**
     * Function to check internet active in data mobile
     * <p>
     * @return <p>Result</p>( true ~> Internet Active in Data Mobile ! / false ~> Internet Not Active ! )
     */
    public static boolean GW_Check_InternetConnected_MobileData(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null)
        {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                int networkType = activeNetwork.getType();
                if (networkType == ConnectivityManager.TYPE_MOBILE)
                {
                    return true;
                }
            }
        }
        return false;
    }

    //Location
    /**
     * Function to check status location gps & network
     * <p>
     * @return <p>Result</p>( true ~> Location ON! / false ~> Location OFF! )
     */
    public static boolean GW_Check_On_Location(Context GW_Context)
    {
        LocationManager locationManager = (LocationManager) GW_Context.getSystemService(Context.LOCATION_SERVICE);
        boolean isLocationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isLocationEnabled;
    }

    //Keyboard
    /**
     * Function to EXIT keyboard
     * <p>
     * @param  GW_Context == getApplicationContext()  /   editText == EditText value (TextInputEditText)
     */
    public static boolean GW_Exit_Keyboard(Context GW_Context,TextInputEditText textInputEditText)
    {
        try
        {
            InputMethodManager imm = (InputMethodManager) GW_Context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textInputEditText.getWindowToken(), 0);
            return true;
        }
        catch (Exception e)
        {
            GW_LOG_Error(GW_Context,e.toString());
            return false;
        }
    }

    /**
     * Function to EXIT keyboard
     * <p>
     * @param  GW_Context == getApplicationContext()  /   editText == EditText value (EditText)
     */
    public static boolean GW_Exit_Keyboard_NormalEditText(Context GW_Context, EditText textInputEditText)
    {
        try
        {
            InputMethodManager imm = (InputMethodManager) GW_Context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textInputEditText.getWindowToken(), 0);
            return true;
        }
        catch (Exception e)
        {
            GW_LOG_Error(GW_Context,e.toString());
            return false;
        }
    }


    //Other Function
    /** Change Persian numbers to English on a string
     * @param input  Number to be Converted
     * @return String
     */
    public static String GW_ChangePersianNumbersToEnglish(String input)
    {
        String[] persianNumbers = { "۰", "۱", "۲", "۳", "۴", "۵", "۶", "۷", "۸", "۹" };
        String[] englishNumbers = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };
        for (int j = 0; j < persianNumbers.length; j++) {
            input = input.replace(persianNumbers[j], englishNumbers[j]);
        }
        return  input;
    }


    public static SocketFactory GW_Get_MobileData_SocketFactory(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // بررسی فعال بودن شبکه موبایل دیتا
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            GW_LOG(context,"activeNetworkInfo.getType() : "+(activeNetworkInfo != null ? activeNetworkInfo.getType() : "null"));
            // A socket factory is returned only while the active network is mobile data, even if a
            // cellular network exists behind Wi-Fi.
            if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // فعلاً اتصال موبایل دیتا فعال است
                Network[] networks = connectivityManager.getAllNetworks();
                for (Network network : networks) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                    if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        // حال سوکت فکتوری متناظر را بگیریم
                        GW_LOG(context,"Socket Factory Mobile Data : "+ network.getSocketFactory());
                        return network.getSocketFactory();
                    }
                }
            }
        }
        GW_LOG(context,"Socket Factory Mobile Data : null ");
        // Callers must handle null, which means the default network should be used or the caller
        // should give up.
        return null;
    }
    /**Function Delay
     * <p>
     * @param Delay_ms       Value timer for delay ( example : if period if 30*1000 then for check period time 30 second (30*1000 ms))
     * @param GW_Doing       Task to run after the delay
     */
    public static void GW_Delay(int Delay_ms,Runnable GW_Doing)
    {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one.
        new android.os.Handler().postDelayed(
                GW_Doing,Delay_ms);
    }

    /**
     * Only JSON objects pass; arrays and other JSON values return false.
     */
    public static boolean GW_Is_It_JSON(String json)
    {
        try
        {
            new JSONObject(json);
        }
        catch (JSONException ex)
        {
            return false;
        }
        return true;
    }


    //Effect ImageView
    static ImageView GW_ImageView_For_Effect_ImageView;
    static Runnable GW_Runnable_Effect_ImageView ;
    static Handler GW_Handler_Effect_ImageView = new Handler();
    static boolean GW_Toggle_Effect_ImageView = true;
    static boolean GW_FirstTime_Start_Effect_ImageView = true;
    static int GW_ImageView_ID_For_Effect_ImageView_1;
    static int GW_ImageView_ID_For_Effect_ImageView_2;
    /**
     * All state is static, so only one image can blink at a time; a later call retargets the same
     * runnable to a new view and new drawables.
     */
    public static void GW_Effect_ImageView(Context GW_Context, int Period_ms,boolean Start,ImageView imageView,int Drawable_Effect_1,int Drawable_Effect_2)
    {
        GW_ImageView_ID_For_Effect_ImageView_1 = Drawable_Effect_1;
        GW_ImageView_ID_For_Effect_ImageView_2 = Drawable_Effect_2;
        GW_ImageView_For_Effect_ImageView = imageView;

        // The runnable is built once and captures the first context and Period_ms; later calls
        // cannot change the period.
        if(GW_FirstTime_Start_Effect_ImageView)
        {
            GW_FirstTime_Start_Effect_ImageView = false;
            GW_Runnable_Effect_ImageView = new Runnable(){
                @Override
                public void run() {
                    if(GW_Toggle_Effect_ImageView)
                    {
                        GW_ImageView_For_Effect_ImageView.setImageDrawable(ContextCompat.getDrawable(GW_Context,GW_ImageView_ID_For_Effect_ImageView_2));
                        GW_LOG(GW_Context,"Effect ImageView is Run by ImageView ID (2) : ("+GW_ImageView_ID_For_Effect_ImageView_2+")");
                        GW_Toggle_Effect_ImageView = false;
                    }
                    else
                    {
                        GW_ImageView_For_Effect_ImageView.setImageDrawable(ContextCompat.getDrawable(GW_Context,GW_ImageView_ID_For_Effect_ImageView_1));
                        GW_LOG(GW_Context,"Effect ImageView is Run by ImageView ID (1) : ("+GW_ImageView_ID_For_Effect_ImageView_1+")");
                        GW_Toggle_Effect_ImageView = true;
                    }
                    GW_LOG(GW_Context,"Effect ImageView is Run by ImageView");
                    GW_Handler_Effect_ImageView.postDelayed(GW_Runnable_Effect_ImageView, Period_ms);
                }
            };
        }
        if(Start)
        {
            // Calling start twice without a stop queues two chains, which makes the toggle run at
            // double rate.
            GW_Handler_Effect_ImageView.postDelayed(GW_Runnable_Effect_ImageView, Period_ms);
            GW_LOG(GW_Context,"Effect ImageView is Start");

        }
        else
        {
            try
            {
                // Stopping resets the image to the first drawable, so the next start shows the
                // second one first.
                GW_Toggle_Effect_ImageView = true;
                GW_ImageView_For_Effect_ImageView.setImageDrawable(ContextCompat.getDrawable(GW_Context,Drawable_Effect_1));
                GW_Handler_Effect_ImageView.removeCallbacks(GW_Runnable_Effect_ImageView);
                GW_LOG(GW_Context,"Effect ImageView is Stop");
            }
            catch (Exception e)
            {
                GW_LOG_Error(GW_Context,e.toString());
            }
        }
    }


    //Find Most index string array
    public static String GW_FindMostRepeatedString(String[] strings)
    {
        HashMap<String, Integer> stringCountMap = new HashMap<>();
        for (String string : strings)
        {
            if (string != null && !string.isEmpty())
            {
                if (stringCountMap.containsKey(string))
                {
                    int count = stringCountMap.get(string);
                    stringCountMap.put(string, count + 1);
                }
                else
                {
                    stringCountMap.put(string, 1);
                }
            }
        }

        String mostRepeatedString = null;
        int maxCount = 0;
        // Ties go to whichever key HashMap iterates first, which is not the input order. If every
        // element is null or empty, null is returned.
        for (String string : stringCountMap.keySet())
        {
            int count = stringCountMap.get(string);
            if (count > maxCount)
            {
                maxCount = count;
                mostRepeatedString = string;
            }
        }

        return mostRepeatedString;
    }

    public static int GW_CountRepeated(String[] strings,String target)
    {
        int count = 0;
        try {

            for (String string : strings) {
                if (string != null && string.equals(target)) {
                    count++;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();

        }
        return count;
    }

    //Timer TextView
    static int GW_Timer_TextView = 0;
    static Runnable GW_Runnable_Timer_TextView;
    static Handler GW_Handler_Timer_TextView = new Handler();
    /**
     * Shared static state: a second call removes the chain still queued before it starts its own.
     */
    public static void GW_Timer_TextView(TextView textView,int Max_Period_s,int TimeStamp_ms)
    {
        if (GW_Runnable_Timer_TextView != null) GW_Handler_Timer_TextView.removeCallbacks(GW_Runnable_Timer_TextView);
        textView.setVisibility(View.VISIBLE);
        GW_Timer_TextView = Max_Period_s;
        GW_Runnable_Timer_TextView = new Runnable()
        {
            @Override
            public void run()
            {
                // The decrement happens before the first display, so the text starts at
                // Max_Period_s - 1 and the view hides on reaching 0.
                GW_Timer_TextView--;
                textView.setText(String.valueOf(GW_Timer_TextView));
                if(GW_Timer_TextView>0) GW_Handler_Timer_TextView.postDelayed(GW_Runnable_Timer_TextView, TimeStamp_ms);
                else { textView.setVisibility(View.GONE); }
            }
        };
        GW_Handler_Timer_TextView.post(GW_Runnable_Timer_TextView);
    }

    public static boolean GW_Check_Location_On_or_OFF(Context context)
    {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = false;
        boolean networkEnabled = false;

        try
        {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return gpsEnabled || networkEnabled;
    }
}
