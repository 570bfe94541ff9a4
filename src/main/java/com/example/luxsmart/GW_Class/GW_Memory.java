/*
 * Reads, writes and deletes files and reads and writes string SharedPreferences through static
 * helpers. A boolean flag picks the location: true means the app's internal files directory, false
 * means the external storage root with GW_Directory appended to it. Failures are logged through
 * GW_General_Class and turned into return values rather than thrown. Because of this, callers must
 * read the returned value to learn whether a call worked.
 */
package com.example.luxsmart.GW_Class;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * The static methods need no Activity instance; the class extends AppCompatActivity only so that
 * the inherited constant MODE_PRIVATE can be used unqualified.
 */
public class GW_Memory extends AppCompatActivity {



    /**
     * Tries the internal files directory first and uses GW_Directory only for the external
     * attempt. It returns true on the first successful delete and false if the file is in neither
     * place or cannot be removed.
     */
    public static boolean GW_Delete_File(Context GW_Context, String GW_Directory,String GW_File_Name){
         File file = new File(GW_Context.getFilesDir(), GW_File_Name);

        if (file.exists() && file.delete()) {
            GW_General_Class.GW_LOG(GW_Context, "\u0641\u0627\u06cc\u0644 \u0627\u0632 \u062d\u0627\u0641\u0638\u0647 \u062f\u0627\u062e\u0644\u06cc \u062d\u0630\u0641 \u0634\u062f: " + GW_File_Name);
            return true;
        }

        // Not removed from internal storage: try the external directory
        String GW_Directory_Path = Environment.getExternalStorageDirectory().getAbsolutePath();
        // The directory is appended to the storage root with no separator, so it must begin with
        // one. For example, "/Data" gives "<root>/Data", while "Data" would give "<root>Data".
        GW_Directory_Path += GW_Directory;
        file = new File(GW_Directory_Path, GW_File_Name);

        if (file.exists() && file.delete()) {
            GW_General_Class.GW_LOG(GW_Context, "\u0641\u0627\u06cc\u0644 \u0627\u0632 \u062d\u0627\u0641\u0638\u0647 \u062e\u0627\u0631\u062c\u06cc \u062d\u0630\u0641 \u0634\u062f: " + GW_File_Name);
            return true;
        }

        GW_General_Class.GW_LOG(GW_Context, "\u0641\u0627\u06cc\u0644 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f: " + GW_File_Name);
        return false;
    }

    /**
     * Writes the text with the platform default charset and replaces any existing file, because
     * this FileOutputStream constructor truncates. Every path returns the same "Not Found"
     * constant, so success can only be judged from the error log.
     */
    public static String GW_Write_to_Memory(Context GW_Context,boolean GW_Set_Path_or_Set_DirectoryDefault, String GW_Directory, String GW_File_Name ,String GW_Content){
        if (GW_Set_Path_or_Set_DirectoryDefault){
            File GW_Current_File_Dir = GW_Context.getFilesDir();
            FileOutputStream GW_Writer;
            try {
                GW_Writer = new FileOutputStream(new File(GW_Current_File_Dir, GW_File_Name));
                GW_Writer.write(GW_Content.getBytes());
                GW_Writer.close();
            }
            catch (Exception e) {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
            }
        }
        // The two ifs test opposite values of the flag, so exactly one branch runs.
        if (!GW_Set_Path_or_Set_DirectoryDefault) {
            String GW_Directory_Path = Environment.getExternalStorageDirectory().getAbsolutePath();
            GW_Directory_Path+= GW_Directory;
            File GW_Current_File_Dir = new File(GW_Directory_Path + File.separator);
            FileOutputStream GW_Writer = null;
            try {
                GW_Writer = new FileOutputStream(new File(GW_Current_File_Dir, GW_File_Name));
                GW_Writer.write(GW_Content.getBytes());
                GW_Writer.close();
            }
            catch (Exception e) {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
            }
        }
        return "Not Found";
    }

    /**
     * The buffer is sized from File.length(), which is 0 for a missing file. Opening the missing
     * file then throws, and the exception text is returned as if it were the content, so the
     * return value cannot tell data from an error.
     */
    public static String GW_Raed_by_Memory(Context GW_Context,boolean GW_Set_Path_or_Set_DirectoryDefault, String GW_Directory, String GW_File_Name){
        if (GW_Set_Path_or_Set_DirectoryDefault){
            File GW_Current_File_Dir = GW_Context.getFilesDir();
            File GW_Raed_form = new File(GW_Current_File_Dir,GW_File_Name);
            byte[] Buffer = new byte[(int) GW_Raed_form.length()];
            FileInputStream GW_Fis;
            try {
                GW_Fis = new FileInputStream(GW_Raed_form);
                GW_Fis.read(Buffer);
                GW_Fis.close();
                return new String(Buffer);
            } catch (Exception e) {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
                return e.toString();
            }
        }
        if (!GW_Set_Path_or_Set_DirectoryDefault) {
            String GW_Directory_Path = Environment.getExternalStorageDirectory().getAbsolutePath();
            GW_Directory_Path += GW_Directory;
            File GW_Current_File_Dir = new File(GW_Directory_Path + File.separator);
            File GW_Raed_form = new File(GW_Current_File_Dir, GW_File_Name);

            byte[] Buffer = new byte[(int) GW_Raed_form.length()];
            FileInputStream GW_Fis;
            try {
                GW_Fis = new FileInputStream(GW_Raed_form);
                GW_Fis.read(Buffer);
                GW_Fis.close();
                return new String(Buffer);
            } catch (Exception e) {
                GW_General_Class.GW_LOG_Error(GW_Context, e.toString());
                return e.toString();
            }
        }
        // Both branches return on every path, so this line is never reached; Java still needs it
        // because it does not treat the two ifs as covering every case.
        return "Not Found";
    }

    /**
     * There are three outcomes: the stored value, "" when the key is absent, and the four-letter
     * string "null" if the lookup throws.
     */
    public static String GW_Get_String_SharedPreferences(Context GW_Context,String FileName,String Key_String){
        SharedPreferences GW_SharedPreferences;
        try{
            GW_SharedPreferences = GW_Context.getSharedPreferences(FileName,MODE_PRIVATE);
            return GW_SharedPreferences.getString(Key_String,"");
        }
        catch (Exception e){
            e.printStackTrace();
            return "null";
        }
    }
    public static void GW_Set_String_SharedPreferences(Context GW_Context, String FileName,String Key_String,String GW_Content){
        SharedPreferences GW_SharedPreferences = GW_Context.getSharedPreferences(FileName,MODE_PRIVATE);
        SharedPreferences.Editor GW_Edit_SharedPreferences = GW_SharedPreferences.edit();
        GW_Edit_SharedPreferences.putString(Key_String,GW_Content);
        // apply() saves to disk in the background, but a getString on the same preferences file
        // sees the new value at once.
        GW_Edit_SharedPreferences.apply();
    }

    /**
     * An empty file gives an empty array. After a caught exception, control falls through to the
     * final return, which gives a one-byte zero array, never null.
     */
    public static byte[] GW_Read_By_Memory_Byte(Context GW_Context,boolean GW_Set_Path_or_Set_DirectoryDefault,String GW_Directory, String GW_File_Name){
        if (GW_Set_Path_or_Set_DirectoryDefault){
            File GW_Current_File_Dir = GW_Context.getFilesDir();
            File GW_Raed_form = new File(GW_Current_File_Dir,GW_File_Name);
            byte[] Buffer = new byte[(int) GW_Raed_form.length()];
            FileInputStream GW_Fis;
            try {
                GW_Fis = new FileInputStream(GW_Raed_form);
                GW_Fis.read(Buffer);
                GW_Fis.close();
                return Buffer;
            }
            catch (Exception e) {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
            }
        }
        else {
            String GW_Directory_Path = Environment.getExternalStorageDirectory().getAbsolutePath();
            GW_Directory_Path += GW_Directory;
            File GW_Current_File_Dir = new File(GW_Directory_Path + File.separator);
            File GW_Raed_form = new File(GW_Current_File_Dir, GW_File_Name);

            byte[] Buffer = new byte[(int) GW_Raed_form.length()];
            FileInputStream GW_Fis;
            try {
                GW_Fis = new FileInputStream(GW_Raed_form);
                GW_Fis.read(Buffer);
                GW_Fis.close();
                return Buffer;
            }
            catch (Exception e) {
                GW_General_Class.GW_LOG_Error(GW_Context,e.toString());
            }
        }

        return new byte[1];
    }

}
